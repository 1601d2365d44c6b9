/*
 * Runs one level of the shooter. initRank queues the rank's atlases, spawn list, bonus data and
 * decoration data, and must be followed by loading before init builds the scrolling background
 * actors from those assets. Loading the decoration data is also what creates mapDec. Each frame,
 * run counts down the intro, spawns enemies whose spawn position has been reached, and calls
 * checkRankPass, which plays the end-of-level timeline and picks the next screen. Nearly all state
 * is static and shared through the singleton me, and destroy unloads the paths that initRank built
 * from the same rank.
 */
package com.sg.valtetra.gameLogic.scene.mainScene;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureAtlas.AtlasRegion;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.JsonReader;
import com.badlogic.gdx.utils.JsonValue;
import com.sg.valtetra.ChargingConfig;
import com.sg.valtetra.GMain;
import com.sg.valtetra.GMessage;
import com.sg.valtetra.SupplyGroup;
import com.sg.valtetra.core.animation.GAnimationManager;
import com.sg.valtetra.core.exSprite.particle.GParticleSystem;
import com.sg.valtetra.core.util.GAssetsManager;
import com.sg.valtetra.core.util.GLayer;
import com.sg.valtetra.core.util.GRecord;
import com.sg.valtetra.core.util.GRes;
import com.sg.valtetra.core.util.GScreen;
import com.sg.valtetra.core.util.GSound;
import com.sg.valtetra.core.util.GStage;
import com.sg.valtetra.gameLogic.flyer.base.Flyer;
import com.sg.valtetra.gameLogic.flyer.plane.Boss;
import com.sg.valtetra.gameLogic.flyer.plane.GroupPlane;
import com.sg.valtetra.gameLogic.flyer.plane.Plane;
import com.sg.valtetra.gameLogic.flyer.plane.PlaneEnum;
import com.sg.valtetra.gameLogic.flyer.plane.UserPlane;
import com.sg.valtetra.gameLogic.game.GAchieveData;
import com.sg.valtetra.gameLogic.game.GBonusData;
import com.sg.valtetra.gameLogic.game.GData;
import com.sg.valtetra.gameLogic.game.GEnemyData;
import com.sg.valtetra.gameLogic.game.GMapPlaneData;
import com.sg.valtetra.gameLogic.game.GPlayData;
import com.sg.valtetra.gameLogic.game.GStrRes;
import com.sg.valtetra.gameLogic.ultraman.scene.EndCGScreen;
import com.sg.valtetra.gameLogic.ultraman.scene.RankCountScreen;
import com.sg.valtetra.gameLogic.ultraman.scene.RankSelectScreen;
import com.sg.valtetra.gameLogic.ultraman.scene.RankUpScreen;
import com.sg.valtetra.gameLogic.ultraman.scene.WorldRankList;
import com.sg.valtetra.gameLogic.ultraman.scene.group.TeachGroup;
import com.sg.valtetra.gameLogic.ultraman.scene.util.AssetName;
import com.sg.valtetra.gameLogic.ultraman.scene.util.CommonUtils;
import com.sg.valtetra.gameLogic.ultraman.scene.util.GiftID;
import com.sg.valtetra.gouGuanJiangLi;

public class GMap {

	/**
	 * In MODE_RANK numbered levels are played; in MODE_BOSS a boss map is chosen from the boss
	 * rank plus a difficulty suffix (see initRank).
	 */
	public static final byte MODE_RANK = 0;
	public static final byte MODE_BOSS = 1;
	
	/**
	 * These values index the name array in initRank, so 0, 1 and 2 select the "easy", "normal" and
	 * "hard" map files.
	 */
	public static final byte DIFF_EASY = 0;
	public static final byte DIFF_NOMAL = 1;
	public static final byte DIFF_HARD = 2;
	
	private static GScreen screen;

	public static final int BG_WIDTH = 520;
	public static final int PLAY_WIDTH = 680;

	/**
	 * Scales spawn x from background space into play space: 680/520 ≈ 1.3077, so a spawn at x=260
	 * is placed near x=340.
	 */
	public static final float RATE = (float) PLAY_WIDTH / BG_WIDTH;

	/**
	 * runMap consumes planeData in order through dataIndex. checkRankPass swaps in bonusPlaneData
	 * when bonusType is 1.
	 */
	private static GMapPlaneData[] planeData, bonusPlaneData;

	/**
	 * Single shared instance, since the constructor is private.
	 */
	public static GMap me = new GMap();

	// 各地图装饰的循环高度
	int[] mapLoop = { 2400, 2400, 2400, 2400, 2400 };
	/**
	 * A rank above this value wraps back to 1, both in initRank and after rankUp in checkRankPass.
	 */
	public static int TOTLE_RANK = 24; // 关卡数目

	/** 关卡时间与数据行对应：1秒有60行。1行代表1/60秒 **/
	private static float POS_TIME = 1f / 60;

	
	/**
	 * bgAtlas2 is only loaded and used for map ids 2 and 3.
	 */
	private TextureAtlas bgAtlas, bgAtlas2, decAtlas;
	Group decGroup;
	/**
	 * bg_bonus1_1 and bg_bonus2_1 are mirrored copies (scaleX -1) of the two bonus decoration
	 * strips.
	 */
	private static MapBg bg, bg2, bg_bonus, bg_bonus1, bg_bonus1_1, bg_bonus2, bg_bonus2_1;
	private static MapDec mapDec;

