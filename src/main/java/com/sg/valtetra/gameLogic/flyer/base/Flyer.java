/*
 * Base actor for every flying object: a texture region drawn at its own pixel size, plus an HP
 * value that subclasses read in their own way. It supplies the centre, the rectangle overlap and
 * the off-screen test that subclasses use to move and to remove themselves. createFlyer makes a
 * Boss for the boss type and a Plane for anything else.
 */
package com.sg.valtetra.gameLogic.flyer.base;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.sg.valtetra.GMain;
import com.sg.valtetra.gameLogic.flyer.plane.Boss;
import com.sg.valtetra.gameLogic.flyer.plane.Plane;
import com.sg.valtetra.gameLogic.flyer.plane.PlaneEnum;

/** Anything that flies in the play: a region at (x, y) top left, with HP. */
public class Flyer extends Actor {
	protected TextureRegion region;
	protected int hp;

	public static Flyer createFlyer(PlaneEnum type) {
		return type == PlaneEnum.boss ? new Boss() : new Plane();
	}

	protected void setRegion(TextureRegion region) {
		this.region = region;
		// The size follows the region so that overlaps and centres match the drawn image.
		setSize(region.getRegionWidth(), region.getRegionHeight());
	}

	public int getHp() {
		return hp;
	}

	public float getCenterX() {
		return getX() + getWidth() / 2;
	}

	public float getCenterY() {
		return getY() + getHeight() / 2;
	}

	public boolean overlaps(Flyer o) {
		// Comparisons are strict, so edges that only touch do not count: x 0 with width 10 against
		// x 10 gives 10 < 10, which is false.
		return getX() < o.getX() + o.getWidth() && o.getX() < getX() + getWidth()
				&& getY() < o.getY() + o.getHeight() && o.getY() < getY() + getHeight();
	}

	/** Wholly outside the screen, more than a margin away. */
	public boolean isOut() {
		// The stage is y-down, so the wider 300 margin applies above the top, where flyers can
		// wait before entering.
		return getX() + getWidth() < -100 || getX() > GMain.GAME_WIDTH + 100
				|| getY() + getHeight() < -300 || getY() > GMain.screenHeight + 100;
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		Color c = getColor();
		batch.setColor(c.r, c.g, c.b, c.a * parentAlpha);
		batch.draw(region, getX(), getY(), getWidth(), getHeight());
		// The batch colour is reset so that later draws are not tinted by this actor's colour.
		batch.setColor(Color.WHITE);
	}
}
