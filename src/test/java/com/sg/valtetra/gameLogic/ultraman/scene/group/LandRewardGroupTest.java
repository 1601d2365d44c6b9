/*
 * Checks the daily login board. With first set and lastLandDay at 0, the menu shows the board.
 * Claiming it at (240, 540) adds 500 crystals and shows a tutorial note naming 宝石x500, which a tap
 * closes. A later visit the same day shows no board.
 */
package com.sg.valtetra.gameLogic.ultraman.scene.group;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.sg.ixvotia.Play;
import com.sg.valtetra.gameLogic.game.GPlayData;
import com.sg.valtetra.gameLogic.ultraman.scene.MainMenuScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LandRewardGroupTest {
	/**
	 * Reaches the menu again with first set, so only the stored login day can keep the board away,
	 * and returns the dump.
	 */
	static String toMenu() {
		MainMenuScreen.first = true;
		Play.toOpen();
		Play.tap(240, 400);
		Play.run(1);
		return Play.dump();
	}

	@Test
	public void boardOnTheFirstVisitOfADayOnly() {
		MainMenuScreen.first = true;
		Play.toOpen();
		// A last day of 0 makes this visit count as a new day's login, as LandTimeUtilsTest also
		// shows.
		GPlayData.lastLandDay = 0;
		int crystal = GPlayData.getCrystal();
		Play.tap(240, 400);
		Play.run(1);
		assertTrue(Play.dump().contains("LandRewardGroup"));
		Play.tap(240, 540);
		assertEquals(crystal + 500, GPlayData.getCrystal());
		String info = Play.dump();
		assertTrue(info, info.contains("TeachGroup") && info.contains("宝石x500") && !info.contains("LandRewardGroup"));
		Play.tap(240, 400);
		assertFalse(Play.dump().contains("TeachGroup"));
		// isTankefu is set once the note has closed.
		assertTrue(MainMenuScreen.isTankefu);
		assertFalse(toMenu().contains("LandRewardGroup"));
	}
}