	/**
	 * bonusMapName is picked at random on every initRank call.
	 */
	private static String mapName, bonusMapName;
	/**
	 * A value of 0 selects the bonus background scene and the GBonusData file. A value of 1
	 * selects a second spawn list read from bonusMapName.
	 */
	private static byte bonusType;
	public static Boss boss;

	private GMap() {
	}

	public static GMap getMap() {
		return me;
	}

	/**
	 * Requires the assets queued by initRank to be loaded first, because getTextureAtlas and
	 * getGameData fetch them and mapDec only exists once decAssetLoad has run. Also resets the
	 * spawn timeline and the kill counters.
	 */
	public void init(GScreen screen) {
		this.screen = screen;
		mapPos = 0;
		mapTime = 0;
		dataIndex = 0;
		rankPass = false;
		maxNum = 0;
		killNum = 0;

		// Rank 4 gives id (4+3)%4=3, so this loads scene/bg2.pack for the first layer and
		// scene/bg3_2.pack for the second.
		int id = getMap(rank);
			
		bgAtlas = GAssetsManager.getTextureAtlas("scene/bg" + (id == 3 ? 2 : id) + ".pack");
		decAtlas = GAssetsManager.getTextureAtlas("scene/dec" + id + ".pack");
		bg = new MapBg(bgAtlas.findRegion("bg"));

		if (id == 2 || id == 3) {
			bgAtlas2 = GAssetsManager.getTextureAtlas("scene/bg" + id + "_2.pack");
			bg2 = new MapBg(bgAtlas2.findRegion("bg"));
			// The second layer scrolls at 130 instead of the default 100, which gives a parallax
			// effect.
			bg2.setSpeed(130);
		}

		TextureAtlas bonusAtlas = GAssetsManager.getTextureAtlas("scene/bg_bonus.pack");
		TextureAtlas bonusAtlas2 = GAssetsManager.getTextureAtlas("scene/bg_bonus_dec.pack");
		bg_bonus = new MapBg(bonusAtlas.findRegion("0"));
		bg_bonus1 = new MapBg(bonusAtlas2.findRegion("002"));
		bg_bonus2 = new MapBg(bonusAtlas2.findRegion("003"));
		bg_bonus1_1 = new MapBg(bonusAtlas2.findRegion("002"));
		bg_bonus2_1 = new MapBg(bonusAtlas2.findRegion("003"));
		// The bonus layers stay hidden until toBonusBG shows them.
		bg_bonus.setVisible(false);
		bg_bonus1_1.setVisible(false);
		bg_bonus2_1.setVisible(false);
		bg_bonus1.setVisible(false);
		bg_bonus2.setVisible(false);
		// The origin is centred so that scaleX -1 mirrors each strip in place instead of around
		// its left edge.
		bg_bonus1_1.setOrigin(bg_bonus1_1.getWidth() / 2, bg_bonus1_1.getHeight() / 2);
		bg_bonus2_1.setOrigin(bg_bonus2_1.getWidth() / 2, bg_bonus2_1.getHeight() / 2);
		bg_bonus1_1.setScaleX(-1);
		bg_bonus2_1.setScaleX(-1);

		String path = GRes.getMapPath(mapName);
		planeData = (GMapPlaneData[]) GAssetsManager.getGameData(path, GMapPlaneData.mapAssetLoad);

		if (bonusType == 1) {
			path = GRes.getMapPath(bonusMapName);
			bonusPlaneData = (GMapPlaneData[]) GAssetsManager.getGameData(path, GMapPlaneData.mapAssetLoad);
		}
		System.out.println();

		// The atlas must be set before initRegion resolves each decoration's region. The loop
		// height comes from mapLoop, which is 2400 for every id.
		mapDec.setAtlas(decAtlas);
		mapDec.setLoopH(mapLoop[id]);
		mapDec.initRegion();

		// Order of addition is draw order: bg, then bg2, then the decorations, then the bonus
		// layers on top.
		GStage.addToLayer(GLayer.map, bg);
		if (bg2 != null)
			GStage.addToLayer(GLayer.map, bg2);
		GStage.addToLayer(GLayer.map, mapDec);

		GStage.addToLayer(GLayer.map, bg_bonus);
		GStage.addToLayer(GLayer.map, bg_bonus1);
		GStage.addToLayer(GLayer.map, bg_bonus2);
		GStage.addToLayer(GLayer.map, bg_bonus1_1);
		GStage.addToLayer(GLayer.map, bg_bonus2_1);

		// runMap counts this 6-second intro down. The mission start fires when 3 s remain and the
		// story dialog when 0.1 s remain.
		waitTime = 6;

		// Odd ranks use soundBgRank1 and even ranks use soundBgRank2.
		if (GPlayData.getRank()%2==1) {
			GSound.initMusic(AssetName.soundBgRank1);
		} else {
			GSound.initMusic(AssetName.soundBgRank2);
		}
		GSound.playMusic();

	}
	
