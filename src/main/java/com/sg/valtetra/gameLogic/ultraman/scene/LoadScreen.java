/*
 * Drives asset loading through static widgets and GStage update services, each registered under
 * the name "loadService". The no-argument initLoadingGroup runs the boot sequence: it creates the
 * mask, progress bar, percentage text and animation, queues textures, sounds and game data, shows
 * optional logo particles, tracks progress, then initializes game data and switches to OpenScreen.
 * The two-argument overload reuses those static widgets to fade to black, switch to a fresh
 * LoadScreen, show progress and switch to GMainScene, so it relies on the boot sequence having
 * created them. Instances only put loadingGroup on the ui layer and give the services a screen to
 * call setScreen on through me.
 */
package com.sg.valtetra.gameLogic.ultraman.scene;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.utils.StreamUtils;
import com.sg.valtetra.ChargingConfig;
import com.sg.valtetra.GMain;
import com.sg.valtetra.GMessage;
import com.sg.valtetra.core.action.GActionScript;
import com.sg.valtetra.core.animation.GAnimationManager;
import com.sg.valtetra.core.animation.GSimpleAnimation;
import com.sg.valtetra.core.exSprite.GNumSprite;
import com.sg.valtetra.core.exSprite.GShapeSprite;
import com.sg.valtetra.core.exSprite.particle.GParticleSystem;
import com.sg.valtetra.core.util.GAssetsManager;
import com.sg.valtetra.core.util.GLayer;
import com.sg.valtetra.core.util.GRecord;
import com.sg.valtetra.core.util.GRes;
import com.sg.valtetra.core.util.GScreen;
import com.sg.valtetra.core.util.GSound;
import com.sg.valtetra.core.util.GStage;
import com.sg.valtetra.gameLogic.flyer.goods.GoodsEnum;
import com.sg.valtetra.gameLogic.game.GData;
import com.sg.valtetra.gameLogic.game.GPlayData;
import com.sg.valtetra.gameLogic.game.GShooterData;
import com.sg.valtetra.gameLogic.game.GUITools;
import com.sg.valtetra.gameLogic.scene.GMainScene;
import com.sg.valtetra.gameLogic.scene.mainScene.GMap;
import com.sg.valtetra.gameLogic.scene.mainScene.GPlayUI;
import com.sg.valtetra.gameLogic.scene.mainScene.GScene;
import com.sg.valtetra.gameLogic.ultraman.scene.util.AssetName;
import com.sg.valtetra.gameLogic.ultraman.scene.util.CoordTools;
import com.sg.valtetra.gameLogic.ultraman.scene.util.DebugTools;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public class LoadScreen extends GScreen {
	/**
	 * Type codes for initLoadingGroup(type, screen); every case in initLoading and loadingComplete
	 * does the same work.
	 */
	public static final int RANKMODE = 0;
	public static final int BOSSMODE = 1;
	public static final int MENU2RANK = 2;
	/**
	 * Set true in show and false in hide.
	 */
	public static boolean isShow;
	/**
	 * Looked up once when the class initializes, then shared by every loading sequence.
	 */
	private static TextureAtlas loadAtlas = GAssetsManager
			.getTextureAtlas(AssetName.packLoading);

	GNumSprite numSprite;
	Label loadLabel;
	// 黑屏幕
	static GShapeSprite loadingMask;

	// 进度条
	static Group processBar;
	/**
	 * Percentage text, created in the boot sequence's BEGIN step and reused by later loads.
	 */
	static GNumSprite processNum;

	// 载入Logo
	private static GParticleSystem logo1;
	private static GParticleSystem logo2;
	static GSimpleAnimation loadingZ;

	static boolean showLogo = false;
	/**
	 * Mask colour applied when the boot sequence leaves BEGIN; initConfig makes it white when
	 * ChargingConfig.dianxin_logo is set.
	 */
	static Color color = Color.BLACK;
	static float LOGO1_TIME = 0.1f;

	/**
	 * Most recently constructed instance; both services switch screens through it, and dispose
	 * clears it.
	 */
	private static LoadScreen me;
	/**
	 * Created once and shared by both sequences, which add and remove the same mask and widgets on
	 * it.
	 */
	static Group loadingGroup = new Group();
	static GStage.GUpdateService loadService;

	public LoadScreen() {
		me = this;
	}

	@Override
	public void show() {
		isShow = true;
		super.show();
	}

	public void hide() {
		isShow = false;
		super.hide();
	}

	@Override
	public void init() {
		GStage.addToLayer(GLayer.ui, loadingGroup);

	}

	@Override
	public void run() {

	}

	@Override
	public void dispose() {
		GStage.clearLayer(GLayer.ui);
		me = null;
	}

	/**
	 * Returns false every frame until LOAD_OVER has run 1.2 s; the states run TO_LOAD, LOADING,
	 * LOAD_OVER.
	 */
	public static Group initLoadingGroup(final int type, final GScreen screen) {
		final int x = GMain.GAME_WIDTH / 2;
		final int y = GMain.screenHeight / 2;

		loadService = new GStage.GUpdateService() {
			final static byte TO_LOAD = 0;
			final static byte LOADING = 1;
			final static byte LOAD_OVER = 2;

			byte loadStatus = TO_LOAD;
			float time = 0;

			private void setLoadStatus(byte status) {
				loadStatus = status;
				time = 0;
			}

			@Override
			public boolean update(float delta) {
				switch (loadStatus) {
				case TO_LOAD:
					// The mask alpha rises with time, so at 0.5 s it is 0.5 and it is fully opaque
					// from 1.0 s; at 1.1 s the old screen switches to a new LoadScreen under a
					// solid black mask with every bar segment hidden and the text reset to 0%.
					if (time >= 1.1f) {
						setLoadStatus(LOADING);
						loadingMask.setColor(Color.BLACK);
						loadingGroup.remove();

						screen.setScreen(new LoadScreen());
						loadingGroup.addActor(processBar);
						for (int i = 0; i < processBar.getChildren().size; i++) {// 遮罩
							processBar.getChildren().get(i).setVisible(false);
						}

						processNum.setNum("0%");

						loadingZ.setX(GMain.GAME_WIDTH - loadingZ.getWidth() / 2);
						CoordTools.setInnerScreenBottom(loadingZ);

					} else {
						loadingMask.setColor(0, 0, 0, time / 1.0f);
					}
					break;
				case LOADING:
					// Re-added every frame because the group was taken off the stage before the
					// screen switch.
					GStage.addToLayer(GLayer.top, loadingGroup);

					GAssetsManager.update();
					int progress = (int) GAssetsManager.getProgress();

					loadingGroup.addActor(processNum);
					loadingGroup.addActor(loadingZ);

					loadingZ.setVisible(true);
					// Each segment stands for 5%: progress 47 shows segments 0 to 8, and 100 shows
					// all 20 built in the boot sequence.
					for (int i = 0; i < progress / 5; i++) {// 遮罩
						processBar.getChildren().get(i).setVisible(true);
					}

					processNum.setNum(progress + "%");

					// The widgets and group are removed by actions after 0.8 s, and the group goes
					// back on the top layer after loadingComplete so it stays above the new screen
					// until then.
					if (GAssetsManager.isFinished()) {
						setLoadStatus(LOAD_OVER);
						GScene.addParticle(AssetName.pLoad3, loadingGroup, x, y, false);

						SequenceAction action = Actions.sequence();
						action.addAction(Actions.delay(0.8f));
						action.addAction(Actions.removeActor());
						processNum.addAction(action);
						loadingZ.setVisible(false);
						loadingGroup.addAction(Actions.sequence(Actions.delay(0.8f), Actions.removeActor()));
						processBar.addAction(Actions.sequence(Actions.delay(0.8f), Actions.removeActor()));

						loadingComplete(type);
						GStage.addToLayer(GLayer.top, loadingGroup);
					}
					break;
				case LOAD_OVER:
					// The mask fades back out until the 0.8 s removal actions take the group off;
					// the service ends at 1.2 s.
					if (time >= 1.2f) {
						loadingGroup.remove();

						return true;
					} else {
						loadingMask.setColor(0, 0, 0, 1 - time / 1.0f);
						loadingZ.setX(GMain.GAME_WIDTH - loadingZ.getWidth() / 2);
						CoordTools.setInnerScreenBottom(loadingZ);
						loadingZ.setVisible(false);
					}

					break;
				}
				// Added after any state change, so a fresh state starts counting from this frame's
				// delta.
				time += delta;
				return false;
			}

		};
		// The mask starts transparent and sits in the group before the service runs, so TO_LOAD's
		// fade starts from clear.
		loadingMask.setColor(0, 0, 0, 0);
		loadingGroup.addActor(loadingMask);

		GStage.addToLayer(GLayer.top, loadingGroup);

		// The per-type resource setup runs before the service is registered, so it happens before
		// the first update.
		initLoading(type);

		GScene.addParticle(AssetName.pLoad1, loadingGroup, x, y, false);
		GStage.registerUpdateService("loadService", loadService);
		return loadingGroup;
	}

	/**
	 * All three known types call GMap.initRank then GPlayUI.initRes; any other value does nothing.
	 */
	private static void initLoading(int type) {
		switch (type) {
		case RANKMODE:
			GMap.initRank();

			GPlayUI.initRes();

			break;
		case BOSSMODE:
			GMap.initRank();

			GPlayUI.initRes();
			break;
		case MENU2RANK:
			GMap.initRank();

			GPlayUI.initRes();
			break;
		default:
			break;
		}
	}

	/**
	 * Known types switch through me to a new GMainScene; an unknown type leaves the screen as it
	 * is, and a garbage collection is still requested.
	 */
	private static void loadingComplete(int type) {

		switch (type) {
		case RANKMODE:
			me.setScreen(new GMainScene());
			break;
		case BOSSMODE:
			me.setScreen(new GMainScene());
			break;
		case MENU2RANK:
			me.setScreen(new GMainScene());
			break;
		default:
			break;
		}
		System.gc();
	}

	/**
	 * Boot sequence: BEGIN, LOGO1, LOGO2, TO_LOAD, LOADING, LOAD_OVER, one step per update call.
	 */
	public static Group initLoadingGroup() {
		initConfig();
		GSound.playSound(AssetName.soundSg);

		final int x = GMain.GAME_WIDTH / 2;
		final int y = GMain.screenHeight / 2;

		// Built only on the first call, sized to the full game width and screen height; later
		// calls reuse it.
		if (loadingMask == null) {
			loadingMask = new GShapeSprite();
			loadingMask.createRectangle(true, 0, 0, GMain.GAME_WIDTH,
					GMain.screenHeight);

		}
		loadingMask.setColor(0, 0, 0, 0);
		loadingGroup.addActor(loadingMask);

		loadService = new GStage.GUpdateService() {
			final static byte TO_LOAD = 0;
			final static byte LOADING = 1;
			final static byte LOAD_OVER = 2;

			final static byte LOGO1 = -2;
			final static byte LOGO2 = -1;
			final static byte BEGIN = -3;

			// Ignores the file handle, fills the database through GData.loadDB and returns true as
			// the loaded object.
			GAssetsManager.GDataAssetLoad dbAssetLoad = new GAssetsManager.GDataAssetLoad() {

				@Override
				public Object load(String fileName, FileHandle file) {
					GData.loadDB();
					return true;
				}

			};

			GAssetsManager.GDataAssetLoad actionAssetLoad = new GAssetsManager.GDataAssetLoad() {

				@Override
				public Object load(String fileName, FileHandle file) {
					return new GActionScript(file);
				}

			};
			private Actor load;

			byte loadStatus = BEGIN;
			float time = 0;

			private void setLoadStatus(byte status) {
				loadStatus = status;
				time = 0;
			}

			private Image logo;

			@Override
			public boolean update(float delta) {
				switch (loadStatus) {
				case BEGIN:
					// Runs on the first update only; finishLoading is called after queuing the
					// loadingZ animation and before the GSimpleAnimation is built from it.
					load = GUITools.getText("加载中...", Color.WHITE, 1);
					GStage.addToLayer(GLayer.top, load);
					CoordTools.center(load);

					GMain.dialog.startLoading();
					GScene.initLoadingPartical();

					processNum = new GNumSprite(loadAtlas.findRegion("num"),
							"0%", "%", -5, 4);

					GAnimationManager.load("loadingZ");// 加载熏动图

					GAssetsManager.finishLoading();

					loadingZ = new GSimpleAnimation("loadingZ", "g_0");

					processBar = new Group();
					// Uses atlas regions "12" to "31", 12 px apart from x = -231.5, so segment 19
					// sits at -3.5; each sits 36 px plus its height below the group origin and
					// stays hidden until progress reaches it.
					for (int i = 0; i < 20; i++) {// 遮罩
						Image img = new Image(loadAtlas.findRegion((i + 12)
								+ ""));
						processBar.addActor(img);
						img.setPosition(i * 12 - 231.5f, -36 - img.getHeight());
						img.setVisible(false);
					}

					loadingZ.setX(GMain.GAME_WIDTH - loadingZ.getWidth() / 2);
					CoordTools.setInnerScreenBottom(loadingZ);
					
					if (ChargingConfig.sg_logo) {
						logo1 = new GParticleSystem(AssetName.pLogo1, 1, 1);
						logo2 = new GParticleSystem(
								AssetName.pLogo2, 1, 1);
					}
					
					// These queued packs and sounds are advanced by the update calls in LOGO1 and
					// LOGO2.
					for (String name : AssetName.textureName) {
						GAssetsManager.loadTextureAtlas(name + ".pack");
					}

					for (String name : AssetName.soundName) {
						GAssetsManager.loadSound(name);
					}

					setLoadStatus(LOGO1);
					loadingMask.setColor(color);

					break;
				case LOGO1:
					GAssetsManager.update();
					// Holds for 0.5 s, then shows the logo particles only when sg_logo is on and
					// sgdm_about is off, and turns the mask black.
					if (time >= 0.5f) {
						setLoadStatus(LOGO2);
						if (logo != null) {
							logo.remove();
							logo = null;
							GAssetsManager.unloadTexture(AssetName.imgSp);
						}

						if (ChargingConfig.sg_logo
								&& !ChargingConfig.sgdm_about) {
							logo1.create(loadingGroup, x + 7, y - 40);
							logo2.create(loadingGroup, x, y * 2 - 20);
						}
						loadingMask.setColor(Color.BLACK);

					}
					break;
				case LOGO2:
					GAssetsManager.update();
					// Waits for the first batch to finish, then either disposes the logos or
					// removes the loading text, places the widgets and queues the second batch; in
					// debug builds finishLoading completes it at once.
					if (GAssetsManager.isFinished()) {
						if (ChargingConfig.sg_logo) {
							 logo1.dispose();
							 logo2.dispose();
							 logo1 = null;
							 logo2 = null;
						} else {
						 load.remove();
						
						}

						setLoadStatus(TO_LOAD);
						processNum.setPosition(x - 80, y - 20);

						loadingGroup.addActor(processBar);
						loadingGroup.addActor(processNum);
						loadingGroup.addActor(loadingZ);

						// With the segment offsets above, the bar spans from x - 98.5 to x + 129.5
						// of the screen centre.
						processBar.setPosition(x + 133, y + 55);

						GAssetsManager.loadBitmapFont(AssetName.fontCn);
						GAssetsManager.loadMusic(AssetName.soundBgmMenu);

						GAssetsManager.loadGameData(
								GRes.getActionPath(AssetName.scriptE),
								actionAssetLoad);

						// 载入粒子特效
						GScene.loadParticles();

						// 载入敌机
						GShooterData.loadEnemyShooter();

						GAssetsManager.loadGameData(GRes.getDataPath("db"),
								dbAssetLoad);

						GData.loadAnimation(GData.animation);
						GShooterData.loadUserShooter();// 载入用户机体
						if (DebugTools.isDebug) {
							GAssetsManager.finishLoading();
						}
					}
					break;
				case TO_LOAD:
					// Only moves on to LOADING, so progress polling starts on the next frame.
					setLoadStatus(LOADING);
					break;
				case LOADING:
					GAssetsManager.update();
					int progress = (int) GAssetsManager.getProgress();

					processNum.setNum(progress + "%");

					for (int i = 0; i < progress / 5; i++) {// 遮罩
						processBar.getChildren().get(i).setVisible(true);
					}

					/** 加载完成 **/
					if (GAssetsManager.isFinished()) {
						setLoadStatus(LOAD_OVER);
						loadingZ.setVisible(false);

						SequenceAction action = Actions.sequence();
						action.addAction(Actions.delay(0.8f));
						action.addAction(Actions.removeActor());
						processNum.addAction(action);
						loadingGroup.addAction(Actions.sequence(Actions.delay(0.8f), Actions.removeActor()));
						processBar.addAction(Actions.sequence(Actions.delay(0.8f), Actions.removeActor()));
					}
					break;
				case LOAD_OVER:
					// After 1.2 s the loaded assets are turned into game objects and the save
					// record in slot 0 is read, then the screen switches to OpenScreen and true is
					// returned.
					if (time >= 1.2f) {
						GShooterData.initUserShooter();// 初始化用户机体

						// 初始化粒子特效
						GScene.initParticles();
						// 初始化ActionScript脚本
						GData.initActionScript(AssetName.scriptE);

						// 创建角色
						GScene.createRoles();

						GRecord.readRecord(0, null);// 读取存档
						// 初始化Play数据
						GPlayData.updatePlayData();

						initSound();
						
						//初始化敌机
						GShooterData.initEnemyShooter();

						me.setScreen(new OpenScreen());
						// Reading this static field forces GoodsEnum to be initialized if it has
						// not been already.
						GoodsEnum.goods.getClass();

						return true;
					} else {
						// Alpha falls as 1 - time, so at 0.3 s the mask is 0.7 opaque.
						loadingMask.setColor(0, 0, 0, 1 - time / 1.0f);
						loadingZ.setX(GMain.GAME_WIDTH - loadingZ.getWidth() / 2);
						CoordTools.setInnerScreenBottom(loadingZ);
						loadingZ.setVisible(false);
					}
					break;
				}
				time += delta;
				return false;
			}

		};
		GStage.registerUpdateService("loadService", loadService);

		return loadingGroup;
	}

	/**
	 * Returns null if the properties cannot be read or the key is missing; the stream is closed in
	 * every case.
	 */
	public static String getSonggeChannel() {
		InputStream file = GRes.openFileHandle("songgeChannel.txt").read();
		Properties prop = new Properties();
		try {
			prop.load(file);
		} catch (IOException e) {
			return null;
		} finally {
			StreamUtils.closeQuietly(file);
		}
		return prop.getProperty("songgeChannel");
	}

	/**
	 * Runs before the mask and service are built; the XiaoMi flag changes the logo time but leaves
	 * the mask colour alone.
	 */
	private static void initConfig() {
		if (ChargingConfig.dianxin_logo) {
			showLogo = true;
			color = Color.WHITE;
			LOGO1_TIME = 3.0f;
		}

		if (GMessage.isXiaoMi) {
			showLogo = true;
			LOGO1_TIME = 3.0f;
		}
	}

	/**
	 * Covers the same names queued with loadSound in BEGIN, and runs only after loading has
	 * finished.
	 */
	private static void initSound() {
		for (String s : AssetName.soundName) {
			GSound.initSound(s);
		}
	}

}
