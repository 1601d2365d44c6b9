/*
 * A screen transition that makes the ui layer start at zero scale, turned back by the given angle,
 * and animate to full size and no rotation over the duration.
 */
package com.sg.valtetra.core.transitions;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.sg.valtetra.GMain;
import com.sg.valtetra.core.util.GLayer;

/** The next screen's ui layer grows from nothing while turning by the given degrees. */
public class GTransitionRotationScale extends GTransition {
    private final float duration;
    private final float rotation;

    private GTransitionRotationScale(float duration, float rotation) {
        this.duration = duration;
        this.rotation = rotation;
    }

    public static GTransition init(float duration, float rotation) {
        return new GTransitionRotationScale(duration, rotation);
    }

    @Override
    public void start() {
        Group layer = GLayer.ui.getGroup();
        // The origin is set to the centre of the game area so that scale and rotation pivot on the
        // middle of the screen, not the top-left corner.
        layer.setOrigin(GMain.GAME_WIDTH / 2f, GMain.screenHeight / 2f);
        layer.setScale(0);
        // Starting at −rotation and turning to 0 means, e.g., that with 360 the layer makes one
        // full turn while it grows.
        layer.setRotation(-rotation);
        layer.addAction(Actions.parallel(Actions.scaleTo(1, 1, duration), Actions.rotateTo(0, duration)));
    }
}
