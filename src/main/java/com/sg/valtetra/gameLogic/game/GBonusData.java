/*
 * Holds the bonus wave for the current id. The loader parses a JSON array of rows into float
 * arrays, and getData fetches them through the asset manager at the path built from curId.
 * setCurId must run first, otherwise id 0 is used.
 */
package com.sg.valtetra.gameLogic.game;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.utils.JsonReader;
import com.badlogic.gdx.utils.JsonValue;
import com.sg.valtetra.core.util.GAssetsManager;
import com.sg.valtetra.core.util.GRes;

/** A bonus wave: crystals [x, delay s] that fall after a rank. */
public class GBonusData {
	private static int curId;

	public static GAssetsManager.GDataAssetLoad bonusAssetLoad = new GAssetsManager.GDataAssetLoad() {
		@Override
		public Object load(String fileName, FileHandle file) {
			JsonValue rows = new JsonReader().parse(file);
			float[][] datas = new float[rows.size][];
			for (int i = 0; i < rows.size; i++) {
				datas[i] = rows.get(i).asFloatArray();
			}
			return datas;
		}
	};

	public static void setCurId(int id) {
		curId = id;
	}

	public static int getCurId() {
		return curId;
	}

	public static float[][] getData() {
		return (float[][]) GAssetsManager.getGameData(GRes.getBonusPath("" + curId), bonusAssetLoad);
	}
}
