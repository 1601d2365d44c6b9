/*
 * Builds scene2d widgets in the game's bitmap font and places them on GStage layers. getText is
 * the base for every label here. Toasts put its label on the top layer and fade it out. The
 * achievement banner is one group, built by initAchGroup and reused by each showAch call.
 * exitDialog assembles a masked dialog with two buttons. The only shared static state is the
 * banner group and its label, so initAchGroup must run before showAch.
 */
package com.sg.valtetra.gameLogic.game;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.sg.valtetra.GMain;
import com.sg.valtetra.core.util.GAssetsManager;
import com.sg.valtetra.core.util.GLayer;
import com.sg.valtetra.core.util.GStage;
import com.sg.valtetra.gameLogic.ultraman.scene.util.AssetName;
import com.sg.valtetra.gameLogic.ultraman.scene.util.BtnClickListener;
import com.sg.valtetra.gameLogic.ultraman.scene.util.CommonUtils;
import com.sg.valtetra.gameLogic.ultraman.scene.util.CoordTools;
import com.sg.valtetra.gameLogic.ultraman.widget.SimpleButton;

/** Texts in the game's font, toasts, the achievement pop-up and the in-game exit dialog. */
public class GUITools {
	/**
	 * Built once by initAchGroup and reused; showAch only rewrites the label and restarts the
	 * group's actions.
	 */
	private static Group achGroup;
	private static Label achLabel;

	/** A label in the game's font, put on the ui layer; callers may move it elsewhere. */
	public static Label getText(String text, Color color, float scale) {
		// Each label gets a new LabelStyle, so changing one label's colour later leaves the others
		// alone.
		Label label = new Label(text, new Label.LabelStyle(GAssetsManager.getBitmapFont(AssetName.fontCn), color));
		label.setFontScale(scale);
		// pack sizes the label to its scaled text, which callers that centre it rely on.
		label.pack();
		GStage.addToLayer(GLayer.ui, label);
		return label;
	}

	public static Label getText2(String text, Color color, float scale) {
		return getText(text, color, scale);
	}

	public static void addToast(String text) {
		toast(text, Color.WHITE);
	}

	public static void addSuccessToast(String text) {
		toast(text, Color.GREEN);
	}

	/** Shown in the middle of the top layer for two seconds. */
	private static void toast(String text, Color color) {
		Label label = getText(text, color, 1);
		CoordTools.center(label);
		label.setTouchable(Touchable.disabled);
		// Added to the top layer after getText put the label on the ui layer, so the toast draws
		// above the other ui.
		GStage.addToLayer(GLayer.top, label);
		// The label shows fully for 1.5 s, then fades for 0.5 s, making the two seconds; after
		// that the actor removes itself.
		label.addAction(Actions.sequence(Actions.delay(1.5f), Actions.fadeOut(0.5f), Actions.removeActor()));
	}

	public static void initAchGroup() {
		achGroup = new Group();
		Image bg = new Image(publicAtlas().findRegion("ach"));
		// getText puts the label on the ui layer; adding it to achGroup next makes the group its
		// parent, because a scene2d actor has only one parent.
		achLabel = getText("", Color.YELLOW, 1);
		achGroup.addActor(bg);
		achGroup.addActor(achLabel);
		// Centred horizontally: with a game width of 480 and a background 300 wide, x is 240 - 150
		// = 90. y is fixed at 120.
		achGroup.setBounds(GMain.GAME_WIDTH / 2 - bg.getWidth() / 2, 120, bg.getWidth(), bg.getHeight());
		achGroup.setTouchable(Touchable.disabled);
		// Hidden until showAch runs, and untouchable so it never blocks input to the actors
		// beneath it.
		achGroup.setVisible(false);
	}

	public static void addAchtolayer() {
		GStage.addToLayer(GLayer.top, achGroup);
	}

	/** Pops up the achievement just completed over whatever screen is shown. */
	public static void showAch(String name) {
		achLabel.setText(name);
		achLabel.pack();
		// Centres the freshly packed label inside the background's bounds.
		achLabel.setPosition(achGroup.getWidth() / 2 - achLabel.getWidth() / 2, achGroup.getHeight() / 2 - achLabel.getHeight() / 2);
		// Added on every call rather than once, so the banner is put back on the top layer
		// whenever it is shown.
		addAchtolayer();
		// Clearing the pending actions lets a second achievement restart the show; otherwise the
		// first one's fade-out would hide it.
		achGroup.clearActions();
		// Alpha starts at 0 so fadeIn goes from transparent; the whole show lasts 0.3 + 2 + 0.3 =
		// 2.6 s.
		achGroup.getColor().a = 0;
		achGroup.setVisible(true);
		achGroup.addAction(Actions.sequence(Actions.fadeIn(0.3f), Actions.delay(2), Actions.fadeOut(0.3f),
				Actions.visible(false)));
	}

	/** Asks whether to leave the game: yes exits, no closes the dialog. */
	public static void exitDialog(int type) {
		final Group group = new Group();
		// The mask goes in first so it draws beneath the dialog and covers the screen behind it.
		group.addActor(CommonUtils.createMask(0.6f));
		TextureAtlas atlas = publicAtlas();
		Image bg = new Image(atlas.findRegion("dialog"));
		CoordTools.center(bg);
		group.addActor(bg);
		Label text = getText("确定退出游戏吗？", Color.WHITE, 1);
		CoordTools.center(text);
		text.moveBy(0, -40);
		group.addActor(text);
		// Both buttons share a y 70 units inside the background's far edge; one sits 40 from the
		// left side and the other 140 from the right side.
		float y = bg.getY() + bg.getHeight() - 70;
		group.addActor(new SimpleButton(atlas.findRegion("ok")).create(bg.getX() + 40, y)
				.addListener(new BtnClickListener() {
					@Override
					public void onClick(InputEvent event) {
						Gdx.app.exit();
					}
				}));
		group.addActor(new SimpleButton(atlas.findRegion("cancel")).create(bg.getX() + bg.getWidth() - 140, y)
				.addListener(new BtnClickListener() {
					@Override
					public void onClick(InputEvent event) {
						// Removing the group takes the mask with it, so input reaches the screen
						// again.
						group.remove();
					}
				}));
		GStage.addToLayer(GLayer.top, group);
	}

	private static TextureAtlas publicAtlas() {
		return GAssetsManager.getTextureAtlas(AssetName.packPublic);
	}
}
