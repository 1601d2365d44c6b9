/*
 * Holds shooter definitions read from two JSON files and fires their volleys as bullets. Loading
 * takes two steps: loadUserShooter and loadEnemyShooter register each file with GAssetsManager
 * through the shared JSON loader. Later, initUserShooter and initEnemyShooter parse the loaded
 * value into the static user and enemy arrays. shoot turns one entry into one bullet per angle,
 * takes the bullet region from an atlas chosen by side, and hands each bullet to GScene.
 */
package com.sg.valtetra.gameLogic.game;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.utils.JsonReader;
import com.badlogic.gdx.utils.JsonValue;
import com.sg.valtetra.core.util.GAssetsManager;
import com.sg.valtetra.core.util.GRes;
import com.sg.valtetra.gameLogic.flyer.bullet.Bullet;
import com.sg.valtetra.gameLogic.scene.mainScene.GScene;

/**
 * A shooter: [interval s, damage, speed, bullet region, angles...]. User shooters are one per
 * role, their shots from liaoji.pack; enemy shooters are the db's "shooter" index, shots from
 * dijizidan.pack.
 */
public class GShooterData {
	public static final String USER = GRes.getDataPath("userShooter.json");
	public static final String ENEMY = GRes.getDataPath("enemyShooter.json");
	/**
	 * Both arrays stay null until the matching init method has run.
	 */
	public static GShooterData[] user, enemy;

	/**
	 * Shared by both files; it parses the file into a JsonValue tree, which parse later casts
	 * back.
	 */
	private static GAssetsManager.GDataAssetLoad load = new GAssetsManager.GDataAssetLoad() {
		@Override
		public Object load(String fileName, FileHandle file) {
			return new JsonReader().parse(file);
		}
	};

	private float interval, speed;
	private int damage;
	private String region;
	private float[] angles;

	public static void loadEnemyShooter() {
		GAssetsManager.loadGameData(ENEMY, load);
	}

	public static void loadUserShooter() {
		GAssetsManager.loadGameData(USER, load);
	}

	public static void initUserShooter() {
		user = parse(USER);
	}

	public static void initEnemyShooter() {
		enemy = parse(ENEMY);
	}

	/**
	 * Needs the matching load call to have finished first. Each row is read by position: the row
	 * [0.5, 10, 600, "b1", -15, 0, 15] gives interval 0.5, damage 10, speed 600, region "b1" and
	 * the three angles -15, 0 and 15.
	 */
	private static GShooterData[] parse(String path) {
		JsonValue list = (JsonValue) GAssetsManager.getGameData(path, load);
		GShooterData[] datas = new GShooterData[list.size];
		for (int i = 0; i < list.size; i++) {
			JsonValue v = list.get(i);
			GShooterData d = datas[i] = new GShooterData();
			d.interval = v.getFloat(0);
			d.damage = v.getInt(1);
			d.speed = v.getFloat(2);
			d.region = v.getString(3);
			// Everything past index 3 is an angle offset; a row of exactly four entries gets an
			// empty array, and shoot then fires nothing.
			d.angles = new float[v.size - 4];
			for (int j = 0; j < d.angles.length; j++) {
				d.angles[j] = v.getFloat(j + 4);
			}
		}
		return datas;
	}

	public float getInterval() {
		return interval;
	}

	/** Fires one volley from (x, y); dir is in degrees, 0 straight down, 180 straight up. */
	public void shoot(float x, float y, float dir, boolean byUser) {
		// The region is looked up by name on every volley, in the atlas of the firing side.
		TextureRegion r = GAssetsManager.getTextureAtlas(byUser ? "liaoji.pack" : "dijizidan.pack")
				.findRegion(region);
		for (float a : angles) {
			// Each offset is added to dir before the sine and cosine. With dir 180 and offset 15,
			// vx = speed·sin 195° ≈ -0.26·speed and vy = speed·cos 195° ≈ -0.97·speed, a little
			// off straight up.
			float vx = speed * MathUtils.sinDeg(dir + a);
			float vy = speed * MathUtils.cosDeg(dir + a);
			// User bullets pass their damage through GPlayData.strengthen with 0 as the first
			// argument; enemy bullets use the damage unchanged.
			Bullet b = new Bullet(r, byUser ? GPlayData.strengthen(0, damage) : damage, vx, vy);
			// Centres the bullet on (x, y), which needs the bullet's size, so the position is set
			// after construction.
			b.setPosition(x - b.getWidth() / 2, y - b.getHeight() / 2);
			GScene.addBullet(b, byUser);
		}
	}
}
