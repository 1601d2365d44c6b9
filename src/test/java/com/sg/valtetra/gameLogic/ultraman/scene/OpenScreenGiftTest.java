/*
 * Opens the gift panel on the title screen, taps (240, 650) and checks the grant: 4888 crystals,
 * one bomb, one life, the got-gift flag set, and the panel's Image 004 gone from the dump.
 */
package com.sg.valtetra.gameLogic.ultraman.scene;

import static org.junit.Assert.*;

import com.sg.ixvotia.Play;
import com.sg.valtetra.gameLogic.game.GPlayData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OpenScreenGiftTest {
	@Test
	public void giftPanelGrantsOnceAndCloses() {
		Play.toOpen();
		int crystal = GPlayData.getCrystal(), bomb = GPlayData.getBomb(), life = GPlayData.getLife();
		((OpenScreen) Play.screen()).initGift();
		Play.tap(240, 650);
		assertEquals(crystal + 4888, GPlayData.getCrystal());
		assertEquals(bomb + 1, GPlayData.getBomb());
		assertEquals(life + 1, GPlayData.getLife());
		assertTrue(GPlayData.isGot360Gifts());
		assertFalse(Play.dump().contains("Image 004"));
	}
}
