/*
 * Small menu helpers: a black mask sized to the whole screen, direct alpha and position changes on
 * actors, and unlocking a role in the play data.
 */
package com.sg.valtetra.gameLogic.ultraman.scene.util;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.sg.valtetra.GMain;
import com.sg.valtetra.core.exSprite.GShapeSprite;
import com.sg.valtetra.gameLogic.game.GPlayData;

public class CommonUtils {
	/** A black screen-sized rectangle of the given alpha; it takes the touches under it. */
	public static GShapeSprite createMask(float alpha) {
		GShapeSprite mask = new GShapeSprite();
		// Spans GAME_WIDTH by screenHeight from the origin.
		mask.createRectangle(true, 0, 0, GMain.GAME_WIDTH, GMain.screenHeight);
		mask.setColor(0, 0, 0, alpha);
		return mask;
	}

	public static void setAlpha(Actor actor, float alpha) {
		actor.getColor().a = alpha;
	}

	public static void moveBy(Actor actor, float x, float y) {
		actor.moveBy(x, y);
	}

	public static void openRole(int role) {
		// The role must be a valid index into roleIsLocked, or this throws.
		GPlayData.roleIsLocked[role] = false;
	}
}
