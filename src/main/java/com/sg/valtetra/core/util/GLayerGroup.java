package com.sg.valtetra.core.util;

import com.badlogic.gdx.scenes.scene2d.Group;

/** A group whose actions can be paused. */
public class GLayerGroup extends Group {
	private boolean pause;

	public void setPause(boolean pause) {
		this.pause = pause;
	}

	@Override
	public void act(float delta) {
		if (!pause) super.act(delta);
	}
}
