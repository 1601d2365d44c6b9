/*
 * A scene2d actor that cuts a strip into equal glyph cells and draws a string by looking up each
 * character's cell.
 */
package com.sg.valtetra.core.exSprite;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;

/**
 * A number drawn from a strip of equal glyphs: the digits 0 to 9, then the extra characters
 * given (e.g. "%"), side by side with the given spacing.
 */
public class GNumSprite extends Actor {
	private final TextureRegion[] glyphs;
	private final String chars;
	private final int spacing;
	private String num = "";

	public GNumSprite(TextureRegion strip, String num, String extra, int spacing, int anchor) {
		chars = "0123456789" + extra;
		this.spacing = spacing;
		// The strip is cut into one equal cell per character, e.g. a 130-pixel strip with extra
		// "%" gives 11 cells of 11 pixels, the remainder dropped.
		glyphs = strip.split(strip.getRegionWidth() / chars.length(), strip.getRegionHeight())[0];
		setNum(num);
	}

	public GNumSprite(TextureRegion strip, int num, int spacing) {
		this(strip, "" + num, "", spacing, 0);
	}

	public void setNum(String num) {
		this.num = num;
		float w = glyphs[0].getRegionWidth();
		// Width counts only the gaps between glyphs, e.g. "42" with 10-pixel glyphs and spacing 2
		// gives 2 × 12 − 2 = 22; an empty string gives −spacing.
		setSize(num.length() * (w + spacing) - spacing, glyphs[0].getRegionHeight());
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		Color c = getColor();
		batch.setColor(c.r, c.g, c.b, c.a * parentAlpha);
		float x = getX();
		for (int i = 0; i < num.length(); i++) {
			int g = chars.indexOf(num.charAt(i));
			// A character outside the known set draws nothing but still takes up one cell's width.
			if (g >= 0)
				batch.draw(glyphs[g], x, getY());
			x += glyphs[0].getRegionWidth() + spacing;
		}
		batch.setColor(Color.WHITE);
	}
}
