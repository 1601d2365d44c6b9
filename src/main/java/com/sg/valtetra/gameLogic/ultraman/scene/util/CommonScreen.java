package com.sg.valtetra.gameLogic.ultraman.scene.util;

import com.sg.valtetra.core.util.GLayer;
import com.sg.valtetra.core.util.GScreen;
import com.sg.valtetra.core.util.GStage;

/** A menu screen: it starts on layers cleared of what the screen before left there. */
public abstract class CommonScreen extends GScreen {
	public CommonScreen() {
	}

	public void init() {
		GStage.clearLayer(GLayer.bottom);
		GStage.clearLayer(GLayer.ui);
		GStage.clearLayer(GLayer.top);
	}
}