	/**
	 * Queues assets only; something must finish loading before init runs. For example, rank mode
	 * at rank 5 gives "5.map", while boss mode at boss rank 5 on hard gives "05hard.map".
	 */
	public static void initRank(){
		mapName = "";
		bonusMapName="bonus"+MathUtils.random(3)+".map";
			
		if (gameMode == MODE_RANK) {
			rank = GPlayData.getRank();
			if (rank > TOTLE_RANK) {
				rank = 1;
				GPlayData.setRank(1);
			}
			mapName = rank + ".map";
		} else {
			rank = GPlayData.getBossRank();

			String[] diff = { "easy", "normal", "hard" };
			mapName = rank + diff[difficult] + ".map";
			// The animation table is indexed rank-1, so the boss rank must be at least 1.
			GData.loadAnimation(GData.bossAnimation[rank - 1]);
		}
		// Zero padding applies only to boss map names.
		if (rank < 10 && gameMode == MODE_BOSS) {
			mapName = "0" + mapName;
		}

		int id = getMap(rank);
		
		// Because bonusType is reset to 0 here, the bonus background branch below is the one
		// taken.
		bonusType = 0;
		
		GAssetsManager.loadTextureAtlas("scene/bg" + (id == 3 ? 2 : id) + ".pack");
		
		//第二套背景
		if (id == 2 || id == 3) {
			GAssetsManager.loadTextureAtlas("scene/bg" + id + "_2.pack");
		}
			
		GAssetsManager.loadTextureAtlas("scene/dec" + id + ".pack");

		String path = GRes.getMapPath(mapName);
		GAssetsManager.loadGameData(path, GMapPlaneData.mapAssetLoad);

		// The bonus data id is rank%3, so rank 7 uses id 1. setCurId stores it so that destroy
		// unloads the same path.
		if (bonusType == 0) {
			path = GRes.getBonusPath("" + rank%3);

			GAssetsManager.loadTextureAtlas("scene/bg_bonus.pack");
			GBonusData.setCurId(rank%3);
			GAssetsManager.loadGameData(path, GBonusData.bonusAssetLoad);
		} else {
			String path1 = GRes.getMapPath(bonusMapName);
			GAssetsManager.loadGameData(path1, GMapPlaneData.mapAssetLoad);
		}

		path = GRes.getDecPath("" + id);
		// Loading this file runs decAssetLoad, which creates a new mapDec.
		GAssetsManager.loadGameData(path, decAssetLoad);
		
		GAssetsManager.loadMusic("bgm_boss.ogg");
	}
	
	public static void setGameMode(byte mode) {
		gameMode = mode;
	}

	public static byte getGameMode() {
		return gameMode;
	}
	
	public static void setDifficult(byte diff) {
		difficult = diff;
	}
	
	public static byte getDifficult() {
		return difficult;
	}
	
	/**
	 * offx cancels the map layer's horizontal offset so the bonus layers line up with the screen's
	 * left edge. The two strips sit at the right edge and their mirrors at the left. All of them
	 * fade in from alpha 0 over 1 s and scroll at 500 and 1000.
	 */
	public static void toBonusBG() {
		GSound.stopMusic();
		float offx = -GLayer.map.getGroup().getX();
		bg_bonus.setPosition(offx, 0);
		bg_bonus.setVisible(true);
		bg_bonus.setColor(1, 1, 1, 0);
		bg_bonus.addAction(Actions.fadeIn(1));

		bg_bonus1.setPosition(offx + GMain.GAME_WIDTH - bg_bonus1.getWidth(), 0);
		bg_bonus2.setPosition(offx + GMain.GAME_WIDTH - bg_bonus2.getWidth(), 0);
		bg_bonus1.setSpeed(500);
		bg_bonus2.setSpeed(1000);
		bg_bonus1.setVisible(true);
		bg_bonus2.setVisible(true);
		bg_bonus1.setColor(1, 1, 1, 0);
		bg_bonus1.addAction(Actions.fadeIn(1));
		bg_bonus2.setColor(1, 1, 1, 0);
		bg_bonus2.addAction(Actions.fadeIn(1));

		bg_bonus1_1.setPosition(offx, 0);
		bg_bonus2_1.setPosition(offx, 0);
		bg_bonus1_1.setSpeed(500);
		bg_bonus2_1.setSpeed(1000);
		bg_bonus1_1.setVisible(true);
		bg_bonus2_1.setVisible(true);
		bg_bonus1_1.setColor(1, 1, 1, 0);
		bg_bonus1_1.addAction(Actions.fadeIn(1));
		bg_bonus2_1.setColor(1, 1, 1, 0);
		bg_bonus2_1.addAction(Actions.fadeIn(1));
	}

	/** 根据关卡取地图编号，12关以后都用4号地图 **/
	public static int getMap(int rank) {
		// Ranks 1 to 12 cycle through ids 0 to 3: rank 1 gives 0, rank 4 gives 3, and rank 5 gives
		// 0 again. Rank 13 and above gives 4.
		return rank <= TOTLE_RANK && rank < 13 ? (rank + 3) % 4 : 4;
	}

	public void run() {
		runMap();
	}

	/**
	 * Index of the next planeData entry that has not been spawned yet.
	 */
	private static int dataIndex = 0;
	public static int emenyActorCount = 0;

