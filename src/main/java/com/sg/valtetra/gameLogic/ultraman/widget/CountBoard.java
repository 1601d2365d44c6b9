/*
 * Draws a board actor with three numbers made of digit images on it. The number positions are
 * stored relative to the board and shifted by the board's position only while drawing. Set the
 * numbers and then call create, because draw uses the sprites that create makes.
 */
package com.sg.valtetra.gameLogic.ultraman.widget;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.sg.valtetra.core.exSprite.GNumSprite;

/**
 * 记分板：板上三行数字（击杀、水晶、得分）
 */
public class CountBoard extends Actor {
	private final Actor board;
	private final TextureRegion numRegion;
	private final int[] nums = new int[3];
	private final GNumSprite[] numSprites = new GNumSprite[3];

	public CountBoard(Actor board, TextureRegion numRegion) {
		this.board = board;
		this.numRegion = numRegion;
		// The board's size becomes this actor's size, and the rows are laid out from it.
		setSize(board.getWidth(), board.getHeight());
	}

	public CountBoard setPositionByCenter(float x, float y) {
		setPosition(x - getWidth() / 2, y - getHeight() / 2);
		return this;
	}

	public CountBoard setNum1(int num) {
		nums[0] = num;
		return this;
	}

	public CountBoard setNum2(int num) {
		nums[1] = num;
		return this;
	}

	public CountBoard setNum3(int num) {
		nums[2] = num;
		return this;
	}

	/** Makes the three numbers, each right-aligned on its row of the board. */
	public CountBoard create() {
		for (int i = 0; i < 3; i++) {
			numSprites[i] = new GNumSprite(numRegion, nums[i], 0);
			// Example: a height of 200 puts the row centers at 50, 100 and 150, with each right
			// edge at 90% of the width.
			numSprites[i].setPosition(getWidth() * 0.9f - numSprites[i].getWidth(),
					getHeight() * (i + 1) / 4 - numSprites[i].getHeight() / 2);
		}
		return this;
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		float alpha = parentAlpha * getColor().a;
		board.setPosition(getX(), getY());
		board.draw(batch, alpha);
		for (GNumSprite sprite : numSprites) {
			// Moved to the stage position for the draw and back afterwards, so the stored offsets
			// stay relative.
			sprite.moveBy(getX(), getY());
			sprite.draw(batch, alpha);
			sprite.moveBy(-getX(), -getY());
		}
	}
}
