/*
 * Names animations by atlas path and tracks in a set which names count as loaded, delegating the
 * actual loading, fetching and unloading to GAssetsManager.
 */
package com.sg.valtetra.core.animation;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.utils.ObjectSet;
import com.sg.valtetra.core.util.GAssetsManager;

/** Animations are atlases "animation/NAME.pack" whose regions, by index, are an action's frames. */
public class GAnimationManager {
	private static final ObjectSet<String> loaded = new ObjectSet<String>();

	static String path(String name) {
		return "animation/" + name + ".pack";
	}

	public static void load(String name) {
		GAssetsManager.loadTextureAtlas(path(name));
		loaded.add(name);
	}

	public static boolean isExist(String name) {
		return loaded.contains(name);
	}

	public static void unload(String name) {
		GAssetsManager.unloadTextureAtlas(path(name));
		loaded.remove(name);
	}

	static TextureAtlas get(String name) {
		// Marks the name as loaded even if it was never queued, because the fetch below loads a
		// missing atlas at once.
		loaded.add(name);
		return GAssetsManager.getTextureAtlas(path(name));
	}
}
