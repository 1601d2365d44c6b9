/*
 * Checks SupplyGroup gift boxes shown on the top layer. priceShown reads the first label in the
 * group added most recently to that layer. Nothing is paid in these tests, so each purchase ends
 * with the FAIL toast and no reward. tearDown restores the menu's first flag, the newcomer-gift
 * switch and the OpenScreen placement flags, which are shared statics.
 */
package com.sg.valtetra;

import static org.junit.Assert.*;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.sg.ixvotia.Play;
import com.sg.valtetra.core.util.GLayer;
import com.sg.valtetra.gameLogic.game.GPlayData;
import com.sg.valtetra.gameLogic.ultraman.scene.MainMenuScreen;
import com.sg.valtetra.gameLogic.ultraman.scene.OpenScreen;
import com.sg.valtetra.gameLogic.ultraman.scene.util.GiftID;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SupplyGroupTest {
	private static final String FAIL = "购买失败，服务器处理中，请稍后重试";
	/**
	 * This is captured when the test object is built, so tearDown can put the flag back.
	 */
	private final boolean first = MainMenuScreen.first;

	@After
	public void tearDown() {
		MainMenuScreen.first = first;
		ChargingConfig.xinshou_gift = OpenScreen.XLeftTop = OpenScreen.delay = false;
	}

	@Test
	public void newcomerGiftFromMenuEndsUnpaidWithoutReward() {
		Play.toOpen();
		ChargingConfig.xinshou_gift = true;
		// With the gift switch on and first off, the menu offers the newcomer gift, and the tap at
		// 40,240 opens it.
		MainMenuScreen.first = false;
		Play.tap(240, 400);
		Play.run(1.5f);
		int crystal = GPlayData.getCrystal();
		Play.tap(40, 240);
		assertTrue(Play.dump().contains("Image xinshou_gift"));
		assertEquals("资费：0.1元", priceShown());
		// The buy button sits at 240,510. Unpaid, the purchase fails, closes the box, marks
		// nothing as bought and leaves crystals unchanged.
		Play.tap(240, 510);
		Play.run(0.2f);
		assertEquals(FAIL, ShadowToast.getTextOfLatestToast());
		assertFalse(Play.dump().contains("xinshou_gift"));
		assertFalse(GMessage.isBuyed[GMessage.PP_XINSHOU]);
		assertEquals(crystal, GPlayData.getCrystal());
	}

	@Test
	public void eachGiftShowsThePriceOfItsPayIndex() {
		Play.toOpen();
		GiftID[] ids = { GiftID.TEMP_GIFT, GiftID.OPEN_ADVANCED_FUNCTION, GiftID.HUOLI_GIFT,
				GiftID.CHANGWAN_GIFT, GiftID.ZHIZUN_GIFT };
		// Each expected price matches the gift id at the same index.
		String[] want = { "14", "4", "14", "21", "28" };
		for (int i = 0; i < ids.length; i++) {
			// Each new box is added last to the top layer, so priceShown reads the newest one.
			new SupplyGroup(null).setGiftId(ids[i]).create().show(GLayer.top);
			assertEquals("资费：" + want[i] + "元", priceShown());
		}
	}

	@Test
	public void strategyPlacesCloseAndSecondConfirmationAsksBeforePaying() {
		Play.toOpen();
		OpenScreen.XLeftTop = OpenScreen.delay = true;
		final List<String> heard = new ArrayList<>();
		GMessage.OnBuyEndListener listener = new GMessage.OnBuyEndListener() {
			@Override
			public void onBuyFail() {
				heard.add("fail");
			}
		};
		// With second confirmation, the first buy tap only shows the confirm image and raises no
		// toast. The tap at 150,445 confirms, then payment fails and onBuyFail is called once.
		new SupplyGroup(null).setGiftId(GiftID.OPEN_ADVANCED_FUNCTION).create().setSecondConfg(true)
				.show(GLayer.top).setOnBuyEndListener(listener);
		Play.tap(240, 510);
		assertTrue(Play.dump().contains("Image queren"));
		assertNull(ShadowToast.getTextOfLatestToast());
		Play.tap(150, 445);
		Play.run(0.2f);
		assertEquals(FAIL, ShadowToast.getTextOfLatestToast());
		assertEquals(1, heard.size());
		new SupplyGroup(null).setGiftId(GiftID.TEMP_GIFT).create().show(GLayer.top).setOnBuyEndListener(listener);
		// The close button is the last child of the newest box. With delay set it starts hidden,
		// and XLeftTop places it at x 40.
		Actor close = ((Group) GLayer.top.getGroup().getChildren().peek()).getChildren().peek();
		assertFalse(close.isVisible());
		assertEquals(40, close.getX(), 0);
		// After 2.1 s the button can be tapped. Closing the box this way also counts as a failed
		// buy and removes the box.
		Play.run(2.1f);
		Play.tap(65, 225);
		assertEquals(2, heard.size());
		assertFalse(Play.dump().contains("temp_gift"));
	}

	private static String priceShown() {
		// peek returns the last child, which is the group added most recently.
		Group top = (Group) GLayer.top.getGroup().getChildren().peek();
		for (Actor a : top.getChildren())
			if (a instanceof Label)
				return ((Label) a).getText().toString();
		// The result is null when that group holds no label.
		return null;
	}
}
