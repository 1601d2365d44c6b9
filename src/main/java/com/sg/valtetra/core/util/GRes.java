/*
 * Builds asset paths for the game's data folders by prefixing a name, and opens a name as an
 * internal, read-only file handle.
 */
package com.sg.valtetra.core.util;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;

/** Where the game's data files lie among the assets. */
public class GRes {
	public static String getMapPath(String name) {
		return "data/map/" + name;
	}

	public static String getBonusPath(String name) {
		return "data/bonus/" + name;
	}

	public static String getDecPath(String name) {
		return "data/dec/" + name;
	}

	public static String getActionPath(String name) {
		return "data/action/" + name;
	}

	public static String getDataPath(String name) {
		return "data/" + name;
	}

	public static FileHandle openFileHandle(String name) {
		// Internal handles read the packaged assets, which cannot be written.
		return Gdx.files.internal(name);
	}
}
