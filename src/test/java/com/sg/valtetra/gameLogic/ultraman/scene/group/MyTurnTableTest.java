/*
 * Opens the turntable from the menu with one chance and case 2. The first spin must use up the
 * chance and raise the sum of all items. A second spin with no chance shows 抽奖次数不足 and leaves the
 * sum unchanged.
 */
package com.sg.valtetra.gameLogic.ultraman.scene.group;

import static org.junit.Assert.*;

import com.sg.ixvotia.Play;
import com.sg.valtetra.ChargingConfig;
import com.sg.valtetra.core.util.GRecord;
import com.sg.valtetra.gameLogic.game.GPlayData;
import com.sg.valtetra.gameLogic.ultraman.scene.MainMenuScreen;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MyTurnTableTest {
	/**
	 * Captures the static flag when the test object is built, so tearDown can restore the value
	 * the test started with.
	 */
	private final boolean first = MainMenuScreen.first;

	@After
	public void tearDown() {
		MainMenuScreen.first = first;
		ChargingConfig.isCaseA = 0;
	}

	private static int total() {
		// Sums crystals, bombs, shields and lives, so a prize of any of these kinds raises it.
		return GPlayData.getCrystal() + GPlayData.getBomb() + GPlayData.getShield() + GPlayData.getLife();
	}

	@Test
	public void spinSpendsAChanceAndGrantsThePrizeThenRefusesWithNone() {
		Play.toOpen();
		ChargingConfig.isCaseA = 2;
		MainMenuScreen.first = false;
		GPlayData.setChoujiangcishu(1);
		Play.tap(240, 400);
		Play.run(1.5f);
		Play.tap(40, 370);
		assertTrue(Play.dump().contains("Image zhuanpan"));
		int total = total();
		Play.tap(240, 610);
		// 2.5 s lets the spin end and grant its prize before the counts are read.
		Play.run(2.5f);
		GRecord.readRecord(0, null);
		assertEquals(0, GPlayData.getChoujiangcishu());
		assertTrue(total() > total);
		total = total();
		Play.tap(240, 610);
		assertTrue(Play.dump().contains("抽奖次数不足"));
		Play.run(2.5f);
		assertEquals(total, total());
	}
}
