package com.sg.valtetra.gameLogic.ultraman.scene.util;

public class Constant {
	/** The game mode chosen on the menu (0: ranks). */
	public static int MODE;
}