	/**
	 * Restarts the spawn timeline without reloading any assets. It hides the bonus layers and
	 * gives shooting back to the user plane.
	 */
	public static void resetRank() {
		me.mapPos = 0;
		mapTime = 0;
		dataIndex = 0;
		GScene.setBonusMode(false);
		bg_bonus.setVisible(false);
		bg_bonus1.setVisible(false);
		bg_bonus2.setVisible(false);
		bg_bonus1_1.setVisible(false);
		bg_bonus2_1.setVisible(false);
		UserPlane user = GScene.getUserPlane();
		user.setCanShoot(true);
		user.startShoot();
		user.setRushEffect(false);
		rankPass = false;
		
		System.gc();
		// Measures the heap before and after disposing the particle systems and prints the freed
		// amount in KB. The particles are then rebuilt.
		long heap = Gdx.app.getJavaHeap();
		GParticleSystem.disposeAll();
		System.gc();
		heap -= Gdx.app.getJavaHeap();
		System.out.println("________________heap : "+heap/1024);
		GScene.initLoadingPartical();
		GScene.initParticles();
	}

	/**
	 * Derives the same paths as initRank from the current rank, so it has to run before rank
	 * changes for the next level.
	 */
	public void destroy() {
		GStage.clearLayer(GLayer.map);
		GLayer.map.getGroup().setPosition(0, 0);

		int id = getMap(rank);

		GAssetsManager.unloadTextureAtlas("scene/bg" + (id == 3 ? 2 : id) + ".pack");
		GAssetsManager.unloadTextureAtlas("scene/dec" + id + ".pack");
		
		if (bg2 != null) {
			bg2 = null;
		}
		if (id == 2 || id == 3) {
			GAssetsManager.unloadTextureAtlas("scene/bg" + id + "_2.pack");
		}
		String path;
		path = GRes.getMapPath(mapName);
		GAssetsManager.unload(path);

		if (bonusType == 0) {
			GAssetsManager.unloadTextureAtlas("scene/bg_bonus.pack");
			GAssetsManager.unload(GRes.getBonusPath("" + GBonusData.getCurId()));
		} else {
			GAssetsManager.unload(GRes.getMapPath(bonusMapName));
		}
		GAssetsManager.unload(GRes.getDecPath("" + id));

		// Every boss animation slot is checked because the boss rank that was loaded is not
		// tracked here.
		for (int i = 0; i < TOTLE_RANK; i++) {
			if (GAnimationManager.isExist(GData.bossAnimation[i])) {
				GAnimationManager.unload(GData.bossAnimation[i]);
			}
		}
		

		// Finishes pending asset work before the particle systems are freed.
		GAssetsManager.finishLoading();
		GParticleSystem.freeAll();

		planeData = null;
		bonusPlaneData = null;

	}

	/**
	 * rankPass becomes true once every spawn entry has been used and no enemy remains.
	 * rankPassWait then counts down the end-of-level timeline.
	 */
	static boolean rankPass;
	static float rankPassWait;

	private static byte gameMode;
	private static byte difficult;
	private static int rank;
	private static float mapTime;
	/**
	 * maxNum sums the plane count of every spawned entry. Clearing a rank with killNum equal to
	 * maxNum grants achievement 4.
	 */
	private static int killNum, maxNum;

	public static void addKillNum() {
		killNum++;
	}

	public static int getKillNum() {
		return killNum;
	}
	
	/**
	 * Refreshed from GPlayData on every frame in which the timeline advances.
	 */
	public static int curRankTotCrystal;

	/**
	 * Sorts in place by ascending pos with pairwise swaps. runMap stops at the first entry whose
	 * pos is beyond mapPos, so unsorted data would hold back entries that are already due.
	 */
	public void sortData() {
		for (int i = 0; i < planeData.length; i++) {
			for (int j = i + 1; j < planeData.length; j++) {
				if (planeData[i].getPos() > planeData[j].getPos()) {
					GMapPlaneData temp = planeData[i];
					planeData[i] = planeData[j];
					planeData[j] = temp;
				}
			}
		}
		for (int i = 0; i < planeData.length; i++) {
			System.out.println(planeData[i].getPos());
		}
	}

	public static float waitTime; // 开局等待时间，期间显示关卡介绍

	/**
	 * Timeline position in sixtieths of a second, derived from mapTime.
	 */
	private int mapPos;

