/*
 * Traces the consecutive login count. The first call today gives 1 and a repeat the same day gives
 * 0. A last day of yesterday with 3 days gives 4, and a two-day gap restarts at 1. After
 * GRecord.readRecord, today and a count of 1 remain.
 */
package com.sg.valtetra.gameLogic.ultraman.scene.util;

import static org.junit.Assert.assertEquals;

import com.sg.ixvotia.Play;
import com.sg.valtetra.core.util.GRecord;
import com.sg.valtetra.gameLogic.game.GPlayData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LandTimeUtilsTest {
	@Test
	public void countsConsecutiveDaysOncePerDay() {
		Play.start();
		GPlayData.lastLandDay = 0;
		assertEquals(1, LandTimeUtils.getNumContinuousLand());
		// The first call stores today as lastLandDay, which the cases below shift back from.
		long today = GPlayData.lastLandDay;
		assertEquals(0, LandTimeUtils.getNumContinuousLand());
		GPlayData.lastLandDay = today - 1;
		GPlayData.landDays = 3;
		assertEquals(4, LandTimeUtils.getNumContinuousLand());
		GPlayData.lastLandDay = today - 2;
		assertEquals(1, LandTimeUtils.getNumContinuousLand());
		GRecord.readRecord(0, null);
		assertEquals(today, GPlayData.lastLandDay);
		assertEquals(1, GPlayData.landDays);
	}
}
