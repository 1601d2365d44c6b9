/*
 * One spawn row of a map, wrapping the raw float row. The loader turns a JSON array of rows into
 * an array of these objects, and each getter casts its field to int where needed.
 */
package com.sg.valtetra.gameLogic.game;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.utils.JsonReader;
import com.badlogic.gdx.utils.JsonValue;
import com.sg.valtetra.core.util.GAssetsManager;

/**
 * A row of a map: [pos (1/60 s), model, num, x, y, delay s, action, waitPrev 0/1], rows in
 * ascending pos.
 */
public class GMapPlaneData {
	public static GAssetsManager.GDataAssetLoad mapAssetLoad = new GAssetsManager.GDataAssetLoad() {
		@Override
		public Object load(String fileName, FileHandle file) {
			JsonValue rows = new JsonReader().parse(file);
			GMapPlaneData[] datas = new GMapPlaneData[rows.size];
			for (int i = 0; i < rows.size; i++) {
				datas[i] = new GMapPlaneData(rows.get(i).asFloatArray());
			}
			return datas;
		}
	};

	private final float[] v;

	public GMapPlaneData(float[] v) {
		this.v = v;
	}

	public int getPos() {
		// The cast truncates toward zero: 12.9 becomes 12.
		return (int) v[0];
	}

	public int getModel() {
		return (int) v[1];
	}

	public int getNum() {
		return (int) v[2];
	}

	public int getX() {
		return (int) v[3];
	}

	public int getY() {
		return (int) v[4];
	}

	public float getDelay() {
		return v[5];
	}

	public int getAction() {
		return (int) v[6];
	}

	public boolean isWaitPrev() {
		// Any nonzero value means the row waits for the previous one.
		return v[7] != 0;
	}
}
