/*
 * Builds the boss-challenge menu: for each of the BOSS_NUM bosses whose stored difficulty in
 * GPlayData is not negative, it adds a row with a label and three difficulty slots, with buttons
 * up to that difficulty and lock images past it. A tap stores the boss number and difficulty
 * through choose and hands over to LoadScreen in boss mode. initFrame and initButton read the
 * atlas that initRes loads, so they rely on initRes having run first.
 */
package com.sg.valtetra.gameLogic.ultraman.scene;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.sg.valtetra.core.util.GAssetsManager;
import com.sg.valtetra.core.util.GLayer;
import com.sg.valtetra.core.util.GSound;
import com.sg.valtetra.core.util.GStage;
import com.sg.valtetra.gameLogic.game.GPlayData;
import com.sg.valtetra.gameLogic.scene.mainScene.GMap;
import com.sg.valtetra.gameLogic.ultraman.scene.util.AssetName;
import com.sg.valtetra.gameLogic.ultraman.scene.util.BtnClickListener;
import com.sg.valtetra.gameLogic.ultraman.scene.util.DisposeTools;
import com.sg.valtetra.gameLogic.ultraman.scene.util.UIFrameImpl;

/**
 * BOSS挑战：列出已开启的BOSS（难度值不小于0），可选到其难度为止的各难度
 */
public class RankSelectScreen extends UIFrameImpl {
	/** Bosses with maps (01easy.map to 12hard.map). */
	public static final int BOSS_NUM = 12;
	private static final String[] DIFF = { "easy", "normal", "hard" };

	private TextureAtlas atlas;

	@Override
	public void initData() {
		super.initData();
		// The menu music restarts only when no track or a different track is current, so arriving
		// from another menu screen keeps the tune going without a restart.
		if (GSound.getCurMusic() == null || GSound.getCurMusic() != AssetName.soundBgmMenu) {
			GSound.initMusic(AssetName.soundBgmMenu);
			GSound.playMusic();
		}
	}

	@Override
	public void initRes() {
		super.initRes();
		atlas = GAssetsManager.getTextureAtlas(AssetName.packRankSelect);
		DisposeTools.addAltasToDisposeWhileEnd(AssetName.packRankSelect);
	}

	@Override
	public void initFrame() {
		super.initFrame();
		setTitle(atlas.findRegion("title"));
		// row counts only the bosses that are shown, so locked bosses leave no gaps: if boss 1 is
		// skipped and boss 2 is shown, boss 2 takes row 0 at y 125 and the next shown boss takes y
		// 173.
		int row = 0;
		for (int i = 0; i < BOSS_NUM; i++) {
			if (GPlayData.getBossDiff(i) < 0)
				continue;
			float y = 125 + row++ * 48;
			text("BOSS " + (i + 1), 40, y + 10);
			for (int d = 0; d < DIFF.length; d++) {
				// These are final copies of the loop values for the listener; boss is 1-based, so
				// the first boss is passed as 1.
				final int boss = i + 1, diff = d;
				// getBossDiff gives the highest unlocked difficulty index: a value of 1 makes easy
				// and normal buttons at x 170 and 270 and a lock at x 370 for hard.
				if (d <= GPlayData.getBossDiff(i)) {
					button(atlas.findRegion(DIFF[d]), 170 + d * 100, y, new BtnClickListener() {
						@Override
						public void onClick(InputEvent event) {
							choose(boss, diff);
						}
					});
				} else {
					Image lock = new Image(atlas.findRegion("lock"));
					lock.setPosition(170 + d * 100, y);
					GStage.addToLayer(GLayer.ui, lock);
				}
			}
		}
	}

	/**
	 * Stores the boss number and difficulty before LoadScreen starts boss mode; the difficulty, 0
	 * to 2 here, is narrowed to a byte.
	 */
	private void choose(int boss, int diff) {
		GSound.playSound(AssetName.soundSure);
		GPlayData.setBossRank(boss);
		GMap.setDifficult((byte) diff);
		LoadScreen.initLoadingGroup(LoadScreen.BOSSMODE, this);
	}

	@Override
	public void initButton() {
		super.initButton();
		setButton(atlas.findRegion("back"), atlas.findRegion("back2"), null, null);
	}

	@Override
	public void initListener() {
		super.initListener();
		// Back uses the base class's backListener; the second listener slot is null, matching the
		// null regions given to setButton.
		setListener(backListener, null);
	}
}
