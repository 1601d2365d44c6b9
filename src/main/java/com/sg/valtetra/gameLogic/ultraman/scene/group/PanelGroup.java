/*
 * Builds a full-screen group with a centred panel image, a yellow title, a text and a close
 * button, all placed relative to the panel. Subclasses pass fixed strings to the constructor, and
 * adding the group to a layer is left to whoever creates it. Close plays the back sound, removes
 * the group and turns off MainMenuScreen's mask.
 */
package com.sg.valtetra.gameLogic.ultraman.scene.group;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.sg.valtetra.GMain;
import com.sg.valtetra.core.util.GAssetsManager;
import com.sg.valtetra.core.util.GSound;
import com.sg.valtetra.gameLogic.game.GUITools;
import com.sg.valtetra.gameLogic.ultraman.scene.MainMenuScreen;
import com.sg.valtetra.gameLogic.ultraman.scene.util.AssetName;
import com.sg.valtetra.gameLogic.ultraman.scene.util.BtnClickListener;
import com.sg.valtetra.gameLogic.ultraman.scene.util.CoordTools;
import com.sg.valtetra.gameLogic.ultraman.widget.SimpleButton;

/** A menu panel with a title and a text; its close button removes it and lifts the menu's mask. */
class PanelGroup extends Group {
	PanelGroup(String title, String text) {
		TextureAtlas atlas = GAssetsManager.getTextureAtlas(AssetName.packPublic);
		setSize(GMain.GAME_WIDTH, GMain.screenHeight);
		Image bg = new Image(atlas.findRegion("panel"));
		CoordTools.center(bg);
		addActor(bg);
		Label titleLabel = GUITools.getText(title, Color.YELLOW, 1.2f);
		// The title and text are offset from the panel's position, so they follow it wherever
		// CoordTools.center puts it.
		titleLabel.setPosition(bg.getX() + 30, bg.getY() + 20);
		addActor(titleLabel);
		Label textLabel = GUITools.getText(text, Color.WHITE, 1);
		textLabel.setPosition(bg.getX() + 30, bg.getY() + 70);
		addActor(textLabel);
		addActor(new SimpleButton(atlas.findRegion("04")).create(bg.getX() + bg.getWidth() - 50, bg.getY() + 10)
				.addListener(new BtnClickListener() {
					@Override
					public void onClick(InputEvent event) {
						GSound.playSound(AssetName.soundBack);
						remove();
						// Every close lifts MainMenuScreen's mask, whatever screen the panel was
						// opened on.
						MainMenuScreen.setMask(false);
					}
				}));
	}
}
