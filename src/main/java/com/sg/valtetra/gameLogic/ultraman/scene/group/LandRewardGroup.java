/*
 * Builds the daily login board: a centred background, seven numbered day tiles in a row, a today
 * marker, a gift text and a claim button. The owner wires the button with setBtnListener and picks
 * the day with setDayNum, which moves the marker onto that tile and shows the gift from GiftUtils
 * for the matching GiftID. The constructor does not add the group to any layer.
 */
package com.sg.valtetra.gameLogic.ultraman.scene.group;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.sg.valtetra.GMain;
import com.sg.valtetra.core.util.GAssetsManager;
import com.sg.valtetra.gameLogic.game.GUITools;
import com.sg.valtetra.gameLogic.ultraman.scene.util.AssetName;
import com.sg.valtetra.gameLogic.ultraman.scene.util.BtnClickListener;
import com.sg.valtetra.gameLogic.ultraman.scene.util.CoordTools;
import com.sg.valtetra.gameLogic.ultraman.scene.util.GiftID;
import com.sg.valtetra.gameLogic.ultraman.scene.util.GiftUtils;
import com.sg.valtetra.gameLogic.ultraman.widget.SimpleButton;

/** The daily login board: seven days, the current one marked with its gift, and a claim button. */
public class LandRewardGroup extends Group {
	private final Image[] days = new Image[7];
	private final Image today;
	private final Label info;
	private final SimpleButton btn;
	private int dayNum;

	public LandRewardGroup() {
		TextureAtlas atlas = GAssetsManager.getTextureAtlas(AssetName.packLandReward);
		setSize(GMain.GAME_WIDTH, GMain.screenHeight);
		Image bg = new Image(atlas.findRegion("bg"));
		CoordTools.center(bg);
		addActor(bg);
		Label title = GUITools.getText("每日登录奖励", Color.YELLOW, 1.2f);
		title.setPosition(bg.getX() + 20, bg.getY() + 20);
		addActor(title);
		today = new Image(atlas.findRegion("today"));
		// The marker is added before the tiles, so the tiles and their numbers are drawn over it.
		addActor(today);
		for (int i = 0; i < days.length; i++) {
			days[i] = new Image(atlas.findRegion("day"));
			// Tiles step 60 px from 15 px inside the background's edge, so day 7 sits 375 px in.
			days[i].setPosition(bg.getX() + 15 + i * 60, bg.getY() + 80);
			addActor(days[i]);
			Label num = GUITools.getText("" + (i + 1), Color.WHITE, 1);
			CoordTools.centerTo(num, days[i]);
			addActor(num);
		}
		info = GUITools.getText("", Color.WHITE, 1);
		addActor(info);
		btn = new SimpleButton(atlas.findRegion("btn")).create(bg.getX() + bg.getWidth() / 2 - 80,
				bg.getY() + bg.getHeight() - 90);
		addActor(btn);
	}

	public void setBtnListener(BtnClickListener listener) {
		btn.setListener(listener);
	}

	public int getDayNum() {
		return dayNum;
	}

	/** Marks the day (days past 7 show as day 7) and shows its gift. */
	public void setDayNum(int day) {
		dayNum = day;
		// Days past seven stay on the last tile, so day 10 marks tile 7 and shows its gift. day
		// must be at least 1, because 0 would index tile -1.
		int shown = Math.min(day, days.length);
		CoordTools.centerTo(today, days[shown - 1]);
		// The GiftIDs from LAND_GIFT_1 on must be declared in day order, because the day is added
		// to its ordinal: day 3 gives LAND_GIFT_1's ordinal + 2.
		info.setText(GiftUtils.getGiftInfo(GiftID.values()[GiftID.LAND_GIFT_1.ordinal() + shown - 1]));
		// pack sizes the label to its new text before it is placed.
		info.pack();
		info.setPosition(days[0].getX(), days[0].getY() + 110);
	}
}
