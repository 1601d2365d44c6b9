/*
 * Resets the save, grants the gift for day 9, and checks the totals the day-seven gift leaves
 * along with that gift's text.
 */
package com.sg.valtetra.gameLogic.ultraman.scene.util;

import static org.junit.Assert.assertEquals;

import com.sg.valtetra.gameLogic.game.GPlayData;

import org.junit.Test;

public class GiftUtilsTest {
	@Test
	public void daysPastSevenGetTheDaySevenGift() {
		GPlayData.reset();
		GiftUtils.getGift(9);
		assertEquals(3000, GPlayData.getCrystal());
		assertEquals(4, GPlayData.getBomb());
		assertEquals(4, GPlayData.getShield());
		assertEquals(3, GPlayData.getLife());
		assertEquals("第7天登录奖励\n宝石x3000,必杀x2,护盾x2,生命x1", GiftUtils.getGiftInfo(GiftID.LAND_GIFT_7));
	}
}