	/**
	 * The boss transforms while the user cannot shoot; shooting is disabled when a boss spawns.
	 */
	public void runMap() {
		// 处理boss怪物变身
		if (GScene.getUserPlane().getCanShoot()) {
			if (boss != null) {
				boss.setTransform(false);
			}
		} else {
			if (boss != null) {
				boss.setTransform(true);
			}
		}

		if (waitTime > 0) {
			float lastTime = waitTime;

			// Each intro event fires once, in the frame where the countdown crosses its threshold:
			// the previous value is at or above it and the new value is below it.
			waitTime -= Gdx.graphics.getDeltaTime();
			if (lastTime >= 0.1f & waitTime < 0.1f) {
				if(gameMode == MODE_RANK){
					// The story text is looked up under the key "storyBegin" followed by the
					// current rank number.
					final TeachGroup teach = new TeachGroup(new String[] { GStrRes.valueOf("storyBegin"+GPlayData.getRank()).get() }, false);
					teach.setPosition(teach.getX(), ChargingConfig.isJinLi?teach.getY(): teach.getY());
					if (GPlayData.getRank() == 1) {
						teach.setIcon(0);
					}
					teach.setRemoveListener(new TeachGroup.TouchListener() {
									
									@Override
									public void touch() {
									}
									
									@Override
									public void remove() {
										// Closing the dialog resumes the game. On odd ranks 3 to
										// 13, when the configuration flags are set, it then pauses
										// again and shows a gift pack.
										GScene.pauseGame(false);
										teach.remove();
										if(ChargingConfig.isCaseA!=0){
											// 指定关卡显示赠送礼包
											int currentRank = GPlayData.getRank();
											System.out.println("当前关卡："+currentRank);
											for(int i=3;i<=13;i+=2){
												if(i==currentRank&&ChargingConfig.iszhudongSendGift){
													GScene.pauseGame(true);//GUI按钮部分直接添加进舞台，不暂停的话还可以点击。
													GMessage.isTuhaoshibai=true;
													new SupplyGroup(null)
													.setGiftId(ChargingConfig.notpayIndex?GiftID.XINSHOU_GIFT:GiftID.TEMP_GIFT)
													.setSecondConfg(false).create().show(GLayer.top).setOnBuyEndListener(new GMessage.OnBuyEndListener() {

														@Override
														public void onBuySuccess() {
															super.onBuySuccess();
														}

														@Override
														public void onBuyFail() {
															super.onBuyFail();
														}
													});
												}
											}
										}
										GPlayData.setIsTeached(3, true);
									}
				});
				}

			} else if (lastTime >= 3 & waitTime < 3) {
				GPlayUI.missionStart();
				GSound.playSound("mission_start.mp3");
				   if(gameMode == MODE_RANK && GPlayData.getRank() == 2){
					   GAchieveData.complete(1);
				   }
			}
			// Returning here means nothing spawns during the intro and mapTime does not advance.
			return;
		}

		// 判断用户是否死亡，若死亡则停止生成敌方飞机
		if (GScene.getUserPlane().getHp() <= 0) {
			return;
		}

		boolean isWait = false;

		// mapTime 2.5 s gives mapPos 150.
		mapPos = (int) (mapTime / POS_TIME);

		// Spawns every entry that is due at or before mapPos in a single frame.
		while (dataIndex < planeData.length && planeData[dataIndex].getPos() <= mapPos) {
			GMapPlaneData data = planeData[dataIndex];
			// A waitPrev entry holds all spawning while any enemy is still alive. The break leaves
			// dataIndex on this entry, and isWait stops mapTime, so the timeline stays frozen
			// until the screen is cleared.
			if (data.isWaitPrev()) {
				if (GScene.getEnemyPlanes().getChildren().size > 0) {
					isWait = true;
					break;
				}
			}
			int model = data.getModel();
			GEnemyData eData = GEnemyData.getData(model);

			Plane plane = null;
			PlaneEnum type;

			if (eData.isBoss()) {
				type = PlaneEnum.boss;
			} else {
				type = PlaneEnum.enemy;
			}

			// Counts every plane, group members included, towards the full-kill achievement.
			maxNum += data.getNum();
			if (data.getNum() > 1) {
				GroupPlane groupPlane = new GroupPlane();
				groupPlane.init(type, data);
			} else {
				// Single planes are built here. x is scaled by RATE while y is used as stored, and
				// the scripted action runs after the entry's delay.
				plane = (Plane) Flyer.createFlyer(type);
				plane.init(model);
				plane.setX(data.getX() * GMap.RATE);
				plane.setY(data.getY());

				Action delay = Actions.delay(data.getDelay());

				Action action = GData.getAction(data.getAction());

				plane.addAction(Actions.sequence(delay, action));

				GScene.addPlane(plane);
			}

			// A boss entry shows the warning particle, switches to the boss track, remembers the
			// boss for the transform check, and disables user shooting.
			if (eData.isBoss()) {
				// 出现Boss之前地图显示闪烁出现warning
				GScene.addParticle("warning", GScene.getPEffectFS(), GMain.GAME_WIDTH / 2, GMain.GAME_HEIGHT / 2 - 150, false);
				GSound.playSound("warning.ogg");
				GSound.initMusic("bgm_boss.ogg");
				GSound.playMusic();
				boss = (Boss) plane;
				
				supply();
				
				GScene.getUserPlane().setCanShoot(false);
			}
			dataIndex++;
		}

		// mapTime advances only while no waitPrev entry is blocking. checkRankPass is called on
		// each of those frames.
		if (!isWait) {
			mapTime += Gdx.graphics.getDeltaTime();
			checkRankPass();
			
			curRankTotCrystal=GPlayData.getCrystal();
		}
	}

	private void supply() {
		System.out.println("GPlayUI.getAction.act()==waring字样前会弹出购买护盾计费点。");
	}
	
	private static int fadetime = 3;
	public static int getMapPos() {
		return me.mapPos;
	}

	/**
	 * Refreshes the stored user id from the world rank list. It returns true only when that id
	 * differs from RankUpScreen.currentRank, and records the id so that a second call with the
	 * same id returns false.
	 */
	public static boolean isShowRankUpScreen() {
		GPlayData.setUserId(WorldRankList.getUserId());

		int userId = GPlayData.getUserId();
		int lastUserId = RankUpScreen.currentRank;

		boolean isShow = false;

		if (userId != lastUserId) {
			RankUpScreen.currentRank = userId;
			isShow = true;
		} else {
			RankUpScreen.currentRank = userId;
			isShow = false;
		}

		return isShow;
	}

