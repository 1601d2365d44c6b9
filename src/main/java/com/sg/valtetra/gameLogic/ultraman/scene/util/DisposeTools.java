/*
 * Collects atlas names so that one call at a screen's end unloads each of them once and empties
 * the list for the next screen.
 */
package com.sg.valtetra.gameLogic.ultraman.scene.util;

import com.badlogic.gdx.utils.Array;
import com.sg.valtetra.core.util.GAssetsManager;

/** Atlases a screen unloads when it ends. */
public class DisposeTools {
	private static final Array<String> atlases = new Array<String>();

	public static void disposeAllAltas() {
		for (String name : atlases)
			GAssetsManager.unloadTextureAtlas(name);
		atlases.clear();
	}

	public static void addAltasToDisposeWhileEnd(String name) {
		if (!atlases.contains(name, false))
			atlases.add(name);
	}
}
