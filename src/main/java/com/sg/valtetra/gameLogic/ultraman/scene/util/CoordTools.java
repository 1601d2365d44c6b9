/*
 * Computes actor positions from actor sizes and the screen size: centering on the screen or on
 * another actor, pinning to a screen edge, and placing one actor against another with a margin.
 * Each method sets coordinates at once and adds no action; ActionTools reads getInnerScreenBottom
 * as the target of a move.
 */
package com.sg.valtetra.gameLogic.ultraman.scene.util;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.sg.valtetra.GMain;
import com.sg.valtetra.core.exSprite.particle.GParticleSprite;

/**
 * Places actors on the y-down screen (top left origin) or beside one another; "Margin...To(a, b,
 * m)" puts b beside a, m apart.
 */
public class CoordTools {
	public static void center(Actor a) {
		setPositionByCenter(a, GMain.GAME_WIDTH / 2f, GMain.screenHeight / 2f);
	}

	public static void centerTo(Actor a, Actor to) {
		// Uses the other actor's unscaled size, so a scaled actor is centered on its unscaled box.
		setPositionByCenter(a, to.getX() + to.getWidth() / 2, to.getY() + to.getHeight() / 2);
	}

	public static void setInnerScreenBottom(Actor a) {
		a.setY(getInnerScreenBottom(a).y);
	}

	public static void setOutScreenBottom(Actor a) {
		// The top edge goes to the screen height, so in this y-down layout the actor sits wholly
		// below the visible area.
		a.setY(GMain.screenHeight);
	}

	public static void setPositionByCenter(Actor a, float x, float y) {
		// Example: a 100x40 actor centered on (240, 400) gets position (190, 380).
		a.setPosition(x - a.getWidth() / 2, y - a.getHeight() / 2);
	}

	public static void setParticleToCenter(Actor a, GParticleSprite p, float dx, float dy) {
		// The particle is placed at the point itself with no size subtracted, so it lands on the
		// actor's center plus (dx, dy).
		p.setPosition(a.getX() + a.getWidth() / 2 + dx, a.getY() + a.getHeight() / 2 + dy);
	}

	public static float getActorCenterSelfX(Actor a) {
		return a.getWidth() / 2;
	}

	public static float getActorCenterSelfY(Actor a) {
		return a.getHeight() / 2;
	}

	/** Where the actor stands when it rests on the bottom of the screen. */
	public static Vector2 getInnerScreenBottom(Actor a) {
		return new Vector2(a.getX(), GMain.screenHeight - a.getHeight());
	}

	public static void MarginScreenLeft(Actor a, float m) {
		a.setX(m);
	}

	public static void MarginScreenRight(Actor a, float m) {
		a.setX(GMain.GAME_WIDTH - a.getWidth() - m);
	}

	public static void MarginScreenTop(Actor a, float m) {
		a.setY(m);
	}

	public static void MarginTopTo(Actor a, Actor b, float m) {
		// Example: a at y 300, b 50 tall and m 10 give b a y of 240, so b's bottom ends 10 above
		// a's top.
		b.setY(a.getY() - b.getHeight() - m);
	}

	public static void MarginBottomTo(Actor a, Actor b, float m) {
		b.setY(a.getY() + a.getHeight() + m);
	}

	public static void MarginLeftTo(Actor a, Actor b, float m) {
		b.setX(a.getX() - b.getWidth() - m);
	}

	public static void MarginRightTo(Actor a, Actor b, float m) {
		b.setX(a.getX() + a.getWidth() + m);
	}

	public static void MarginInnerTopTo(Actor a, Actor b, float m) {
		b.setY(a.getY() + m);
	}

	public static void MarginInnerLeftTo(Actor a, Actor b, float m) {
		b.setX(a.getX() + m);
	}

	public static void MarginInnerRightTo(Actor a, Actor b, float m) {
		// Puts b's right edge m inside a's right edge.
		b.setX(a.getX() + a.getWidth() - b.getWidth() - m);
	}
}
