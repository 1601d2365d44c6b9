package com.sg.valtetra.core.exSprite;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;

/** A plain rectangle in the actor's colour, filled or as an outline. */
public class GShapeSprite extends Actor {
	private static Texture white;
	private boolean filled;
	private float rx, ry, rw, rh;

	public GShapeSprite() {
	}

	/** The rectangle is given relative to the actor's position; the actor takes its size. */
	public void createRectangle(boolean filled, float x, float y, float width, float height) {
		this.filled = filled;
		rx = x;
		ry = y;
		rw = width;
		rh = height;
		setSize(width, height);
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		if (white == null) {
			Pixmap pixmap = new Pixmap(1, 1, Pixmap.Format.RGBA8888);
			pixmap.setColor(Color.WHITE);
			pixmap.fill();
			white = new Texture(pixmap);
			pixmap.dispose();
		}
		Color c = getColor();
		batch.setColor(c.r, c.g, c.b, c.a * parentAlpha);
		float x = getX() + rx, y = getY() + ry;
		if (filled) {
			batch.draw(white, x, y, rw, rh);
		} else {
			batch.draw(white, x, y, rw, 1);
			batch.draw(white, x, y + rh - 1, rw, 1);
			batch.draw(white, x, y, 1, rh);
			batch.draw(white, x + rw - 1, y, 1, rh);
		}
		batch.setColor(Color.WHITE);
	}
}
