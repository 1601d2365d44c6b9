/*
 * Runs one play session as a GScreen. init resets the score and builds the map, the play and the
 * HUD, in that order. run advances them every frame, and dispose tears them down.
 */
package com.sg.valtetra.gameLogic.scene;

import com.sg.valtetra.core.util.GLayer;
import com.sg.valtetra.core.util.GScreen;
import com.sg.valtetra.core.util.GStage;
import com.sg.valtetra.gameLogic.game.GPlayData;
import com.sg.valtetra.gameLogic.scene.mainScene.GMap;
import com.sg.valtetra.gameLogic.scene.mainScene.GPlayUI;
import com.sg.valtetra.gameLogic.scene.mainScene.GScene;

/** The play screen: the map, the play on it and the HUD. */
public class GMainScene extends GScreen {
	public GMainScene() {
	}

	@Override
	public void init() {
		// Set first so that GPlayUI can switch screens later from toMenu.
		GPlayUI.screen = this;
		GPlayData.setScore(0);
		// The map is set up before GScene.init, which expects the map to be on the layer already.
		GMap.getMap().init(this);
		GScene.init();
		GPlayUI.init();
	}

	@Override
	public void run() {
		// While paused, the map and the hit checks stop, but the HUD still refreshes its texts.
		if (!GScene.isPaused()) {
			GMap.getMap().run();
			GScene.run();
		}
		GPlayUI.run();
	}

	@Override
	public void dispose() {
		GScene.dispose();
		GMap.getMap().destroy();
		GStage.clearLayer(GLayer.ui);
	}
}
