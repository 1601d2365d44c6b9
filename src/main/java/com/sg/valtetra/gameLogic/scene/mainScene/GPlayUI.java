/*
 * Draws and refreshes the play HUD, kept as static state tied to one play screen. init builds the
 * labels and three buttons on the ui layer. run rewrites their texts and the button alpha from
 * GPlayData every frame. Bomb, shield and pause clicks go straight to GScene. The pause state
 * stays in step through pauseGame and resumeGame, which every pause path here goes through. When
 * lives run out, showRevive pauses the game and overlays three choices: paid ones go through
 * GMessage and resume on success, and giving up returns to the menu.
 */
package com.sg.valtetra.gameLogic.scene.mainScene;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.sg.valtetra.GMain;
import com.sg.valtetra.GMessage;
import com.sg.valtetra.SupplyGroup;
import com.sg.valtetra.core.util.GAssetsManager;
import com.sg.valtetra.core.util.GLayer;
import com.sg.valtetra.core.util.GRecord;
import com.sg.valtetra.core.util.GScreen;
import com.sg.valtetra.core.util.GSound;
import com.sg.valtetra.core.util.GStage;
import com.sg.valtetra.gameLogic.game.GPlayData;
import com.sg.valtetra.gameLogic.game.GUITools;
import com.sg.valtetra.gameLogic.ultraman.scene.MainMenuScreen;
import com.sg.valtetra.gameLogic.ultraman.scene.group.PauseGroup;
import com.sg.valtetra.gameLogic.ultraman.scene.util.AssetName;

/** The play HUD: score, crystals, lives, bomb and shield buttons, pause, and the revive offer. */
public class GPlayUI {
	/**
	 * Set by GMainScene.init; toMenu switches screens through it.
	 */
	public static GScreen screen;
	public static SupplyGroup supplyGroup;
	/**
	 * True while a pause or revive overlay holds the game; it stops the pause button from opening
	 * a second panel.
	 */
	public static boolean inPauseScreen;
	/** 1 once the first revive (pay index 23) is bought; later revives are index 4. */
	public static int isFirstReborn;

	/**
	 * Changed from outside through setCanBomb and setCanShield.
	 */
	private static boolean canBomb = true, canShield = true;
	private static Label score, crystal, life, bomb, shield;
	private static Image btnBomb, btnShield;
	private static Group pauseGroup, reviveGroup;

	public static void initRes() {
		GAssetsManager.loadTextureAtlas(AssetName.packPlay);
		GAssetsManager.loadTextureAtlas(AssetName.packPause);
		GAssetsManager.loadTextureAtlas(AssetName.packContinue);
	}

	public static void init() {
		TextureAtlas atlas = GAssetsManager.getTextureAtlas(AssetName.packPlay);
		inPauseScreen = false;
		// Reset here because the fields are static and would otherwise carry over from the
		// previous run.
		canBomb = canShield = true;
		score = label(10, 10);
		crystal = label(10, 34);
		life = label(10, 58);
		int y = GMain.screenHeight - 90;
		btnBomb = button(atlas, "bomb", 10, y, new Runnable() {
			public void run() {
				// All three checks must pass: the flag, a stock above zero and a plane with HP
				// left. A tap while the plane has no HP costs nothing.
				if (canBomb && GPlayData.getBomb() > 0 && GScene.getUserPlane().getHp() > 0) {
					GPlayData.setBomb(GPlayData.getBomb() - 1);
					GScene.bomb();
				}
			}
		});
		// Each count label sits 30 below the top of its button.
		bomb = label(84, y + 30);
		btnShield = button(atlas, "shield", GMain.GAME_WIDTH - 80, y, new Runnable() {
			public void run() {
				if (canShield && GPlayData.getShield() > 0 && GScene.getUserPlane().getHp() > 0) {
					GPlayData.setShield(GPlayData.getShield() - 1);
					GScene.getUserPlane().shield();
					GSound.playSound("shield.ogg");
				}
			}
		});
		shield = label(GMain.GAME_WIDTH - 120, y + 30);
		// The pause image is not stored, since nothing here changes it after creation.
		button(atlas, "pause", GMain.GAME_WIDTH - 60, 10, new Runnable() {
			public void run() {
				if (!inPauseScreen) {
					GSound.playSound("pause.mp3");
					pauseGame();
					// A fresh panel is made for each pause; resumeGame removes it and forgets it.
					pauseGroup = new PauseGroup();
					GStage.addToLayer(GLayer.top, pauseGroup);
				}
			}
		});
		// Filling the texts now keeps the labels from showing empty for the first frame.
		run();
	}

	private static Label label(float x, float y) {
		Label l = GUITools.getText("", Color.WHITE, 1);
		l.setPosition(x, y);
		GStage.addToLayer(GLayer.ui, l);
		return l;
	}

