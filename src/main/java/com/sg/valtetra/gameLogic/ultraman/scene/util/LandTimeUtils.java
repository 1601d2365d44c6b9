package com.sg.valtetra.gameLogic.ultraman.scene.util;

import java.util.TimeZone;

import com.sg.valtetra.core.util.GRecord;
import com.sg.valtetra.gameLogic.game.GPlayData;

/** Counts the consecutive days on which the game was opened, from the days kept in the save. */
public class LandTimeUtils {
	/**
	 * Counts today once: 0 when today is already counted, else the run of days up to today (1
	 * after a missed day), which is then saved.
	 */
	public static int getNumContinuousLand() {
		long now = System.currentTimeMillis();
		long today = (now + TimeZone.getDefault().getOffset(now)) / 86400000L;
		if (GPlayData.lastLandDay == today)
			return 0;
		GPlayData.landDays = GPlayData.lastLandDay == today - 1 ? GPlayData.landDays + 1 : 1;
		GPlayData.lastLandDay = today;
		GRecord.writeRecord(0, null);
		return GPlayData.landDays;
	}
}
