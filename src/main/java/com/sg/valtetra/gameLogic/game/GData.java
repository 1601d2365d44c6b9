package com.sg.valtetra.gameLogic.game;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.utils.JsonReader;
import com.badlogic.gdx.utils.JsonValue;
import com.sg.valtetra.core.action.GActionScript;
import com.sg.valtetra.core.animation.GAnimationManager;
import com.sg.valtetra.core.util.GAssetsManager;
import com.sg.valtetra.core.util.GRes;

public class GData {
	/** Animations loaded at start: the roles (action "g_" + role, "t" when transformed). */
	public static String[] animation = { "role" };
	/** The boss animation of each rank; ranks 13 to 24 meet bosses 1 to 12 again. */
	public static String[] bossAnimation = new String[24];
	/** Each role's HP, from the db. */
	public static int[] roleHp;

	private static GActionScript actionScript;

	static {
		for (int i = 0; i < bossAnimation.length; i++) {
			bossAnimation[i] = "boss_" + (i % 12 + 1);
		}
	}

	public static void loadAnimation(String... names) {
		for (String name : names) {
			GAnimationManager.load(name);
		}
	}

	/** Reads data/db: the enemy models and the roles' HP. */
	public static void loadDB() {
		JsonValue db = new JsonReader().parse(GRes.openFileHandle(GRes.getDataPath("db")));
		GEnemyData.init(db.get("enemy"));
		roleHp = db.get("role").asIntArray();
	}

	public static Action getAction(int id) {
		return actionScript.getAction(id);
	}

	public static void initActionScript(String name) {
		actionScript = (GActionScript) GAssetsManager.getGameData(GRes.getActionPath(name),
				new GAssetsManager.GDataAssetLoad() {
					@Override
					public Object load(String fileName, FileHandle file) {
						return new GActionScript(file);
					}
				});
	}
}
