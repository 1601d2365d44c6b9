/*
 * Checks that completing achievement 43 twice counts as one award. Collecting it on
 * AchievementScreen must add GAchieveData.AWARD crystals only once, even when tapped twice, and
 * the tap at 77,761 must return to the main menu.
 */
package com.sg.valtetra.gameLogic.ultraman.scene;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sg.ixvotia.Play;
import com.sg.valtetra.GMain;
import com.sg.valtetra.gameLogic.game.GAchieveData;
import com.sg.valtetra.gameLogic.game.GPlayData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AchievementScreenTest {
	@Test
	public void completedAchievementIsCollectedOnce() {
		Play.toOpen();
		GAchieveData.complete(43);
		GAchieveData.complete(43);
		assertEquals(1, GAchieveData.getAwardCount());
		int crystals = GPlayData.getCrystal();
		GMain.me.setScreen(new AchievementScreen());
		Play.run(1);
		Play.tap(395, 651);
		Play.run(1);
		// A second tap on the same spot after collecting must not pay the award again.
		Play.tap(395, 651);
		assertEquals(crystals + GAchieveData.AWARD, GPlayData.getCrystal());
		assertEquals(0, GAchieveData.getAwardCount());
		Play.tap(77, 761);
		Play.run(1);
		assertTrue(Play.screen() instanceof MainMenuScreen);
	}
}
