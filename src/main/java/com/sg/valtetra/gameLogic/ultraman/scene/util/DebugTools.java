package com.sg.valtetra.gameLogic.ultraman.scene.util;

public class DebugTools {
	/** Off in a release; on, loading finishes at once and the menu's code button picks a rank. */
	public static boolean isDebug;
}
