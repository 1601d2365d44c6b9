package com.sg.ixvotia;

import android.app.Activity;

import com.sg.valtetra.GMain;
import com.sg.valtetra.gameLogic.ultraman.scene.MainMenuScreen;

public class AppUtil {

	/**
	 * The back key: on the main menu it asks to exit as the menu's close button does, elsewhere
	 * nothing.
	 */
	public static void checkInfo(Activity activity) {
		if (GMain.screenId == 1 && MainMenuScreen.me != null) {
			MainMenuScreen.me.initExit();
		}
	}

	public static void exitGameProcess(Activity activity) {
		activity.finish();
		android.os.Process.killProcess(android.os.Process.myPid());
	}
}
