/*
 * A table of enemy models, filled once from the db's enemy list by init, which GData.loadDB calls.
 * getData indexes it by model, so init must run first and model must be in range.
 */
package com.sg.valtetra.gameLogic.game;

import com.badlogic.gdx.utils.JsonValue;

/** An enemy model of the db: [hp, score, crystals, boss 0/1, shooter, atlas]. */
public class GEnemyData {
	private static GEnemyData[] datas;

	private int hp, score, crystal, shooter;
	private boolean boss;
	private String atlas;

	static void init(JsonValue list) {
		datas = new GEnemyData[list.size];
		for (int i = 0; i < list.size; i++) {
			JsonValue v = list.get(i);
			GEnemyData d = datas[i] = new GEnemyData();
			d.hp = v.getInt(0);
			d.score = v.getInt(1);
			d.crystal = v.getInt(2);
			// Any nonzero value marks a boss.
			d.boss = v.getInt(3) != 0;
			d.shooter = v.getInt(4);
			d.atlas = v.getString(5);
		}
	}

	public static GEnemyData getData(int model) {
		return datas[model];
	}

	public boolean isBoss() {
		return boss;
	}

	public int getHp() {
		return hp;
	}

	public int getScore() {
		return score;
	}

	public int getCrystal() {
		return crystal;
	}

	public int getShooter() {
		return shooter;
	}

	public String getAtlas() {
		return atlas;
	}
}
