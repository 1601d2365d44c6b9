/*
 * Shows the ending picture with a sound and an OK button that returns to the main menu. run does
 * nothing, so the screen just waits for the tap.
 */
package com.sg.valtetra.gameLogic.ultraman.scene;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.sg.valtetra.GMain;
import com.sg.valtetra.core.util.GAssetsManager;
import com.sg.valtetra.core.util.GLayer;
import com.sg.valtetra.core.util.GScreen;
import com.sg.valtetra.core.util.GSound;
import com.sg.valtetra.core.util.GStage;
import com.sg.valtetra.gameLogic.ultraman.scene.util.AssetName;
import com.sg.valtetra.gameLogic.ultraman.scene.util.BtnClickListener;
import com.sg.valtetra.gameLogic.ultraman.widget.SimpleButton;

/**
 * 通关结局画面，之后回到主菜单
 */
public class EndCGScreen extends GScreen {
	@Override
	public void init() {
		// Clearing the layer first leaves only the ending on the ui layer.
		GStage.clearLayer(GLayer.ui);
		TextureAtlas atlas = GAssetsManager.getTextureAtlas(AssetName.packEndCG);
		GStage.addToLayer(GLayer.ui, new Image(atlas.findRegion("end")));
		GSound.playSound(AssetName.soundCg);
		SimpleButton ok = new SimpleButton(atlas.findRegion("ok")).create().addListener(new BtnClickListener() {
			@Override
			public void onClick(InputEvent event) {
				GSound.playSound(AssetName.soundSure);
				setScreen(new MainMenuScreen());
			}
		});
		// Set after create so the width is known: centred horizontally, 150 up from the bottom of
		// the game height.
		ok.setPosition((GMain.GAME_WIDTH - ok.getWidth()) / 2, GMain.GAME_HEIGHT - 150);
		GStage.addToLayer(GLayer.ui, ok);
	}

	@Override
	public void run() {
	}

	@Override
	public void dispose() {
		// Unloads the ending atlas when the screen is left, after clearing what it put on the ui
		// layer.
		GStage.clearLayer(GLayer.ui);
		GAssetsManager.unloadTextureAtlas(AssetName.packEndCG);
	}
}
