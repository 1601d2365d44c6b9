/*
 * Shows the player's new leaderboard place, taken from the static currentRank, with the stored
 * user name (or 我 when the name is empty), plus a rename button and an OK button that moves on to
 * RankCountScreen. init clears the UI layer and rebuilds everything, so calling it again through
 * the static me redraws the screen after a rename. dispose clears the layer, unloads the atlas and
 * drops me.
 */
package com.sg.valtetra.gameLogic.ultraman.scene;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.sg.valtetra.GMain;
import com.sg.valtetra.core.util.GAssetsManager;
import com.sg.valtetra.core.util.GLayer;
import com.sg.valtetra.core.util.GScreen;
import com.sg.valtetra.core.util.GSound;
import com.sg.valtetra.core.util.GStage;
import com.sg.valtetra.gameLogic.game.GPlayData;
import com.sg.valtetra.gameLogic.game.GUITools;
import com.sg.valtetra.gameLogic.ultraman.scene.util.AssetName;
import com.sg.valtetra.gameLogic.ultraman.scene.util.BtnClickListener;
import com.sg.valtetra.gameLogic.ultraman.widget.SimpleButton;

/**
 * 排名提升界面：显示玩家的新名次，可改名，继续进入记分板
 */
public class RankUpScreen extends GScreen {
	/**
	 * Set while this screen is built and cleared on dispose, so outside code can reach the live
	 * screen or find null once it is gone.
	 */
	public static RankUpScreen me;
	/** The player's place on the leaderboard as last shown. */
	public static int currentRank;

	public RankUpScreen() {
	}

	/** Builds the screen; calling it again redraws it (after the name is set). */
	public void init() {
		me = this;
		// Clearing first keeps a second init from stacking a second copy of every actor.
		GStage.clearLayer(GLayer.ui);
		TextureAtlas atlas = GAssetsManager.getTextureAtlas(AssetName.packRankUp);
		Image bg = new Image(atlas.findRegion("bg"));
		bg.setPosition((GMain.GAME_WIDTH - bg.getWidth()) / 2, 200);
		GStage.addToLayer(GLayer.ui, bg);
		String name = GPlayData.getUserName();
		add(GUITools.getText("排名提升！", Color.YELLOW, 1.5f), 260);
		// currentRank must be set before init, because this line is the only place that reads it.
		add(GUITools.getText("第" + currentRank + "名  " + (name.isEmpty() ? "我" : name), Color.WHITE, 1f), 330);
		add(new SimpleButton(atlas.findRegion("name")).create().addListener(new BtnClickListener() {
			@Override
			public void onClick(InputEvent event) {
				GSound.playSound(AssetName.soundSure);
				GMain.dialog.setUserName();
			}
		}), 420);
		add(new SimpleButton(atlas.findRegion("ok")).create().addListener(new BtnClickListener() {
			@Override
			public void onClick(InputEvent event) {
				GSound.playSound(AssetName.soundSure);
				setScreen(new RankCountScreen());
			}
		}), 500);
	}

	/**
	 * Centres the actor horizontally at height y: for example, a 200-wide actor lands at x 140 if
	 * GAME_WIDTH is 480.
	 */
	private static void add(Actor actor, float y) {
		actor.setPosition((GMain.GAME_WIDTH - actor.getWidth()) / 2, y);
		GStage.addToLayer(GLayer.ui, actor);
	}

	@Override
	public void run() {
	}

	@Override
	public void dispose() {
		GStage.clearLayer(GLayer.ui);
		GAssetsManager.unloadTextureAtlas(AssetName.packRankUp);
		me = null;
	}
}
