package com.sg.valtetra.gameLogic.flyer.plane;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.sg.valtetra.GMain;
import com.sg.valtetra.core.animation.GSimpleAnimation;
import com.sg.valtetra.core.exSprite.particle.GParticleSprite;
import com.sg.valtetra.core.util.GSound;
import com.sg.valtetra.gameLogic.flyer.base.Flyer;
import com.sg.valtetra.gameLogic.game.GData;
import com.sg.valtetra.gameLogic.game.GPlayData;
import com.sg.valtetra.gameLogic.game.GShooterData;
import com.sg.valtetra.gameLogic.scene.mainScene.GMap;
import com.sg.valtetra.gameLogic.scene.mainScene.GScene;

/**
 * The player's plane of a role. It fires on its own while it may shoot (faster in a burst). When
 * a boss has come and shooting is off, it transforms, then shoots again. A shield or the time
 * just after a life is used keeps it from harm.
 */
public class UserPlane extends Flyer {
	public static final float TRANSFORM_TIME = 2, INVINCIBLE_TIME = 2, SHIELD_TIME = 5;
	private final int maxHp;
	private final GShooterData shooter;
	private final GSimpleAnimation anim, transAnim;
	private boolean canShoot, shooting, transformed, rush;
	private float shootTime, burstTime, transformTime, shieldTime, invincibleTime;
	private GParticleSprite rushSprite;

	public UserPlane(int role) {
		maxHp = GData.roleHp[role];
		shooter = GShooterData.user[role];
		anim = new GSimpleAnimation("role", "g_" + role);
		transAnim = new GSimpleAnimation("role", "t");
		setSize(anim.getWidth(), anim.getHeight());
		setTouchable(Touchable.disabled);
	}

	/** Full HP at the bottom centre, as a rank starts. */
	public void reset() {
		clearActions();
		hp = GPlayData.strengthen(4, maxHp);
		setPosition((GMain.GAME_WIDTH - getWidth()) / 2, GMain.screenHeight - 160);
		canShoot = true;
		shooting = transformed = rush = false;
		shootTime = burstTime = transformTime = shieldTime = invincibleTime = 0;
		rushSprite = null;
	}

	public void setCanShoot(boolean b) {
		canShoot = b;
	}

	public boolean getCanShoot() {
		return canShoot;
	}

	public void startShoot() {
		shooting = true;
	}

	public void setRushEffect(boolean b) {
		rush = b;
		if (!b && rushSprite != null) {
			rushSprite.free();
			rushSprite = null;
		}
	}

	@Override
	public int getHp() {
		return hp;
	}

	public boolean isTransformed() {
		return transformed;
	}

	/** Flies up off the screen at the end of a rank. */
	public void moveToNextRank() {
		addAction(Actions.moveTo(getX(), -getHeight() - 100, 1.5f));
	}

	public void finishTransform() {
		transformed = false;
		transformTime = 0;
	}

	public void setBurstTime(float t) {
		burstTime = t;
	}

	public void shield() {
		shieldTime = GPlayData.strengthen(3, (int) SHIELD_TIME);
	}

	public boolean isSafe() {
		return shieldTime > 0 || invincibleTime > 0;
	}

	/** Back to full HP after a life is used, safe for a while. */
	public void revive() {
		hp = GPlayData.strengthen(4, maxHp);
		invincibleTime = INVINCIBLE_TIME;
	}

	public void hurt(int damage) {
		if (hp <= 0 || isSafe()) {
			return;
		}
		hp -= damage;
		if (hp <= 0) {
			hp = 0;
			GScene.addParticle("boom", GScene.getPEffect(), getCenterX(), getCenterY(), false);
			GSound.playSound("boom_m.ogg");
			GScene.userDown();
		}
	}

	/** Follows the finger, kept on the screen. */
	public void moveByCtrl(float dx, float dy) {
		setPosition(MathUtils.clamp(getX() + dx, 0, GMain.GAME_WIDTH - getWidth()),
				MathUtils.clamp(getY() + dy, 0, GMain.screenHeight - getHeight()));
	}

	@Override
	public void act(float delta) {
		super.act(delta);
		anim.act(delta);
		burstTime -= delta;
		shieldTime -= delta;
		invincibleTime -= delta;
		if (rush) {
			if (rushSprite == null) {
				rushSprite = GScene.getParticleSystem("rush").create(0, 0);
				rushSprite.setLoop(true);
				GScene.getPEffect().addActor(rushSprite);
			}
			rushSprite.setPosition(getCenterX(), getY() + getHeight());
		}
		if (hp <= 0) {
			return;
		}
		if (!canShoot && !transformed && GMap.boss != null && GMap.boss.getStage() != null) {
			transformTime += delta;
			if (transformTime >= TRANSFORM_TIME) {
				transformed = true;
				canShoot = true;
				GSound.playSound("jiefeng.ogg");
			}
		}
		if (shooting && canShoot) {
			shootTime += delta;
			if (shootTime >= shooter.getInterval() * (burstTime > 0 ? 0.5f : 1)) {
				shootTime = 0;
				shooter.shoot(getCenterX(), getY(), 180, true);
			}
		}
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		GSimpleAnimation a = transformed ? transAnim : anim;
		a.setPosition(getX(), getY());
		a.setColor(shieldTime > 0 ? 0.5f : 1, 1, 1, invincibleTime > 0 && (int) (invincibleTime * 10) % 2 == 0 ? 0.3f : 1);
		a.draw(batch, parentAlpha * getColor().a);
	}
}
