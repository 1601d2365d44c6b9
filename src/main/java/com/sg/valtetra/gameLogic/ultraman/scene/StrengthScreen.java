/*
 * Lets the player spend crystals to raise each of six abilities, whose levels live in
 * GPlayData.strengthLevel, up to MAX_LEVEL. initFrame builds one row per ability with a level
 * label and an up button. strengthen checks the level cap and the crystal balance, takes the cost,
 * raises the level, writes the record and redraws the labels through refresh. The static fields
 * are set by the caller before the screen opens: teachId 8 shows a one-time tutorial in init, and
 * screen picks where back leads.
 */
package com.sg.valtetra.gameLogic.ultraman.scene;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.sg.valtetra.core.util.GAssetsManager;
import com.sg.valtetra.core.util.GRecord;
import com.sg.valtetra.core.util.GSound;
import com.sg.valtetra.gameLogic.game.GPlayData;
import com.sg.valtetra.gameLogic.game.GUITools;
import com.sg.valtetra.gameLogic.ultraman.scene.group.TeachGroup;
import com.sg.valtetra.gameLogic.ultraman.scene.util.AssetName;
import com.sg.valtetra.gameLogic.ultraman.scene.util.BtnClickListener;
import com.sg.valtetra.gameLogic.ultraman.scene.util.DisposeTools;
import com.sg.valtetra.gameLogic.ultraman.scene.util.UIFrameImpl;

/**
 * 强化界面：用水晶强化各项能力（GPlayData.strengthLevel）
 */
public class StrengthScreen extends UIFrameImpl {
	/** Where back leads: 0 the main menu, 1 the rank count. */
	public static int screen;
	/** 8 shows the strengthening tutorial once. */
	public static int teachId = -1;
	/**
	 * The order gives the index into strengthLevel, and every loop and label array here takes its
	 * length from this array, so strengthLevel must be at least this long.
	 */
	public static final String[] NAMES = { "火力", "僚机", "必杀", "护盾", "生命", "水晶" };
	public static final int MAX_LEVEL = 5;

	private TextureAtlas atlas;
	private Label crystalLabel;
	private final Label[] levelLabels = new Label[NAMES.length];

	/** Crystals for the step from level to level + 1. */
	public static int getCost(int level) {
		// The cost rises linearly: level 0 to 1 costs 500 and level 4 to 5 costs 2500, so taking
		// one item to the top costs 7500 crystals in all.
		return (level + 1) * 500;
	}

	@Override
	public void init() {
		super.init();
		// The tutorial is shown only when the caller asked for tutorial 8 and it has not been
		// shown before; marking it taught keeps it from coming back.
		if (teachId == 8 && !GPlayData.getIsTeached(8)) {
			new TeachGroup(new String[] { "消耗水晶可以强化能力，点击强化按钮试试吧！" }, false);
			GPlayData.setIsTeached(8, true);
		}
		// Reset on every init so a later visit does not carry the old request.
		teachId = -1;
	}

	@Override
	public void initRes() {
		super.initRes();
		atlas = GAssetsManager.getTextureAtlas(AssetName.packStrength);
		DisposeTools.addAltasToDisposeWhileEnd(AssetName.packStrength);
	}

	@Override
	public void initFrame() {
		super.initFrame();
		setTitle(atlas.findRegion("title"));
		// The empty labels made here are filled by refresh at the end of initFrame.
		crystalLabel = text("", 50, 135);
		for (int i = 0; i < NAMES.length; i++) {
			final int item = i;
			float y = 190 + i * 80;
			text(NAMES[i], 50, y + 15);
			levelLabels[i] = text("", 140, y + 15);
			button(atlas.findRegion("up"), 320, y, new BtnClickListener() {
				@Override
				public void onClick(InputEvent event) {
					strengthen(item);
				}
			});
		}
		refresh();
	}

	private void refresh() {
		crystalLabel.setText("水晶：" + GPlayData.getCrystal());
		for (int i = 0; i < NAMES.length; i++) {
			int level = GPlayData.strengthLevel[i];
			// For example, level 2 reads Lv2  需要1500, and level 5 shows the max-level text instead
			// of a cost.
			levelLabels[i].setText("Lv" + level + (level < MAX_LEVEL ? "  需要" + getCost(level) : "  已满级"));
		}
	}

	/** Raises item i by one level for its cost in crystals; refused at the top level or without the crystals. */
	private void strengthen(int i) {
		int level = GPlayData.strengthLevel[i];
		// The cap is checked first, so getCost is never asked for a level past the top.
		if (level >= MAX_LEVEL) {
			GUITools.addToast("已经强化到最高级");
			GSound.playSound(AssetName.soundDisable);
		} else if (GPlayData.getCrystal() < getCost(level)) {
			GUITools.addToast("水晶不足");
			GSound.playSound(AssetName.soundDisable);
		} else {
			// The cost is taken before the level rises, so the price charged is the one for the
			// current level.
			GPlayData.reduceCrystal(getCost(level));
			GPlayData.strengthLevel[i]++;
			GSound.playSound(AssetName.soundStrengthItem);
			// The record is written right after each purchase, before the labels are redrawn.
			GRecord.writeRecord(0, null);
			refresh();
		}
	}

	@Override
	public void initButton() {
		super.initButton();
		setButton(atlas.findRegion("back"), atlas.findRegion("back2"), null, null);
	}

	@Override
	public void initListener() {
		super.initListener();
		setListener(new BtnClickListener() {
			@Override
			public void onClick(InputEvent event) {
				GSound.playSound(AssetName.soundBack);
				// The screen leaves the stack before the out transition; screen 1 returns to the
				// rank count and any other value to the main menu.
				removeFromStack();
				setActionOutWhileEnd(screen == 1 ? new RankCountScreen() : new MainMenuScreen());
			}
		}, null);
	}
}