	/**
	 * Rank mode starts the countdown at 22-3=19 s. About 4.5 s in, the 14.5 s branch is reached,
	 * which does nothing. At 14 s comes victory, at 11 s the bonus stage, at 10 s user control and
	 * the rush sound, at 3 s the move to the next rank with the fade, and at 0 s the save and
	 * screen change. Boss mode starts at 8 through checkRankAchieve, so only the 3 s and 0 s steps
	 * run. At most one step fires per frame.
	 */
	public static void checkRankPass() {
		UserPlane user = GScene.getUserPlane();

		if (rankPass) {
			Group group = GScene.getPEffectFS();
			float x = GMain.GAME_WIDTH / 2;
			float y = GMain.screenHeight / 2;
			float lastWait = rankPassWait;
			rankPassWait -= Gdx.graphics.getDeltaTime();
			if (rankPassWait <= 0) {
				//通关后相关恢复处理
				WorldRankList.isUserRankChanged = true;

				if (gameMode == MODE_BOSS) {
					GPlayUI.setCanBomb(true);
					GPlayUI.setCanShield(true);
					
					System.out.println("GPlayData.getBossDiff(GPlayData.getBossRank() - 1)::::"+GPlayData.getBossDiff(GPlayData.getBossRank() - 1));
					System.out.println("difficult::::"+difficult);
					// Progress on this boss goes up by one only when it equals the difficulty just
					// cleared and is below 4. For example, stored 1 cleared on normal (1) becomes
					// 2.
					if (GPlayData.getBossDiff(GPlayData.getBossRank() - 1) < 4) {
						if (GPlayData.getBossDiff(GPlayData.getBossRank() - 1) == difficult) {
							GPlayData.setBossDiff(GPlayData.getBossRank() - 1, GPlayData.getBossDiff(GPlayData.getBossRank() - 1) + 1);
						}
					}
					System.out.println("GPlayData.getBossDiff(GPlayData.getBossRank() - 1)::::"+GPlayData.getBossDiff(GPlayData.getBossRank() - 1));
					GRecord.writeRecord(0, null);
					screen.setScreen(new RankSelectScreen());
				} else {
					// On the first playthrough (times 0), the boss for the rank just cleared is
					// opened at difficulty 0 before rankUp moves to the next rank.
					if (GPlayData.getTimes() == 0) {
						GPlayData.setBossDiff(GPlayData.getRank() - 1, 0);
						System.out.println("open____BossMode_______" + (GPlayData.getRank() - 1));
					}
					
					/** 360计费点 */
					if(ChargingConfig.sdk_360)GMain.dialog.finishLevel();
					
					GPlayData.rankUp();
					GScene.setBonusMode(false);
					GPlayUI.setCanBomb(true);
					GPlayUI.setCanShield(true);
					
					// Passing rank 24 wraps to rank 1 and increments times, which makes chenRankUp
					// choose EndCGScreen.
					if (GPlayData.getRank() >= (TOTLE_RANK + 1)) {
						GPlayData.setRank(1);
						GPlayData.setTimes(GPlayData.getTimes() + 1);
						System.out.println("GPlayData.getTimes()" +GPlayData.getTimes());
					}
					System.out.println(GPlayData.getRank()+"_______________"+ GPlayData.getTimes());

					GRecord.writeRecord(0, null);
					
					// The tutorial id depends on the rank that was just reached.
					switch(GPlayData.getRank()){
					case 2:RankCountScreen.teachId=6;break;
					case 7:RankCountScreen.teachId=15;break;
					case 11:RankCountScreen.teachId=16;break;
					}
					/** 解锁仍被锁定的角色 */
					for(int i=0;i<4;i++){
						// Unlocks any of the first four roles that is still locked.
						if(GPlayData.roleIsLocked[i]) CommonUtils.openRole(i);
					}
					chenRankUp();
					
					
				}
			} else if (lastWait > fadetime && rankPassWait <= fadetime) {
				user.moveToNextRank();
				fadeBonusBG();
			} else if (lastWait > (13 - fadetime) && rankPassWait <= (13 - fadetime)) {
				if (bonusType == 0) {
					GScene.setUserCtrl(true);
					GSound.playSound("rush.ogg");
				}
			} else if (lastWait > (14 - fadetime) && rankPassWait <= (14 - fadetime)) {
				if (bonusType == 0) {
					toBonusBG();
					GScene.initBonus();
					GScene.addParticle("super3", group, x, y, true);
					GScene.getUserPlane().finishTransform();
				} else {
					// Swaps in the bonus spawn list and restarts the timeline so runMap spawns the
					// bonus wave while the countdown continues.
					planeData = bonusPlaneData;
					mapTime = 0;
					dataIndex = 0;
					user.setCanShoot(true);
					user.startShoot();
				}
			} else if (lastWait > (17 - fadetime) && rankPassWait <= (17 - fadetime)) {
					GSound.stopMusic();
					GScene.addParticle("victory", GLayer.ui.getGroup(), x, y, false);
					GSound.playSound(AssetName.soundMissionComplete);
					checkRankAchieve();
					
					// 提前拉取计费点
					if (!GMessage.isBuyed[0]&&ChargingConfig.force_charging) {
						System.out.println("开启高级功能11111111");
						// The purchase dialog pauses the game, and both purchase outcomes resume
						// it.
						GPlayUI.pauseGame();
						new SupplyGroup(GPlayUI.screen).setGiftId(GiftID.OPEN_ADVANCED_FUNCTION).create().setSecondConfg(true).show(GLayer.top).setOnBuyEndListener(new GMessage.OnBuyEndListener() {

									@Override
									public void onBuySuccess() {
										GPlayUI.resumeGame();
										super.onBuySuccess();
									}

									@Override
									public void onBuyFail() {
										GPlayUI.resumeGame();
										super.onBuyFail();
									}
								});
					}
			} else if (lastWait > (17.5f - fadetime) && rankPassWait <= (17.5f - fadetime) && gameMode == MODE_RANK) {
			}
		} else if (dataIndex >= planeData.length && GScene.getEnemyPlanes().getChildren().size == 0) {
			rankPass = true;
			if (gameMode == MODE_RANK) {
				rankPassWait = 22 - fadetime;
			} else {
				checkRankAchieve();
			}

			user.setCanShoot(false);
			user.setBurstTime(0);
			GPlayUI.setCanBomb(false);
			GPlayUI.setCanShield(false);
		}
	}

