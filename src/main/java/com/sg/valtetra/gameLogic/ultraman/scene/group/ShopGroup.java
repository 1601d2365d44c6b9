/*
 * Builds the shop overlay: a touch-blocking mask, a background, and for each ITEMS entry a buy
 * button with its price, each entry being a GMessage purchase code. A tap passes that code to
 * GMessage.send, and the price label reads BUY_PRICE1 at the same code. Close plays the back sound
 * and removes the group; the constructor does not add the group to any layer.
 */
package com.sg.valtetra.gameLogic.ultraman.scene.group;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.sg.valtetra.GMessage;
import com.sg.valtetra.core.util.GAssetsManager;
import com.sg.valtetra.core.util.GScreen;
import com.sg.valtetra.core.util.GSound;
import com.sg.valtetra.gameLogic.game.GUITools;
import com.sg.valtetra.gameLogic.ultraman.scene.util.BtnClickListener;
import com.sg.valtetra.gameLogic.ultraman.scene.util.CommonUtils;
import com.sg.valtetra.gameLogic.ultraman.widget.SimpleButton;

/**
 * The shop panel: one row per item with its price; buying goes through GMessage.send.
 */
public class ShopGroup extends Group {
	private static final byte[] ITEMS = { GMessage.PP_BOMB, GMessage.PP_SHIERD, GMessage.PP_MONEY,
			GMessage.PP_GIFTS };

	public ShopGroup(GScreen screen) {
		TextureAtlas atlas = GAssetsManager.getTextureAtlas("ui/ui_shop.pack");
		Actor mask = CommonUtils.createMask(0.8f);
		mask.setTouchable(Touchable.enabled);
		addActor(mask);
		Image bg = new Image(atlas.findRegion("di"));
		bg.setPosition(40, 150);
		addActor(bg);
		for (int i = 0; i < ITEMS.length; i++) {
			// The code serves both as the image name suffix and as the index into BUY_PRICE1, so
			// every code must be a valid index of that array.
			final int index = ITEMS[i];
			// Rows step 100 px from y 220, and each price sits 20 px lower than its button.
			addActor(new SimpleButton(atlas.findRegion("item" + index)).create(70, 220 + i * 100)
					.addListener(new BtnClickListener() {
						@Override
						public void onClick(InputEvent event) {
							GSound.playSound("sure.ogg");
							GMessage.send(index);
						}
					}));
			float p = GMessage.BUY_PRICE1[index];
			// Whole prices drop the decimal: 6.0 shows as 6元 and 0.1 stays 0.1元.
			Label price = GUITools.getText((p == (int) p ? "" + (int) p : "" + p) + "元", Color.WHITE, 1);
			price.setPosition(320, 240 + i * 100);
			addActor(price);
		}
		addActor(new SimpleButton(atlas.findRegion("guanbi")).create(390, 150)
				.addListener(new BtnClickListener() {
					@Override
					public void onClick(InputEvent event) {
						GSound.playSound("back.ogg");
						remove();
					}
				}));
	}
}
