/*
 * Checks GMessage purchases against what the player holds. setUp opens the title, sets advance to
 * 1 and takes a snapshot of crystals, bombs, shields, lives and draw count. assertGain compares
 * the current values with that snapshot plus the gains given, in that same order. tearDown
 * restores the payment flag, forced charging, the sending flag and advance, since these statics
 * outlive a test in the same sandbox.
 */
package com.sg.valtetra;

import static org.junit.Assert.*;

import com.sg.brironor.unity.SGUnity;
import com.sg.ixvotia.Play;
import com.sg.valtetra.core.util.GRecord;
import com.sg.valtetra.gameLogic.game.GPlayData;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GMessageTest {
	/**
	 * This is read when the test object is built, before setUp changes it, so tearDown can restore
	 * the configured value.
	 */
	private final int advance = ChargingConfig.advance;
	private int[] before;

	@Before
	public void setUp() {
		Play.toOpen();
		ChargingConfig.advance = 1;
		before = have();
	}

	@After
	public void tearDown() {
		SGUnity.setPaid(false);
		ChargingConfig.force_charging = GMessage.isSending = false;
		ChargingConfig.advance = advance;
	}

	private static void buy(int index) {
		GMessage.send(index);
		// The 0.1 s run lets the purchase's posted result be handled before the caller checks
		// anything.
		Play.run(0.1f);
	}

	private static int[] have() {
		return new int[] { GPlayData.getCrystal(), GPlayData.getBomb(), GPlayData.getShield(), GPlayData.getLife(),
				GPlayData.getChoujiangcishu() };
	}

	private void assertGain(int... gain) {
		int[] now = have();
		for (int i = 0; i < gain.length; i++)
			assertEquals("item " + i, before[i] + gain[i], now[i]);
	}

	@Test
	public void paidPurchasesAreSavedAndOneTimeItemRefusedAgain() {
		SGUnity.setPaid(true);
		buy(GMessage.PP_BOMB);
		buy(GMessage.PP_MONEY);
		buy(GMessage.PP_XINSHOU);
		// Reading record 0 back shows the gains were saved and not only held in memory.
		GRecord.readRecord(0, null);
		assertGain(12888, 6, 1, 0, 3);
		assertTrue(GMessage.isBuyed[GMessage.PP_XINSHOU]);
		// The newcomer item is marked as bought, so buying it again must change nothing.
		buy(GMessage.PP_XINSHOU);
		assertGain(12888, 6, 1, 0, 3);
	}

	@Test
	public void rewardTableByIndexScalesWithAdvance() {
		// With advance 2, the three rewards are granted by index straight through sendSuccess,
		// without any payment step. Only the open-rank item ends up marked as bought.
		ChargingConfig.advance = 2;
		for (int i : new int[] { GMessage.PP_SHIERD, GMessage.PP_ZHIZUN, GMessage.PP_OPENRANK }) {
			GMessage.setPayIndex(i);
			GMessage.sendSuccess();
		}
		assertGain(302000, 32, 42, 6, 3);
		assertTrue(GMessage.isBuyed[GMessage.PP_OPENRANK]);
		assertFalse(GMessage.isBuyed[GMessage.PP_ZHIZUN]);
	}

	@Test
	public void forcedChargingRefusesOthersBeforeItemZero() {
		SGUnity.setPaid(true);
		ChargingConfig.force_charging = true;
		buy(GMessage.PP_BOMB);
		// While forced charging is on, the bomb is refused with this message and nothing is
		// granted. Once the open-rank item has been bought, the bomb sells.
		assertTrue(Play.dump().contains("没有开启全部关卡前，不能购买!"));
		assertGain(0, 0, 0, 0, 0);
		buy(GMessage.PP_OPENRANK);
		buy(GMessage.PP_BOMB);
		assertGain(1000, 6, 1, 0, 2);
	}

	@Test
	public void newYearGiftGrantsOnceAndSaves() {
		GPlayData.setBomb(before[1] + 3);
		GMessage.yuandanGift();
		// The tap at 365,505 closes the gift box, and the grant must then be saved to record 0.
		Play.tap(365, 505);
		assertFalse(Play.dump().contains("yuandanlibao"));
		GRecord.readRecord(0, null);
		assertEquals(before[0] + 2888, GPlayData.getCrystal());
		assertEquals(before[2] + 2, GPlayData.getShield());
		assertEquals(before[3] + 2, GPlayData.getLife());
		assertTrue(GPlayData.isGetLB());
	}
}
