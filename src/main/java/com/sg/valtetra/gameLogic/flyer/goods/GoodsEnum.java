package com.sg.valtetra.gameLogic.flyer.goods;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.sg.valtetra.core.util.GAssetsManager;

/** What an enemy drops: goods are crystals, power starts a burst. */
public enum GoodsEnum {
	goods("crystal"), power("power");

	private final TextureRegion region;

	GoodsEnum(String name) {
		region = GAssetsManager.getTextureAtlas("dijizidan.pack").findRegion(name);
	}

	public TextureRegion getRegion() {
		return region;
	}
}
