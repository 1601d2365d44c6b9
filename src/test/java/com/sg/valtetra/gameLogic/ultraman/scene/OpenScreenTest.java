/*
 * Starts the game afresh with a temporary properties file named by the sgunity.config system
 * property, then checks the loading screen and the purchase settings the title derives. With ab=4
 * and no SIM operator, the strategy values stay 0. With SIM operator 46001, the title derives its
 * price, button and corner settings, and buying the double-egg gift leads to the menu.
 */
package com.sg.valtetra.gameLogic.ultraman.scene;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.telephony.TelephonyManager;

import com.sg.ixvotia.Play;
import com.sg.valtetra.ChargingConfig;
import com.sg.valtetra.GMessage;

import java.io.File;
import java.io.FileWriter;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class OpenScreenTest {
	@After
	public void tearDown() {
		// Clearing the property after each test keeps one test's config out of the next start.
		System.clearProperty("sgunity.config");
	}

	private static void config(String text) throws Exception {
		File cfg = File.createTempFile("sgunity", ".properties");
		// deleteOnExit removes the file only when the JVM ends, so every call leaves one file
		// behind until then.
		cfg.deleteOnExit();
		try (FileWriter w = new FileWriter(cfg)) {
			w.write(text);
		}
		System.setProperty("sgunity.config", cfg.getPath());
	}

	private static void toTitle() {
		Play.runUntil(() -> Play.screen() instanceof OpenScreen);
	}

	@Test
	public void theLoadingBarLeavesOnceLoaded() {
		// Nulling the bar first makes the wait below stop on this start's bar, not on one left by
		// an earlier test.
		LoadScreen.processBar = null;
		Play.start();
		Play.runUntil(() -> LoadScreen.processBar != null && LoadScreen.processBar.getChildren().peek().isVisible());
		// 0.95 s after the bar's first child becomes visible, the loading group must already be
		// detached while LoadScreen is still current.
		Play.run(0.95f);
		assertTrue(Play.screen() instanceof LoadScreen);
		assertEquals(null, LoadScreen.loadingGroup.getParent());
	}

	@Test
	public void withoutASimTheStrategyFallsBackToNone() throws Exception {
		config("ab=4\nvalue=1\n");
		Play.start();
		// Set after start but before the title is reached, so the title sees it when it picks the
		// strategy.
		ChargingConfig.isJudgeAB = true;
		toTitle();
		assertEquals(0, ChargingConfig.isABCD);
		assertEquals(0, ChargingConfig.isCaseA);
		assertFalse(GMessage.isMyjd);
	}

	@Test
	public void strategyFromTheManagerThenTheDoubleEggGiftLeadsToTheMenu() throws Exception {
		config("ab=1\nvalue=1\nblur=1\n");
		TelephonyManager tm = (TelephonyManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.TELEPHONY_SERVICE);
		// Robolectric's TelephonyManager shadow reports 46001 as the SIM operator for the start
		// that follows.
		shadowOf(tm).setSimOperator("46001");
		Play.start();
		ChargingConfig.shuangdan_gift = true;
		toTitle();
		assertEquals(1, ChargingConfig.isABCD);
		assertEquals(2, ChargingConfig.isCaseA);
		assertEquals(1, ChargingConfig.isPayWay);
		assertEquals(2, OpenScreen.price);
		assertEquals(1, OpenScreen.button);
		assertEquals(1, OpenScreen.priceColor);
		assertTrue(OpenScreen.XLeftTop && OpenScreen.delay && !OpenScreen.XRightTop);

		// A tap at (240, 100) opens the gift panel (Image 004) while OpenScreen remains current.
		Play.tap(240, 100);
		assertTrue(Play.screen() instanceof OpenScreen);
		assertTrue(Play.dump().contains("Image 004"));
		// The tap at (240, 520) buys item 19; half a second later the menu is current and the
		// panel is gone.
		Play.tap(240, 520);
		Play.run(0.5f);
		assertTrue(GMessage.getIsBuyed(19));
		assertTrue(Play.screen() instanceof MainMenuScreen);
		assertFalse(Play.dump().contains("Image 004"));
	}
}
