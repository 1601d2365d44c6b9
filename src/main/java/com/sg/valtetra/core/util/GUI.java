package com.sg.valtetra.core.util;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

public class GUI {
	/** A button showing the region, at the region's size. */
	public static Button creatButton(TextureRegion region) {
		Button button = new Button(new TextureRegionDrawable(region));
		button.setSize(region.getRegionWidth(), region.getRegionHeight());
		return button;
	}
}