	/**
	 * Fades every existing background layer to alpha 0 over 3 s. Started when rankPassWait reaches
	 * fadetime (3), the fade ends as the countdown reaches 0. The decorations are not faded.
	 */
	private static void fadeBonusBG() {
		if (bg != null) {
			bg.addAction(fadeAction());
		}
		if (bg2 != null) {
			bg2.addAction(fadeAction());
		}
		if (bg_bonus1 != null) {
			bg_bonus1.addAction(fadeAction());
		}
		if (bg_bonus1_1 != null) {
			bg_bonus1_1.addAction(fadeAction());
		}
		if (bg_bonus2 != null) {
			bg_bonus2.addAction(fadeAction());
		}
		if (bg_bonus2_1 != null) {
			bg_bonus2_1.addAction(fadeAction());
		}
		if (bg_bonus != null) {
			bg_bonus.addAction(fadeAction());
		}
	}

	private static Action fadeAction() {
		// A new action is created on each call because a scene2d Action can be attached to only
		// one actor at a time.
		return Actions.alpha(0, 3);
	}
	
	/**
	 * Rank 1 with times at least 1 means the whole game has been cleared, which leads to
	 * EndCGScreen. Otherwise the leaderboard configuration goes straight to RankCountScreen, and
	 * the other configuration first resets gouGuanJiangLi.num and shows RankUpScreen when the
	 * world rank has changed.
	 */
	public static void chenRankUp() {
		if (ChargingConfig.wdj_leaderboard) {
			if (GPlayData.getTimes() >= 1&&GPlayData.getRank()==1) {
				//全部通关后，跳转至end场景
				screen.setScreen(new EndCGScreen());
			} else {
				screen.setScreen(new RankCountScreen());
			}
		} else {
			if (GPlayData.getTimes() >= 1&&GPlayData.getRank()==1) {
				//全部通关后，跳转至end场景
				screen.setScreen(new EndCGScreen());
			} else {
				gouGuanJiangLi.num=0;
				if (isShowRankUpScreen()) {
					screen.setScreen(new RankUpScreen());
				} else {
					screen.setScreen(new RankCountScreen());
				}
			}
		}
	}

	/**
	 * In rank mode it runs at the victory step, before rankUp, so getRank is still the rank just
	 * cleared. In boss mode, achievements 27 to 29 need boss rank 12 (stored index 11) cleared at
	 * the difficulty matching its stored progress.
	 */
	public static void checkRankAchieve() {
		if (gameMode == MODE_RANK) {
			if (killNum == maxNum) {
				GAchieveData.complete(4);
			}

			switch (GPlayData.getRank()) {
			case 1:
				GAchieveData.complete(0);
				break;
			case 3:
				GAchieveData.complete(5);
				break;
			case 6:
				GAchieveData.complete(2);
				break;
			case 12:
				GAchieveData.complete(3);
				break;
			case 18:
				GAchieveData.complete(43);
				break;
			}
		} else if (gameMode == MODE_BOSS) {
			if (difficult == DIFF_EASY &&GPlayData.getBossDiff(11) == 0 && GPlayData.getBossRank()==12) {
				GAchieveData.complete(27);
			}
			System.out.println("----------------------------"+GPlayData.getBossDiff(11)+","+difficult+","+GPlayData.getBossRank());
			if (difficult == DIFF_NOMAL && GPlayData.getBossDiff(11) == 1 && GPlayData.getBossRank()==12) {
				GAchieveData.complete(28);
			}
			if (difficult == DIFF_HARD && GPlayData.getBossDiff(11) == 2 && GPlayData.getBossRank()==12) {
				GAchieveData.complete(29);
			}
			// Starts the 8-second boss-mode end countdown in checkRankPass.
			rankPassWait = 8;
		}
	}

	/**
	 * Affects only bg, bg2 and the decorations; the bonus layers keep their own visibility.
	 */
	public static void setMapVisible(boolean visible) {
		bg.setVisible(visible);
		if (bg2 != null)
			bg2.setVisible(visible);
		mapDec.setVisible(visible);
	}

	/**
	 * Image that tiles its region vertically with a scrolling offset. draw moves the actor to each
	 * tile position and restores Y afterwards, so the actor's real position never changes. With y
	 * 0, loopH 800 and bgIndex 300, tiles are drawn at -500, 300, 1100 and onward while below
	 * GAME_HEIGHT.
	 */
	public class MapBg extends Image {

		float bgIndex;
		int speed = 100;
		int loopH;

