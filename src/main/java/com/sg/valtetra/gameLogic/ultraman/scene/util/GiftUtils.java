package com.sg.valtetra.gameLogic.ultraman.scene.util;

import com.sg.valtetra.gameLogic.game.GPlayData;

/** The daily login gifts, day 1 to 7; later days get the day-7 gift. */
public class GiftUtils {
	/** Per day: crystals, bombs, shields, lives. */
	private static final int[][] LAND_GIFTS = { { 500, 0, 0, 0 }, { 1000, 0, 0, 0 }, { 1000, 1, 0, 0 },
			{ 1500, 0, 1, 0 }, { 1500, 0, 0, 1 }, { 2000, 1, 1, 0 }, { 3000, 2, 2, 1 } };

	/** Grants the gift of day index + 1. */
	public static void getGift(int index) {
		int[] gift = LAND_GIFTS[Math.min(index, LAND_GIFTS.length - 1)];
		GPlayData.addCrystal(gift[0]);
		GPlayData.setBomb(GPlayData.getBomb() + gift[1]);
		GPlayData.setShield(GPlayData.getShield() + gift[2]);
		GPlayData.setLife(GPlayData.getLife() + gift[3]);
	}

	/** What a LAND_GIFT_n holds, e.g. "第3天登录奖励\n宝石x1000,必杀x1". */
	public static String getGiftInfo(GiftID id) {
		int day = id.ordinal() - GiftID.LAND_GIFT_1.ordinal();
		int[] gift = LAND_GIFTS[day];
		String[] names = { "宝石", "必杀", "护盾", "生命" };
		StringBuilder info = new StringBuilder("第" + (day + 1) + "天登录奖励\n");
		for (int i = 0; i < gift.length; i++) {
			if (gift[i] > 0)
				info.append(i > 0 ? "," : "").append(names[i]).append('x').append(gift[i]);
		}
		return info.toString();
	}
}
