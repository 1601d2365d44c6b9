package com.sg.valtetra.gameLogic.ultraman.scene.util;

import com.badlogic.gdx.scenes.scene2d.InputEvent;

/** What a SimpleButton does when it is clicked. */
public class BtnClickListener {
	public BtnClickListener() {
	}

	public void onClick(InputEvent event) {
	}
}
