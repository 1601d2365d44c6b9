/*
 * Builds an achievement list on top of UIFrameImpl's frame. initRes takes the atlas and marks it
 * for disposal when the screen ends. initFrame writes one row per achievement, and initButton and
 * initListener set up the back button. Rows for achievements that are complete but not yet awarded
 * get a claim button; the others show a done or undone mark.
 */
package com.sg.valtetra.gameLogic.ultraman.scene;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.sg.valtetra.core.util.GAssetsManager;
import com.sg.valtetra.core.util.GLayer;
import com.sg.valtetra.core.util.GSound;
import com.sg.valtetra.core.util.GStage;
import com.sg.valtetra.gameLogic.game.GAchieveData;
import com.sg.valtetra.gameLogic.game.GPlayData;
import com.sg.valtetra.gameLogic.game.GUITools;
import com.sg.valtetra.gameLogic.ultraman.scene.util.AssetName;
import com.sg.valtetra.gameLogic.ultraman.scene.util.BtnClickListener;
import com.sg.valtetra.gameLogic.ultraman.scene.util.DisposeTools;
import com.sg.valtetra.gameLogic.ultraman.scene.util.UIFrameImpl;

/**
 * 成就界面：已完成的成就可领取奖励
 */
public class AchievementScreen extends UIFrameImpl {
	private TextureAtlas atlas;

	@Override
	public void initRes() {
		super.initRes();
		atlas = GAssetsManager.getTextureAtlas(AssetName.packAchievement);
		DisposeTools.addAltasToDisposeWhileEnd(AssetName.packAchievement);
	}

	@Override
	public void initFrame() {
		super.initFrame();
		setTitle(atlas.findRegion("title"));
		// Rows start at y 125 and step by 46, so the third row (i = 2) sits at 217, with its name
		// at 227.
		for (int i = 0; i < GAchieveData.IDS.length; i++) {
			// Copied into a final variable so the listener keeps this row's index.
			final int index = i;
			float y = 125 + i * 46;
			text(GAchieveData.NAMES[i], 50, y + 10);
			// A claim button needs the row to be completed and not yet awarded; an award already
			// taken falls through to the done image.
			if (GPlayData.achieveComplete[i] && !GPlayData.achieveAwarded[i]) {
				button(atlas.findRegion("get"), 340, y, new BtnClickListener() {
					@Override
					public void onClick(InputEvent event) {
						// Only a true result from getAward plays the sound, shows the toast and
						// runs init again; a false result changes nothing.
						if (GAchieveData.getAward(index)) {
							GSound.playSound(AssetName.soundSure);
							GUITools.addToast("获得水晶X" + GAchieveData.AWARD);
							init();
						}
					}
				});
			} else {
				Image state = new Image(atlas.findRegion(GPlayData.achieveComplete[i] ? "done" : "undone"));
				state.setPosition(340, y);
				GStage.addToLayer(GLayer.ui, state);
			}
		}
	}

	@Override
	public void initButton() {
		super.initButton();
		setButton(atlas.findRegion("back"), atlas.findRegion("back2"), null, null);
	}

	@Override
	public void initListener() {
		super.initListener();
		setListener(backListener, null);
	}
}
