/*
 * Checks that a strengthen tap spends the cost in crystals, is refused when crystals run short,
 * and does nothing at MAX_LEVEL. The back button then returns to the menu.
 */
package com.sg.valtetra.gameLogic.ultraman.scene;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sg.ixvotia.Play;
import com.sg.valtetra.GMain;
import com.sg.valtetra.gameLogic.game.GPlayData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StrengthScreenTest {
	@Test
	public void strengthenCostsCrystalsAndStopsAtTheTop() {
		Play.toOpen();
		// Spending the whole balance and adding cost(0)+100 makes the result exact: one upgrade
		// leaves 100 crystals.
		GPlayData.reduceCrystal(GPlayData.getCrystal());
		GPlayData.addCrystal(StrengthScreen.getCost(0) + 100);
		StrengthScreen.screen = 0;
		GMain.me.setScreen(new StrengthScreen());
		Play.run(1);
		Play.tap(380, 215);
		assertEquals(1, GPlayData.strengthLevel[0]);
		assertEquals(100, GPlayData.getCrystal());
		// The second tap at the same spot finds too few crystals, so 水晶不足 is shown and the level
		// stays 1.
		Play.tap(380, 215);
		assertEquals(1, GPlayData.strengthLevel[0]);
		assertTrue(Play.dump().contains("水晶不足"));

		// Item 1 already sits at MAX_LEVEL. With 100100 crystals, the tap at (380, 295) changes
		// neither the level nor the balance.
		GPlayData.strengthLevel[1] = StrengthScreen.MAX_LEVEL;
		GPlayData.addCrystal(100000);
		Play.tap(380, 295);
		assertEquals(StrengthScreen.MAX_LEVEL, GPlayData.strengthLevel[1]);
		assertEquals(100100, GPlayData.getCrystal());
		Play.tap(77, 761);
		Play.run(1);
		assertTrue(Play.screen() instanceof MainMenuScreen);
	}
}
