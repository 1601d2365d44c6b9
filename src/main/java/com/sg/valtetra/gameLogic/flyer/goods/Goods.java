/*
 * A pickup spawned by a destroyed enemy. After an optional wait it falls at FALL px/s, or it homes
 * on the user plane at PULL px/s when its centre is within NEAR px of the plane's centre and the
 * user is alive. collect gives the reward for its type, plays a sound and removes it.
 */
package com.sg.valtetra.gameLogic.flyer.goods;

import com.sg.valtetra.core.util.GSound;
import com.sg.valtetra.gameLogic.flyer.base.Flyer;
import com.sg.valtetra.gameLogic.flyer.plane.UserPlane;
import com.sg.valtetra.gameLogic.game.GPlayData;
import com.sg.valtetra.gameLogic.scene.mainScene.GScene;

/** A dropped item: falls, is drawn to the user when near, and is collected on touch. */
public class Goods extends Flyer {
	public static final int CRYSTAL = 10;
	static final float FALL = 150, PULL = 400, NEAR = 120;
	private final GoodsEnum type;
	private float wait;

	public Goods(GoodsEnum type) {
		this.type = type;
		setRegion(type.getRegion());
	}

	/** Keeps the goods still for a while before it falls. */
	public void setWait(float wait) {
		this.wait = wait;
	}

	@Override
	public void act(float delta) {
		super.act(delta);
		if (wait > 0) {
			wait -= delta;
			return;
		}
		UserPlane user = GScene.getUserPlane();
		float dx = user.getCenterX() - getCenterX(), dy = user.getCenterY() - getCenterY();
		float d = (float) Math.sqrt(dx * dx + dy * dy);
		// The d > 0 check guards the division below, and a dead user does not pull, so the item
		// just falls.
		if (d < NEAR && d > 0 && user.getHp() > 0) {
			moveBy(dx / d * PULL * delta, dy / d * PULL * delta);
		} else {
			moveBy(0, FALL * delta);
		}
		if (isOut()) {
			remove();
		}
	}

	public void collect() {
		if (type == GoodsEnum.goods) {
			// This is CRYSTAL scaled by strengthening item 5: at level 2 it gives 10 * 7 / 5 = 14
			// crystals.
			GPlayData.addCrystal(GPlayData.strengthen(5, CRYSTAL));
			GSound.playSound("crystal.ogg");
		} else {
			// The burst lasts 5 seconds scaled by item 1, since UserPlane counts burstTime down by
			// delta.
			GScene.getUserPlane().setBurstTime(GPlayData.strengthen(1, 5));
			GSound.playSound("powerup.ogg");
		}
		remove();
	}
}
