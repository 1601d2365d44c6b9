/*
 * Builds the gift offer as a scene2d group on demand and sends its buy button either straight to
 * payment or through an extra confirmation box. Each instance keeps one internal end listener that
 * it registers with GMessage. A buy result or a close tap removes the group, clears the shared
 * isMyUI flag and unregisters that listener if it is still the registered one, then passes the
 * outcome on to the caller's listener. Call setGiftId before create, and create before show or
 * canren.
 */
package com.sg.valtetra;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.sg.valtetra.core.util.GAssetsManager;
import com.sg.valtetra.core.util.GLayer;
import com.sg.valtetra.core.util.GScreen;
import com.sg.valtetra.core.util.GSound;
import com.sg.valtetra.core.util.GStage;
import com.sg.valtetra.gameLogic.game.GPlayData;
import com.sg.valtetra.gameLogic.game.GUITools;
import com.sg.valtetra.gameLogic.ultraman.scene.OpenScreen;
import com.sg.valtetra.gameLogic.ultraman.scene.util.BtnClickListener;
import com.sg.valtetra.gameLogic.ultraman.scene.util.CommonUtils;
import com.sg.valtetra.gameLogic.ultraman.scene.util.GiftID;
import com.sg.valtetra.gameLogic.ultraman.widget.SimpleButton;

/**
 * The gift pop-up of one GiftID: its panel, price and buy button laid out by OpenScreen's pay
 * strategy. Buying goes through GMessage.send; the pop-up closes on the result, and closing it
 * without buying ends as a fail.
 */
public class SupplyGroup {
	public static boolean isMyUI;
	/**
	 * Only counted up here and never read in this class.
	 */
	private static int giftShowTime;

	private GiftID giftId;
	private boolean secondConfg;
	private Group group;
	private GMessage.OnBuyEndListener listener;
	/**
	 * A single instance per pop-up, so end can tell by identity whether GMessage's current
	 * listener is still this pop-up's.
	 */
	private final GMessage.OnBuyEndListener endListener = new GMessage.OnBuyEndListener() {
		@Override
		public void onBuySuccess() {
			// Tearing down first means the caller's callback runs with the pop-up already gone and
			// isMyUI already false.
			end();
			if (listener != null)
				listener.onBuySuccess();
		}

		@Override
		public void onBuyFail() {
			end();
			if (listener != null)
				listener.onBuyFail();
		}
	};

	public SupplyGroup(GScreen screen) {
	}

	public SupplyGroup setGiftId(GiftID id) {
		giftId = id;
		return this;
	}

	public SupplyGroup setSecondConfg(boolean b) {
		secondConfg = b;
		return this;
	}

	/**
	 * giftId must be set before this, because it is used by name and by payIndex.
	 */
	public SupplyGroup create() {
		TextureAtlas atlas = GAssetsManager.getTextureAtlas("ui/tiao.pack");
		group = new Group();
		group.addActor(mask());
		// The background region is named after the enum constant in lower case, e.g. XINSHOU_GIFT
		// looks up "xinshou_gift" in the atlas.
		Image bg = new Image(atlas.findRegion(giftId.name().toLowerCase()));
		bg.setPosition(40, 200);
		group.addActor(bg);
		Label price = GUITools.getText("资费：" + price(payIndex()) + "元",
				OpenScreen.priceColor == 0 ? Color.WHITE : Color.LIGHT_GRAY, 1);
		// The price label moves between two heights chosen by the pay strategy, 260 when
		// OpenScreen.price is 0 and 440 otherwise.
		price.setPosition(70, OpenScreen.price == 0 ? 260 : 440);
		group.addActor(price);
		group.addActor(new SimpleButton(atlas.findRegion("goumai" + OpenScreen.button)).create(160, 480)
				.addListener(new BtnClickListener() {
					@Override
					public void onClick(InputEvent event) {
						GSound.playSound("sure.ogg");
						// With secondConfg on, the tap only opens a confirmation box, and payment
						// starts from that box's OK button.
						if (secondConfg)
							confirm();
						else
							send();
					}
				}));
		SimpleButton close = new SimpleButton(atlas.findRegion("guanbi")).create(
				OpenScreen.XLeftTop ? 40 : 390, 200).addListener(new BtnClickListener() {
					@Override
					public void onClick(InputEvent event) {
						end();
						if (listener != null)
							listener.onBuyFail();
					}
				});
		// With the delay switch on, the close button stays hidden for two seconds, so it cannot be
		// tapped before then.
		if (OpenScreen.delay) {
			close.setVisible(false);
			close.addAction(Actions.delay(2f, Actions.visible(true)));
		}
		group.addActor(close);
		return this;
	}

