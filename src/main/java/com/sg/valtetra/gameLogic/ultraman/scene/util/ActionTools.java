package com.sg.valtetra.gameLogic.ultraman.scene.util;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.sg.valtetra.GMain;
import com.sg.valtetra.core.transitions.GTransition;
import com.sg.valtetra.core.transitions.GTransitionRotationScale;

/** Entry animations of the menus; each ends with the actor where it was placed. */
public class ActionTools {
	public static GTransition changeScreenAnim1() {
		return GTransitionRotationScale.init(0.3f, 0);
	}

	/** From where it is (e.g. below the screen, enlarged) up onto the screen bottom at full size. */
	public static Action baseAction1(Actor a) {
		return Actions.parallel(Actions.moveTo(a.getX(), CoordTools.getInnerScreenBottom(a).y, 0.5f,
				Interpolation.pow2Out), Actions.scaleTo(1, 1, 0.5f));
	}

	/** Slides in from beyond the left edge to its place, after the delay. */
	public static Action toRightAction(Actor a, float duration, float delay) {
		return Actions.sequence(Actions.moveTo(-a.getWidth(), a.getY()), Actions.delay(delay),
				Actions.moveTo(a.getX(), a.getY(), duration, Interpolation.pow2Out));
	}

	/** Slides in from beyond the right edge to its place, after the delay. */
	public static Action toLeftAction(Actor a, float duration, float delay) {
		return Actions.sequence(Actions.moveTo(GMain.GAME_WIDTH, a.getY()), Actions.delay(delay),
				Actions.moveTo(a.getX(), a.getY(), duration, Interpolation.pow2Out));
	}

	/** Moves back from (dx, dy) off its place while growing to full size and showing. */
	public static Action buttonAction(float dx, float dy) {
		return Actions.sequence(Actions.moveBy(dx, dy), Actions.parallel(Actions.moveBy(-dx, -dy, 0.4f),
				Actions.scaleTo(1, 1, 0.4f), Actions.alpha(1, 0.4f)));
	}
}