	/**
	 * Package-private. The Runnable runs on every click, so any guard has to be inside it.
	 */
	static Image button(TextureAtlas atlas, String name, float x, float y, final Runnable click) {
		Image img = new Image(atlas.findRegion(name));
		img.setPosition(x, y);
		img.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				click.run();
			}
		});
		GStage.addToLayer(GLayer.ui, img);
		return img;
	}

	public static void run() {
		score.setText("分数 " + GPlayData.getScore());
		crystal.setText("宝石 " + GPlayData.getCrystal());
		life.setText("生命 " + GPlayData.getLife());
		bomb.setText("" + GPlayData.getBomb());
		shield.setText("" + GPlayData.getShield());
		// Dimming to 0.4 is only visual; the click handlers check the flags again.
		btnBomb.getColor().a = canBomb ? 1 : 0.4f;
		btnShield.getColor().a = canShield ? 1 : 0.4f;
	}

	public static void missionStart() {
		Image banner = new Image(GAssetsManager.getTextureAtlas(AssetName.packPlay).findRegion("mission_start"));
		banner.setPosition((GMain.GAME_WIDTH - banner.getWidth()) / 2, GMain.screenHeight / 2 - 100);
		banner.getColor().a = 0;
		banner.addAction(Actions.sequence(Actions.fadeIn(0.3f), Actions.delay(1.5f), Actions.fadeOut(0.3f),
				Actions.removeActor()));
		GStage.addToLayer(GLayer.ui, banner);
	}

	public static void pauseGame() {
		// Only flags are set here: GScene's play group stops acting, and GMainScene stops the map
		// and the hit checks.
		GScene.pauseGame(true);
		inPauseScreen = true;
	}

	public static void resumeGame() {
		// The null check lets resumeGame also close the revive path, where no pause panel exists.
		if (pauseGroup != null) {
			pauseGroup.remove();
			pauseGroup = null;
		}
		GScene.pauseGame(false);
		inPauseScreen = false;
	}

	public static void setCanBomb(boolean b) {
		canBomb = b;
	}

	public static void setCanShield(boolean b) {
		canShield = b;
	}

	/** Ends the run: the save keeps what was collected, and the menu shows. */
	public static void toMenu() {
		// Resuming first clears the static pause flags and the panel, which would otherwise carry
		// into the next run.
		resumeGame();
		GRecord.writeRecord(0, null);
		screen.setScreen(new MainMenuScreen());
	}

	/** No life left: offers a revive (first revive 23, then 4, or the deluxe 24), or giving up. */
	public static void showRevive() {
		// Pausing stops hits and movement behind the overlay while the player decides.
		pauseGame();
		TextureAtlas atlas = GAssetsManager.getTextureAtlas(AssetName.packContinue);
		reviveGroup = new Group();
		Image bg = new Image(atlas.findRegion("bg"));
		// The background is stretched over the whole game area, so taps land on it instead of on
		// the play actors.
		bg.setSize(GMain.GAME_WIDTH, GMain.GAME_HEIGHT);
		reviveGroup.addActor(bg);
		// With isFirstReborn at 0 the revive button pays index 23; any other value makes it index
		// 4.
		reviveGroup.addActor(reviveButton(atlas, "revive", 300, isFirstReborn == 0 ? 23 : 4));
		reviveGroup.addActor(reviveButton(atlas, "deluxe", 400, 24));
		reviveGroup.addActor(reviveButton(atlas, "giveup", 500, -1));
		GStage.addToLayer(GLayer.top, reviveGroup);
	}

	/**
	 * A payIndex below zero means give up; any other value is passed to GMessage.send.
	 */
	private static Actor reviveButton(TextureAtlas atlas, String name, float y, final int payIndex) {
		Image img = new Image(atlas.findRegion(name));
		img.setPosition((GMain.GAME_WIDTH - img.getWidth()) / 2, y);
		img.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				if (payIndex < 0) {
					// The overlay is removed before toMenu resumes the game and leaves the screen.
					reviveGroup.remove();
					toMenu();
					return;
				}
				// A listener is set on each tap, and each outcome removes it, so an old listener
				// cannot resume after a later purchase.
				GMessage.setOnBuyEndListener(new GMessage.OnBuyEndListener() {
					@Override
					public void onBuySuccess() {
						GMessage.removeOnBuyEndListener();
						reviveGroup.remove();
						// useLife takes a life and revives the plane before the game resumes.
						GScene.useLife();
						resumeGame();
					}

					@Override
					public void onBuyFail() {
						// On failure the overlay stays, so the player can try again or give up.
						GMessage.removeOnBuyEndListener();
					}
				});
				GMessage.send(payIndex);
			}
		});
		return img;
	}
}