	public SupplyGroup show(GLayer layer) {
		GStage.addToLayer(layer, group);
		// Raised here and lowered only in end, so other code can see that this pop-up is on
		// screen.
		isMyUI = true;
		return this;
	}

	public SupplyGroup setOnBuyEndListener(GMessage.OnBuyEndListener listener) {
		this.listener = listener;
		// Registering here as well as in send means a result that arrives before any buy tap still
		// closes the pop-up.
		GMessage.setOnBuyEndListener(endListener);
		return this;
	}

	/** The pay-way choice: the purchase goes to the SDK as a third-party pay. */
	public void selectPay(int id) {
		GPlayData.setPartPay(true);
		GMain.dialog.sendMessage(id);
	}

	/** The offer that follows a failed gold-pack purchase. */
	public void canren(GiftID id) {
		setGiftId(id).create().show(GLayer.top);
	}

	public static void addGiftShwoTime() {
		giftShowTime++;
	}

	public static String xslbIcon() {
		return "xslb";
	}

	/**
	 * Maps the gift to its purchase index in GMessage; every gift not listed shares the
	 * PP_TEMPgift index.
	 */
	private int payIndex() {
		switch (giftId) {
		case XINSHOU_GIFT:
			return GMessage.PP_XINSHOU;
		case HUOLI_GIFT:
			return GMessage.PP_HUOLI;
		case CHANGWAN_GIFT:
			return GMessage.PP_CHANGWAN;
		case ZHIZUN_GIFT:
			return GMessage.PP_ZHIZUN;
		case OPEN_ADVANCED_FUNCTION:
			return GMessage.PP_OPENRANK;
		default:
			return GMessage.PP_TEMPgift;
		}
	}

	static String price(int index) {
		float p = GMessage.BUY_PRICE1[index];
		// Whole prices print without a decimal part, e.g. 6.0 gives "6" while 0.1 gives "0.1".
		return p == (int) p ? String.valueOf((int) p) : String.valueOf(p);
	}

	static Actor mask() {
		Actor mask = CommonUtils.createMask(0.8f);
		// Making the dim mask touchable lets it take taps, so actors under the pop-up do not
		// receive them.
		mask.setTouchable(Touchable.enabled);
		return mask;
	}

	private void send() {
		// The listener is registered again just before sending, in case other code replaced it
		// after setOnBuyEndListener.
		GMessage.setOnBuyEndListener(endListener);
		GMessage.send(payIndex());
	}

	/**
	 * The confirmation box is added inside the gift group, so end removes it along with the
	 * pop-up.
	 */
	private void confirm() {
		TextureAtlas atlas = GAssetsManager.getTextureAtlas("ui/tiao.pack");
		final Group box = new Group();
		box.addActor(mask());
		Image bg = new Image(atlas.findRegion("queren"));
		bg.setPosition(60, 300);
		box.addActor(bg);
		Label text = GUITools.getText("确认支付" + price(payIndex()) + "元？", Color.WHITE, 1);
		text.setPosition(100, 340);
		box.addActor(text);
		box.addActor(new SimpleButton(atlas.findRegion("queding")).create(90, 420)
				.addListener(new BtnClickListener() {
					@Override
					public void onClick(InputEvent event) {
						// The box goes away before payment starts, and the gift panel stays up
						// until the buy result arrives.
						box.remove();
						send();
					}
				}));
		box.addActor(new SimpleButton(atlas.findRegion("quxiao")).create(270, 420)
				.addListener(new BtnClickListener() {
					@Override
					public void onClick(InputEvent event) {
						// Cancelling removes only the confirmation box, leaving the gift pop-up
						// open for another try or for close.
						box.remove();
					}
				}));
		group.addActor(box);
	}

	private void end() {
		group.remove();
		isMyUI = false;
		// Another pop-up may have registered its own listener since then; in that case it is left
		// in place.
		if (GMessage.onBuyEndListener == endListener)
			GMessage.removeOnBuyEndListener();
	}
}
