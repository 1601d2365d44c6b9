/*
 * An enemy built from a db model. init loads its stats and region "0" of its atlas. act fires the
 * model's shooter at the user on an interval while canFire allows, and removes the plane once out.
 * hurt applies damage only while the plane is alive and canHurt allows, and die scores, drops
 * crystals, tells its group, and shows an explosion. Boss narrows canFire and canHurt.
 */
package com.sg.valtetra.gameLogic.flyer.plane;

import com.badlogic.gdx.math.MathUtils;
import com.sg.valtetra.GMain;
import com.sg.valtetra.core.util.GAssetsManager;
import com.sg.valtetra.core.util.GSound;
import com.sg.valtetra.gameLogic.flyer.base.Flyer;
import com.sg.valtetra.gameLogic.flyer.goods.Goods;
import com.sg.valtetra.gameLogic.flyer.goods.GoodsEnum;
import com.sg.valtetra.gameLogic.game.GEnemyData;
import com.sg.valtetra.gameLogic.game.GPlayData;
import com.sg.valtetra.gameLogic.game.GShooterData;
import com.sg.valtetra.gameLogic.scene.mainScene.GMap;
import com.sg.valtetra.gameLogic.scene.mainScene.GScene;

/** An enemy: flies its action, fires at the user, dies when its HP is gone. */
public class Plane extends Flyer {
	protected GEnemyData data;
	private float shootTime;
	private GroupPlane group;

	public void init(int model) {
		data = GEnemyData.getData(model);
		hp = data.getHp();
		setRegion(GAssetsManager.getTextureAtlas(data.getAtlas() + ".pack").findRegion("0"));
	}

	void setGroup(GroupPlane group) {
		this.group = group;
	}

	/** Fires only in the upper part of the screen. */
	protected boolean canFire() {
		// With y-down, the top edge must lie between the screen top and 60% of its height.
		return getY() > 0 && getY() < GMain.screenHeight * 0.6f;
	}

	protected boolean canHurt() {
		// At least part of the plane must be below the top edge of the screen.
		return getY() + getHeight() > 0;
	}

	@Override
	public void act(float delta) {
		super.act(delta);
		// A negative shooter index means the model never fires, and shootTime only grows while
		// firing is allowed.
		if (data.getShooter() >= 0 && canFire()) {
			GShooterData shooter = GShooterData.enemy[data.getShooter()];
			shootTime += delta;
			UserPlane user = GScene.getUserPlane();
			if (shootTime >= shooter.getInterval() && user.getHp() > 0) {
				shootTime = 0;
				float x = getCenterX(), y = getY() + getHeight();
				// atan2 takes (dx, dy), so the angle is measured from straight down: a user
				// directly below gives 0 degrees.
				shooter.shoot(x, y, MathUtils.atan2(user.getCenterX() - x, user.getCenterY() - y)
						* MathUtils.radiansToDegrees, false);
			}
		}
		if (isOut()) {
			remove();
		}
	}

	public void hurt(int damage) {
		// The hp check keeps die from running twice when more hits land after the killing one.
		if (hp <= 0 || !canHurt()) {
			return;
		}
		hp -= damage;
		if (hp <= 0) {
			die();
		}
	}

	/** Counts the kill, scores, drops the crystals and leaves. */
	protected void die() {
		GMap.addKillNum();
		GPlayData.addScore(data.getScore());
		for (int i = 0; i < data.getCrystal(); i++) {
			drop(GoodsEnum.goods);
		}
		if (group != null) {
			group.killed(this);
		}
		GScene.addParticle("boom", GScene.getPEffect(), getCenterX(), getCenterY(), false);
		GSound.playSound(data.isBoss() ? "boom_l.ogg" : "boom_s.ogg");
		remove();
	}

	void drop(GoodsEnum type) {
		Goods goods = new Goods(type);
		// Each item lands up to 30 px from the centre on each axis, so items from one death
		// scatter.
		goods.setPosition(getCenterX() + MathUtils.random(-30, 30), getCenterY() + MathUtils.random(-30, 30));
		GScene.addGoods(goods);
	}
}
