/*
 * A boss is an enemy Plane with a transform flag that blocks both firing and damage. In boss mode
 * it swaps region drawing for the current boss rank's animation, which it advances each act.
 */
package com.sg.valtetra.gameLogic.flyer.plane;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.sg.valtetra.core.animation.GAnimationManager;
import com.sg.valtetra.core.animation.GSimpleAnimation;
import com.sg.valtetra.gameLogic.game.GData;
import com.sg.valtetra.gameLogic.game.GPlayData;
import com.sg.valtetra.gameLogic.scene.mainScene.GMap;

/**
 * A boss. While transforming (the user cannot shoot yet) it neither fires nor takes damage. In
 * the boss challenge it shows its boss animation.
 */
public class Boss extends Plane {
	private boolean transform;
	private GSimpleAnimation anim;

	@Override
	public void init(int model) {
		super.init(model);
		if (GMap.getGameMode() == GMap.MODE_BOSS) {
			// bossRank is 1-based here: rank 1 picks index 0, "boss_1", so bossRank must be at
			// least 1 in boss mode.
			String name = GData.bossAnimation[GPlayData.getBossRank() - 1];
			// Without a loaded animation, anim stays null and the plane's region is drawn.
			if (GAnimationManager.isExist(name)) {
				anim = new GSimpleAnimation(name, "g_0");
			}
		}
	}

	public void setTransform(boolean transform) {
		this.transform = transform;
	}

	@Override
	protected boolean canFire() {
		return !transform && super.canFire();
	}

	@Override
	protected boolean canHurt() {
		return !transform && super.canHurt();
	}

	@Override
	public void act(float delta) {
		super.act(delta);
		if (anim != null) {
			anim.act(delta);
		}
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		if (anim == null) {
			super.draw(batch, parentAlpha);
		} else {
			// The animation is placed at the actor's top left, while hit tests still use the size
			// of the region that super.init set.
			anim.setPosition(getX(), getY());
			anim.draw(batch, parentAlpha);
		}
	}
}
