/*
 * With advance 2, case 2 and the send flag on, builds the rank-clear gift twice. The first claim
 * at (356, 549) offers temp_gift, which a tap at (415, 225) closes. The second claim offers none.
 * Together the two claims add 400 crystals and 4 lives.
 */
package com.sg.valtetra;

import static org.junit.Assert.*;

import com.sg.ixvotia.Play;
import com.sg.valtetra.core.util.GRecord;
import com.sg.valtetra.gameLogic.game.GPlayData;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class gouGuanJiangLiTest {
	/**
	 * Saved when the test object is built so tearDown can put the static back.
	 */
	private final int advance = ChargingConfig.advance;

	@After
	public void tearDown() {
		ChargingConfig.isCaseA = 0;
		ChargingConfig.iszhudongSendGift = false;
		ChargingConfig.advance = advance;
	}

	@Test
	public void rankClearGiftGrantsByAdvanceAndOffersTempGiftOnce() {
		Play.toOpen();
		ChargingConfig.advance = 2;
		ChargingConfig.isCaseA = 2;
		ChargingConfig.iszhudongSendGift = true;
		// Resetting num first makes the first build the one that offers temp_gift.
		gouGuanJiangLi.num = 0;
		int crystal = GPlayData.getCrystal(), life = GPlayData.getLife();
		new gouGuanJiangLi();
		Play.tap(356, 549);
		assertTrue(Play.dump().contains("Image temp_gift"));
		Play.tap(415, 225);
		new gouGuanJiangLi();
		Play.tap(356, 549);
		assertFalse(Play.dump().contains("temp_gift"));
		GRecord.readRecord(0, null);
		assertEquals(crystal + 400, GPlayData.getCrystal());
		assertEquals(life + 4, GPlayData.getLife());
	}
}
