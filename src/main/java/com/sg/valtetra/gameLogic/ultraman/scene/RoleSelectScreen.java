/*
 * Builds the role picker: one button per entry of GPlayData.roleIsLocked in a three-column grid, a
 * lock image over each locked role, and a frame image marking the selected role. A tap on an
 * unlocked role stores it in GPlayData and moves the frame; a tap on a locked role gives a toast
 * and a refusal sound. Start hands over to LoadScreen in rank mode, which then works with the
 * stored role.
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
import com.sg.valtetra.gameLogic.game.GUITools;
import com.sg.valtetra.gameLogic.ultraman.scene.util.AssetName;
import com.sg.valtetra.gameLogic.ultraman.scene.util.BtnClickListener;
import com.sg.valtetra.gameLogic.ultraman.scene.util.DisposeTools;
import com.sg.valtetra.gameLogic.ultraman.scene.util.UIFrameImpl;

/**
 * 选择角色：锁定的角色不能选，开始进入关卡
 */
public class RoleSelectScreen extends UIFrameImpl {
	private TextureAtlas atlas;
	private Image imgSelect;

	@Override
	public void initRes() {
		super.initRes();
		atlas = GAssetsManager.getTextureAtlas(AssetName.packUltramans);
		DisposeTools.addAltasToDisposeWhileEnd(AssetName.packUltramans);
	}

	@Override
	public void initFrame() {
		super.initFrame();
		setTitle(atlas.findRegion("title"));
		imgSelect = new Image(atlas.findRegion("select"));
		GStage.addToLayer(GLayer.ui, imgSelect);
		// Grid layout: column i % 3 at 145 px spacing from x 30 and row i / 3 at 240 px spacing
		// from y 150, so role 4 sits at x 175, y 390.
		for (int i = 0; i < GPlayData.roleIsLocked.length; i++) {
			final int role = i;
			float x = 30 + i % 3 * 145, y = 150 + i / 3 * 240;
			// Buttons are added for locked roles too, so that a tap still reaches select, which
			// then refuses it.
			button(atlas.findRegion("" + i), x, y, new BtnClickListener() {
				@Override
				public void onClick(InputEvent event) {
					select(role);
				}
			});
			if (GPlayData.roleIsLocked[i]) {
				Image lock = new Image(atlas.findRegion("lock"));
				lock.setPosition(x, y);
				// The lock is made untouchable so touches fall through to the button beneath it
				// and reach select.
				lock.setTouchable(com.badlogic.gdx.scenes.scene2d.Touchable.disabled);
				GStage.addToLayer(GLayer.ui, lock);
			}
		}
		placeSelect();
	}

	/**
	 * Places the frame 5 px up and left of the selected role's button, using the same grid formula
	 * as initFrame; the two formulas must stay in step.
	 */
	private void placeSelect() {
		int role = GPlayData.getSelectRole();
		imgSelect.setPosition(30 + role % 3 * 145 - 5, 150 + role / 3 * 240 - 5);
	}

	private void select(int role) {
		if (GPlayData.roleIsLocked[role]) {
			GUITools.addToast("该角色尚未解锁");
			GSound.playSound(AssetName.soundDisable);
		} else {
			GSound.playSound(AssetName.soundRoleSelect);
			GPlayData.setSelectRole(role);
			placeSelect();
		}
	}

	@Override
	public void initButton() {
		super.initButton();
		setButton(atlas.findRegion("back"), atlas.findRegion("back2"), atlas.findRegion("start"), atlas.findRegion("start2"));
	}

	@Override
	public void initListener() {
		super.initListener();
		setListener(backListener, new BtnClickListener() {
			@Override
			public void onClick(InputEvent event) {
				GSound.playSound(AssetName.soundSure);
				// RoleSelectScreen.this is needed because a bare this would be the anonymous
				// listener.
				LoadScreen.initLoadingGroup(LoadScreen.RANKMODE, RoleSelectScreen.this);
			}
		});
	}
}
