/*
 * Shows a leaderboard of SHOW rows drawn from NUM generated entries, whose names and scores come
 * from getName and getScore. Below it is the player's row, with the place that getUserId computes
 * from GPlayData's score. Callers set the static flags before opening: isUserRankChanged adds a
 * NEW mark once and is then cleared, and isEvaluation adds the run's score. me refers to the open
 * screen between init and dispose.
 */
package com.sg.valtetra.gameLogic.ultraman.scene;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.sg.valtetra.GMain;
import com.sg.valtetra.core.util.GAssetsManager;
import com.sg.valtetra.core.util.GLayer;
import com.sg.valtetra.core.util.GSound;
import com.sg.valtetra.core.util.GStage;
import com.sg.valtetra.gameLogic.game.GPlayData;
import com.sg.valtetra.gameLogic.ultraman.scene.util.AssetName;
import com.sg.valtetra.gameLogic.ultraman.scene.util.BtnClickListener;
import com.sg.valtetra.gameLogic.ultraman.scene.util.DisposeTools;
import com.sg.valtetra.gameLogic.ultraman.scene.util.UIFrameImpl;

/**
 * 排行榜：榜上玩家与本机玩家按得分排名
 */
public class WorldRankList extends UIFrameImpl {
	public static WorldRankList me;
	/** Set when a rank is passed; the player's row is then marked as changed until shown. */
	public static boolean isUserRankChanged;
	/** Set when opened from the rank count, which shows the run's score as well. */
	public static boolean isEvaluation;
	private static final int NUM = 20;
	private static final int SHOW = 10;

	private TextureAtlas atlas;

	/**
	 * Scores fall with the square of the distance from the end: entry 0 scores 500*20*20 = 200000
	 * and entry 19 scores 500.
	 */
	static int getScore(int i) {
		return 500 * (NUM - i) * (NUM - i);
	}

	/**
	 * Names step by 37: entry 0 is 玩家1001 and entry 1 is 玩家1038.
	 */
	static String getName(int i) {
		return "玩家" + (1001 + i * 37);
	}

	/** The player's place by score: one more than the listed players who score higher. */
	public static int getUserId() {
		// The loop counts the listed scores strictly above the player's, so a tie puts the player
		// ahead. With a score of 150000, entries 0 (200000), 1 (180500) and 2 (162000) are higher
		// and entry 3 (144500) is not, giving place 4. A player below all NUM entries gets place
		// NUM + 1.
		int place = 1;
		while (place <= NUM && getScore(place - 1) > GPlayData.getScore())
			place++;
		return place;
	}

	@Override
	public void init() {
		// me is set before super.init, so it is already in place while the base class builds the
		// frame.
		me = this;
		super.init();
	}

	@Override
	public void dispose() {
		super.dispose();
		me = null;
	}

	@Override
	public void initRes() {
		super.initRes();
		atlas = GAssetsManager.getTextureAtlas(AssetName.packLeaderBoard);
		DisposeTools.addAltasToDisposeWhileEnd(AssetName.packLeaderBoard);
	}

	@Override
	public void initFrame() {
		super.initFrame();
		setTitle(atlas.findRegion("title"));
		for (int i = 0; i < SHOW; i++)
			text((i + 1) + "  " + getName(i) + "  " + getScore(i), 50, 135 + i * 44);
		Image mark = new Image(atlas.findRegion("me"));
		mark.setPosition(30, 580);
		GStage.addToLayer(GLayer.ui, mark);
		String name = GPlayData.getUserName();
		text(getUserId() + "  " + (name.isEmpty() ? "我" : name) + "  " + GPlayData.getScore()
				+ (isUserRankChanged ? "  NEW" : ""), 50, 595);
		// Cleared once drawn, so the NEW mark appears on a single showing only.
		isUserRankChanged = false;
		if (isEvaluation)
			text("本局得分：" + GPlayData.getScore(), 50, 640);
	}

	@Override
	public void initButton() {
		super.initButton();
		// The second button here is the rename button, wired in initListener to the name dialog.
		setButton(atlas.findRegion("back"), atlas.findRegion("back2"), atlas.findRegion("name"), atlas.findRegion("name2"));
	}

	@Override
	public void initListener() {
		super.initListener();
		setListener(backListener, new BtnClickListener() {
			@Override
			public void onClick(InputEvent event) {
				GSound.playSound(AssetName.soundSure);
				GMain.dialog.setUserName();
			}
		});
	}
}
