/*
 * Runs the lottery wheel: a full-screen mask, the wheel, a pointer, a label of remaining chances,
 * and start and close buttons, all in one group added to the top layer by the constructor. spin
 * checks and spends one of GPlayData's lottery chances, picks a random prize and turns the wheel
 * three full turns plus that prize's sector. grant runs only when the turn ends; it adds the prize
 * to GPlayData, shows a toast and writes the record. The spinning flag blocks a second spin, and
 * closing, while the wheel turns.
 */
package com.sg.valtetra.gameLogic.ultraman.scene.group;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.sg.valtetra.core.util.GAssetsManager;
import com.sg.valtetra.core.util.GLayer;
import com.sg.valtetra.core.util.GRecord;
import com.sg.valtetra.core.util.GSound;
import com.sg.valtetra.core.util.GStage;
import com.sg.valtetra.gameLogic.game.GPlayData;
import com.sg.valtetra.gameLogic.game.GUITools;
import com.sg.valtetra.gameLogic.ultraman.scene.util.BtnClickListener;
import com.sg.valtetra.gameLogic.ultraman.scene.util.CommonUtils;
import com.sg.valtetra.gameLogic.ultraman.widget.SimpleButton;

/**
 * The lottery turntable: a spin spends one of GPlayData's lottery chances and grants the prize
 * the wheel stops on.
 */
public class MyTurnTable {
	/**
	 * The order matters: each index is both the wheel sector the turn stops at and the case that
	 * grant handles.
	 */
	static final String[] PRIZE = { "宝石X1000", "必杀X1", "宝石X3000", "护盾X1", "宝石X5000", "生命X1" };
	private final Group group = new Group();
	private final Image wheel;
	private final Label chances;
	private boolean spinning;

	public MyTurnTable() {
		TextureAtlas atlas = GAssetsManager.getTextureAtlas("ui/turntable.pack");
		Actor mask = CommonUtils.createMask(0.8f);
		// The mask is made touchable so it takes touches that would otherwise reach the actors
		// below the wheel.
		mask.setTouchable(Touchable.enabled);
		group.addActor(mask);
		wheel = new Image(atlas.findRegion("zhuanpan"));
		wheel.setPosition(60, 160);
		// The origin is set to the centre so the wheel turns about its middle.
		wheel.setOrigin(wheel.getWidth() / 2, wheel.getHeight() / 2);
		group.addActor(wheel);
		Image pointer = new Image(atlas.findRegion("zhizhen"));
		pointer.setPosition(225, 140);
		group.addActor(pointer);
		chances = GUITools.getText("", Color.WHITE, 1);
		chances.setPosition(60, 540);
		group.addActor(chances);
		showChances();
		group.addActor(new SimpleButton(atlas.findRegion("kaishi")).create(160, 580)
				.addListener(new BtnClickListener() {
					@Override
					public void onClick(InputEvent event) {
						spin();
					}
				}));
		group.addActor(new SimpleButton(atlas.findRegion("guanbi")).create(390, 100)
				.addListener(new BtnClickListener() {
					@Override
					public void onClick(InputEvent event) {
						// Close is ignored while the wheel turns, because removing the group
						// mid-turn would stop the action that calls grant.
						if (!spinning)
							group.remove();
					}
				}));
		GStage.addToLayer(GLayer.top, group);
	}

	private void showChances() {
		chances.setText("抽奖次数：" + GPlayData.getChoujiangcishu());
	}

	private void spin() {
		if (spinning)
			return;
		if (GPlayData.getChoujiangcishu() <= 0) {
			GUITools.addToast("抽奖次数不足，购买任意道具可获得抽奖机会");
			GSound.playSound("disable.ogg");
			return;
		}
		GSound.playSound("sure.ogg");
		// The chance is spent, and the label updated, before the turn starts.
		GPlayData.setChoujiangcishu(GPlayData.getChoujiangcishu() - 1);
		showChances();
		// MathUtils.random(int) includes its bound, so this gives 0 to 5 with equal odds.
		final int prize = MathUtils.random(PRIZE.length - 1);
		spinning = true;
		// Resetting to 0 makes the end angle depend only on the prize: prize 2 turns 1080 + 120 =
		// 1200 degrees.
		wheel.setRotation(0);
		wheel.addAction(Actions.sequence(
				Actions.rotateBy(360 * 3 + prize * 360f / PRIZE.length, 2f, Interpolation.pow2Out),
				Actions.run(new Runnable() {
					@Override
					public void run() {
						grant(prize);
						// Cleared only after grant, so the flag covers both the turn and the
						// award.
						spinning = false;
					}
				})));
	}

	static void grant(int prize) {
		switch (prize) {
		case 0:
			GPlayData.addCrystal(1000);
			break;
		case 1:
			GPlayData.setBomb(GPlayData.getBomb() + 1);
			break;
		case 2:
			GPlayData.addCrystal(3000);
			break;
		case 3:
			GPlayData.setShield(GPlayData.getShield() + 1);
			break;
		case 4:
			GPlayData.addCrystal(5000);
			break;
		// default covers prize 5, the extra life.
		default:
			GPlayData.setLife(GPlayData.getLife() + 1);
			break;
		}
		GUITools.addToast("获得" + PRIZE[prize]);
		GRecord.writeRecord(0, null);
	}
}
