/*
 * Builds the pause overlay: a background stretched to the game size and two centred buttons. Each
 * button first removes the overlay and then calls GPlayUI, resumeGame to go on with the play or
 * toMenu to leave it.
 */
package com.sg.valtetra.gameLogic.ultraman.scene.group;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.sg.valtetra.GMain;
import com.sg.valtetra.core.util.GAssetsManager;
import com.sg.valtetra.gameLogic.scene.mainScene.GPlayUI;
import com.sg.valtetra.gameLogic.ultraman.scene.util.AssetName;

/** The pause panel of the play: resume, or back to the menu. */
public class PauseGroup extends Group {
	public PauseGroup() {
		TextureAtlas atlas = GAssetsManager.getTextureAtlas(AssetName.packPause);
		setSize(GMain.GAME_WIDTH, GMain.GAME_HEIGHT);
		Image bg = new Image(atlas.findRegion("bg"));
		// Stretched to the group size so the overlay covers the whole game area.
		bg.setSize(getWidth(), getHeight());
		addActor(bg);
		addButton(atlas, "resume", 320, false);
		addButton(atlas, "menu", 420, true);
	}

	private void addButton(TextureAtlas atlas, String name, float y, final boolean toMenu) {
		Image img = new Image(atlas.findRegion(name));
		// Centring uses the group width, so setSize must run before addButton, as it does in the
		// constructor.
		img.setPosition((getWidth() - img.getWidth()) / 2, y);
		img.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				// The overlay is removed before the GPlayUI call, so it is already gone when the
				// game resumes or leaves.
				remove();
				if (toMenu) {
					GPlayUI.toMenu();
				} else {
					GPlayUI.resumeGame();
				}
			}
		});
		addActor(img);
	}
}