		public MapBg(TextureRegion region) {
			super(region);
			// The loop height defaults to the region height so that the tiles join without a gap.
			loopH = region.getRegionHeight();
		}

		public void setSpeed(int speed) {
			this.speed = speed;
		}

		public void setLoopH(int loopH) {
			this.loopH = loopH;
		}

		@Override
		public void act(float delta) {
			super.act(delta);
			// Speed 100, delta 0.5, bgIndex 780 and loopH 800 give 830%800 = 30.
			bgIndex = (bgIndex + speed * delta) % loopH;
		}

		@Override
		public void draw(Batch batch, float parentAlpha) {
			float y = getY();
			float h = loopH;
			for (float i = y - h + bgIndex; i < GMain.GAME_HEIGHT; i += h) {
				setY(i);
				batch.setColor(Color.WHITE);
				super.draw(batch, parentAlpha);
			}
			setY(y);
		}
	}

	/**
	 * Every load of decoration data replaces mapDec with a new instance.
	 */
	private static void loadDecData(FileHandle file) {
		mapDec = new MapDec();
		mapDec.loadDecData(file);
	}

	/**
	 * Draws the full set of decorations once per loopH pixels. The offset moves by speed pixels
	 * per second and wraps at loopH.
	 */
	public static class MapDec extends Actor {

		TextureAtlas atlas;
		DecData[] decData;

		float decIndex;
		int speed = 200;
		int loopH = 800;

		public void setAtlas(TextureAtlas atlas) {
			this.atlas = atlas;
		}

		public void setSpeed(int speed) {
			this.speed = speed;
		}

		public void setLoopH(int loopH) {
			this.loopH = loopH;
		}

		public void initRegion() {
			for (DecData data : decData) {
				data.setRegion(atlas);
			}
		}

		/**
		 * Expects a JSON object whose "data" array holds entries with id, x, y, transMode,
		 * rotation and exDat.
		 */
		private void loadDecData(FileHandle file) {
			JsonReader reader = new JsonReader();
			JsonValue datas = reader.parse(file).get("data");
			decData = new DecData[datas.size];
			for (int i = 0; i < datas.size; i++) {
				decData[i] = new DecData();
				JsonValue data = datas.get(i);
				decData[i].setId(data.getInt("id"));
				decData[i].setX(data.getInt("x"));
				decData[i].setY(data.getInt("y"));
				decData[i].setTransMode(data.getInt("transMode"));
				decData[i].setRotation(data.getInt("rotation"));
				decData[i].setExData(data.getString("exDat"));
			}
		}

		@Override
		public void act(float delta) {
			super.act(delta);
			decIndex = (decIndex + speed * delta) % loopH;
		}

		@Override
		public void draw(Batch batch, float parentAlpha) {

			// With decIndex 500 and loopH 2400, the copies start at sy -1900 and then 500,
			// continuing while sy is below screenHeight.
			for (int sy = (int) decIndex - loopH; sy < GMain.screenHeight; sy += loopH) {
				for (int i = 0; i < decData.length; i++) {
					AtlasRegion region = decData[i].getRegion();
					int x = decData[i].getX();
					int y = sy + decData[i].getY();
					int w = region.getRegionWidth();
					int h = region.getRegionHeight();
					int rotation = decData[i].getRotation();
					// Bit 0 of transMode mirrors horizontally and bit 1 mirrors vertically, so 3
					// flips both ways. Flips and rotation are applied about the region's centre.
					int scaleX = ((decData[i].getTransMode() & 0x1) != 0) ? -1
							: 1;
					int scaleY = ((decData[i].getTransMode() & 0x2) != 0) ? -1
							: 1;
					// Decorations lying entirely above or below the screen are skipped.
					if (y + h >= 0 && y <= GMain.screenHeight) {
						batch.draw(region, x, y, w / 2, h / 2, w, h, scaleX,
								scaleY, rotation);
					}
				}
			}
			super.draw(batch, parentAlpha);
		}
	}

	/**
	 * The parsed data is kept in mapDec as a side effect, and the loader returns true as its
	 * result.
	 */
	private static GAssetsManager.GDataAssetLoad decAssetLoad = new GAssetsManager.GDataAssetLoad() {

		@Override
		public Object load(String fileName, FileHandle file) {
			loadDecData(file);
			return true;
		}
	};

	/**
	 * One decoration placement. Its region stays null until setRegion is called through
	 * initRegion, which must happen before draw.
	 */
	public static class DecData {
		int id;
		int x, y;
		int transMode;
		int rotation;
		String exData;
		AtlasRegion region;

		public AtlasRegion getRegion() {
			return region;
		}

		public void setRegion(TextureAtlas atlas) {
			// The region name is the decimal id, so id 12 looks up "12".
			this.region = atlas.findRegion("" + id);
		}

		public int getId() {
			return id;
		}

		public void setId(int id) {
			this.id = id;
		}

		public int getX() {
			return x;
		}

		public void setX(int x) {
			this.x = x;
		}

		public int getY() {
			return y;
		}

		public void setY(int y) {
			this.y = y;
		}

		public int getTransMode() {
			return transMode;
		}

		public void setTransMode(int trans) {
			this.transMode = trans;
		}

		public int getRotation() {
			return rotation;
		}

		public void setRotation(int rotation) {
			this.rotation = rotation;
		}

		public String getExData() {
			return exData;
		}

		public void setExData(String exData) {
			this.exData = exData;
		}
	}
}
