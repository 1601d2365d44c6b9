/*
 * A shot that keeps its damage in the inherited hp field. Each frame it moves by its velocity
 * scaled by delta, so the velocity is in pixels per second, and it removes itself once out.
 */
package com.sg.valtetra.gameLogic.flyer.bullet;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.sg.valtetra.gameLogic.flyer.base.Flyer;

/** A shot: flies straight and leaves when off screen. */
public class Bullet extends Flyer {
	private float vx, vy;

	public Bullet(TextureRegion region, int damage, float vx, float vy) {
		setRegion(region);
		this.hp = damage;
		this.vx = vx;
		this.vy = vy;
	}

	public int getDamage() {
		return hp;
	}

	@Override
	public void act(float delta) {
		super.act(delta);
		moveBy(vx * delta, vy * delta);
		if (isOut()) {
			remove();
		}
	}
}
