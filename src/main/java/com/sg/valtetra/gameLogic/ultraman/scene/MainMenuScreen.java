/*
 * Builds and runs the game's main menu on the shared stage layers: init loads atlases, starts the
 * menu music, creates the background, buttons, particles and a dimming mask, then starts slide-in
 * and fade-in actions. Buttons either move to another screen through setScreen or open panels and
 * purchase popups on the top layer, and the static mask is turned on around those panels. On the
 * first menu visit of a run it checks consecutive login days and may show a daily reward board, in
 * which case the title logo waits until that reward's info panel closes. Static helpers redeem
 * activation codes by group number and add crystals, bombs, shields and lives through GPlayData.
 */
package com.sg.valtetra.gameLogic.ultraman.scene;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.ActorGestureListener;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.sg.valtetra.ChargingConfig;
import com.sg.valtetra.GMain;
import com.sg.valtetra.GMessage;
import com.sg.valtetra.SupplyGroup;
import com.sg.valtetra.core.animation.GSimpleAnimation;
import com.sg.valtetra.core.exSprite.GNumSprite;
import com.sg.valtetra.core.exSprite.GShapeSprite;
import com.sg.valtetra.core.exSprite.particle.GParticleSprite;
import com.sg.valtetra.core.exSprite.particle.GParticleSystem;
import com.sg.valtetra.core.util.GAssetsManager;
import com.sg.valtetra.core.util.GLayer;
import com.sg.valtetra.core.util.GRecord;
import com.sg.valtetra.core.util.GSecretUtil;
import com.sg.valtetra.core.util.GSound;
import com.sg.valtetra.core.util.GStage;
import com.sg.valtetra.gameLogic.game.GAchieveData;
import com.sg.valtetra.gameLogic.game.GPlayData;
import com.sg.valtetra.gameLogic.game.GUITools;
import com.sg.valtetra.gameLogic.scene.mainScene.GMap;
import com.sg.valtetra.gameLogic.scene.mainScene.GPlayUI;
import com.sg.valtetra.gameLogic.scene.mainScene.GScene;
import com.sg.valtetra.gameLogic.ultraman.scene.group.AboutGroup;
import com.sg.valtetra.gameLogic.ultraman.scene.group.BroadcastGroup;
import com.sg.valtetra.gameLogic.ultraman.scene.group.BroadcastGroup2;
import com.sg.valtetra.gameLogic.ultraman.scene.group.BroadcastGroup3;
import com.sg.valtetra.gameLogic.ultraman.scene.group.CGGroup;
import com.sg.valtetra.gameLogic.ultraman.scene.group.LandRewardGroup;
import com.sg.valtetra.gameLogic.ultraman.scene.group.MyTurnTable;
import com.sg.valtetra.gameLogic.ultraman.scene.group.PauseGroup;
import com.sg.valtetra.gameLogic.ultraman.scene.group.ShopGroup;
import com.sg.valtetra.gameLogic.ultraman.scene.group.TeachGroup;
import com.sg.valtetra.gameLogic.ultraman.scene.group.TipGroup;
import com.sg.valtetra.gameLogic.ultraman.scene.util.ActionTools;
import com.sg.valtetra.gameLogic.ultraman.scene.util.AssetName;
import com.sg.valtetra.gameLogic.ultraman.scene.util.BtnClickListener;
import com.sg.valtetra.gameLogic.ultraman.scene.util.CommonScreen;
import com.sg.valtetra.gameLogic.ultraman.scene.util.CommonUtils;
import com.sg.valtetra.gameLogic.ultraman.scene.util.Constant;
import com.sg.valtetra.gameLogic.ultraman.scene.util.CoordTools;
import com.sg.valtetra.gameLogic.ultraman.scene.util.DebugTools;
import com.sg.valtetra.gameLogic.ultraman.scene.util.DisposeTools;
import com.sg.valtetra.gameLogic.ultraman.scene.util.GiftID;
import com.sg.valtetra.gameLogic.ultraman.scene.util.GiftUtils;
import com.sg.valtetra.gameLogic.ultraman.scene.util.LandTimeUtils;
import com.sg.valtetra.gameLogic.ultraman.scene.util.UIFrame;
import com.sg.valtetra.gameLogic.ultraman.widget.SimpleButton;

/**
 * Each instance stores itself in me during init and clears it in dispose, so static callers and
 * listeners see the live menu only between those two calls.
 */
public class MainMenuScreen extends CommonScreen implements UIFrame {
	/**点击客服按钮**/
	static GSimpleAnimation kefuBtn;
	/**
	 * Static, so its value survives screen changes: the daily login board is checked only on the
	 * first init of a run, and init then sets this to false.
	 */
	public static boolean first = true;
	/**
	 * Drawn in the top-right corner as "Ver:1.1" by initFrame.
	 */
	public static String version = "1.1";
	/**
	 * Set true only when the info panel that follows a claimed daily reward is removed.
	 */
	public static boolean isTankefu = false;
	private static int count = 0;

	/** The me. */
	public static MainMenuScreen me;
	/**
	 * Reloaded in initRes on every init. Unlike the mainmenu and background packs, it is not
	 * queued for disposal here. The xsGiftBtn, choujiangBtn, activity and huoli, changwan and
	 * zhizun buttons all take their regions from it.
	 */
	public static TextureAtlas publicAtlas;

	/**
	 * Lock overlays created by lock only for a fresh save (rank 1, zero times). run keeps them
	 * over the challenge and strength buttons. They stay null otherwise, which run checks.
	 */
	private Image lock1;
	private Image lock2;
	private Image lock3;
	// 边距
	private int padding = 0;

	/** The main menu atlas. */
	private TextureAtlas mainMenuAtlas;

	private TextureAtlas backgroundAtlas;

	/** The start simple button. */
	private SimpleButton starSimpleButton;
	/** The strength simple button. */
	private SimpleButton strengthSimpleButton;
	/** The challenge simple button. */
	private SimpleButton challengeSimpleButton;
	/** The close simple button. */
	private SimpleButton closeSimpleButton;
	/** The achivement simple button. */
	private SimpleButton achievementSimpleButton;
	/** The help simple button. */
	private SimpleButton helpSimpleButton;
	/** The broadcast button. */
	private SimpleButton broadcastButton;
	/** The sound button. */
	private SimpleButton soundButton;

	private AboutGroup aboutScreen;

	public static TipGroup tipScreen;
	private BroadcastGroup broadScreen;
	private BroadcastGroup2 broadScreen2;
	private BroadcastGroup3 broadScreen3;
	private SimpleButton xsGiftBtn;// 新手礼包
	private SimpleButton shopBtn;// 商店
	private SimpleButton choujiangBtn;

	private Group leaderboardButton;
	
	private SimpleButton activeButton;
	
	private SimpleButton wonderfulActivityButton;
	/**
	 * Badge showing how many achievement awards can be collected. It is built only when that count
	 * is non-zero.
	 */
	private Group numGroup;

	private Image circleBg;

	private GNumSprite imgNum;

	private Image imgBg;

	private LandRewardGroup landReward;

	private Image imgBase;

	private GParticleSprite pLight3;
	private GParticleSprite pBtn;
	private GParticleSprite pStart;
	private GParticleSprite pSCBtn;
	private GParticleSprite pSC;
	private GParticleSprite pXinshou;
	/**
	 * Consecutive login day count from setLandBoard. It stays 0 on any init after the first, so
	 * init shows the logo at once; a non-zero value defers the logo until the reward panel is
	 * removed.
	 */
	private int hasContinuous;
	
	private SimpleButton huoli;//活力
	private SimpleButton changwan;//畅玩
	private SimpleButton zhizun;//至尊

	public TextureAtlas getMainMenuAtlas() {
		return mainMenuAtlas;
	}

	/**
	 * Order matters here. Atlases must load before any actor is built. Buttons must exist before
	 * initGameLogo attaches its action to starSimpleButton and before initParticle centres
	 * pXinshou on xsGiftBtn. initMask must run before setLandBoard calls setMask.
	 */
	@Override
	public void init() {
		super.init();
		GPlayData.isPlay = false;
		me = this;

		initData();
		initRes();
		initBackground();
		initFrame();
		initButton();
		initListener();
		initAction();
		initMask();

		// The TEMP_GIFT popup is shown only when isCaseA is non-zero and both flags are set.
		// isFialGift is cleared before showing, so a later init skips the popup unless the flag is
		// set again.
		if(ChargingConfig.isCaseA!=0){
			if(ChargingConfig.isFialGift&&ChargingConfig.iszhudongSendGift){
				ChargingConfig.isFialGift=false;
				new SupplyGroup(null).setGiftId(GiftID.TEMP_GIFT).setSecondConfg(false)
				.create()
				.show(GLayer.top).setOnBuyEndListener(new GMessage.OnBuyEndListener() {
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
		// setLandBoard assigns hasContinuous, so it must run before the logo check further down.
		if (first) {
			setLandBoard();
			System.out.println("dgashjisEveryDayComeSecond=="+GPlayData.isEveryDayComeSecond);
			first = false;
		}

		if (GPlayData.dayPay >= 50) {
			System.out.println("不弹设置");
			System.out.println("没有每日领奖判断弹");
		}
		
		initParticle();
		// 显示logo
		if (hasContinuous == 0) {
			// Reached only when no daily board was shown. Otherwise the removal of the board's
			// info panel calls initGameLogo instead, so the logo starts through exactly one of the
			// two paths.
			initGameLogo();
		}
		lock();
		// 显示成就数字
		initAchivevmentnum();
		
		//无限复活处理
		supplyWithDie();
		
		//新手礼包处理
		if(!ChargingConfig.xinshou_gift ){
			// 不授权："新手礼包"入口被禁用不显示
			if(xsGiftBtn != null){
				// With xinshou_gift off, both the entry button and its particle are hidden.
				// pXinshou is null when index 16 was already bought, hence the null checks.
				xsGiftBtn.setVisible(false);
			}
			if(pXinshou != null){
				pXinshou.setVisible(false);
			}
		}
	}
	private void supplyWithDie() {
		GMain.dialog.supplyWithDie();
	}

	/**
	 * Both overlays use region 014 and start unpositioned; run moves them onto the challenge and
	 * strength buttons. Clicks on those buttons are refused under a matching condition (rank at
	 * most 1 and zero times).
	 */
	private void lock() {
		if (GPlayData.getRank() == 1 && GPlayData.getTimes() == 0) {
			lock1 = new Image(mainMenuAtlas.findRegion("014"));
			lock2 = new Image(mainMenuAtlas.findRegion("014"));
			GStage.addToLayer(GLayer.ui, lock1);
			GStage.addToLayer(GLayer.ui, lock2);
		}
	}

	/**
	 * Drives the logo through an action chain on starSimpleButton. The first action spawns the
	 * one-shot logo effect once, with flag b guarding re-entry. After 4.2 seconds, the hidden
	 * effect p is made looping and visible. If isGetLB is false, isHD is set and isCaseA is
	 * non-zero, yuandanGift is also raised. Both effects sit at half the game width and y 110.
	 * Each action returns true, so the sequence advances after one act call.
	 */
	private void initGameLogo() {
		final GParticleSystem pLogo1 = new GParticleSystem("game_logo/logo.p",
				1, 1);
		final GParticleSystem pLogo2 = new GParticleSystem("game_logo/logo0.p",
				1, 1);
		final GParticleSprite p = pLogo2.create(GMain.GAME_WIDTH / 2,
				110f);
		p.setVisible(false);
		starSimpleButton.addAction(Actions.sequence(new Action() {
			boolean b = true;

			@Override
			public boolean act(float delta) {
				if (b) {
					pLogo1.create(GMain.GAME_WIDTH / 2, 110f);
					b = false;
				}
				return true;
			}
		}, Actions.delay(4.2f), new Action() {
			@Override
			public boolean act(float delta) {
				p.setLoop(true);
				p.setVisible(true);
				System.out.println("GPlayData.getRank()::"+GPlayData.getRank());
				if ( !GPlayData.isGetLB()&&ChargingConfig.isHD) {
					if(ChargingConfig.isCaseA!=0){
						GMessage.yuandanGift();
					}
				}
				return true;
			}
		}

		));
	}

	/**
	 * Creates the glow effects at the origin. run re-centres all of them except pXinshou each time
	 * it is called; pXinshou is centred only once, here, on xsGiftBtn with an offset of 8.
	 * pXinshou is created only while index 16 is unbought, so it can stay null.
	 */
	private void initParticle() {
		pLight3 = GScene.getParticleSystem("ui_zhujiemianzuixia").create(0, 0);
		pLight3.setLoop(true);
		pBtn = GScene.getParticleSystem("ui_zhujiemianPaihang").create(0, 0);
		pBtn.setLoop(true);
		pStart = GScene.getParticleSystem("ui_zhujiemianKaishi").create(0, 0);
		pStart.setLoop(true);
		pSCBtn = GScene.getParticleSystem("shangcheng93").create(0, 0);
		pSC = GScene.getParticleSystem("shangcheng92AnNiu").create(0, 0);
		if(!GMessage.isBuyed[16]){
		pXinshou = GScene.getParticleSystem("xinsholibaoLL").create(0, 0);
		CoordTools.setParticleToCenter(xsGiftBtn, pXinshou, 0, 8);
		}
	}

	/**
	 * Static so that static helpers such as setTipGroup can dim the screen. It is null until
	 * initMask runs, and each init replaces it with a fresh 0.8 mask on the top layer.
	 */
	private static Actor mask;

	private void initMask() {
		mask = CommonUtils.createMask(0.8f);
		GStage.addToLayer(GLayer.top, mask);
		mask.setVisible(false);
	}

	/**
	 * Must be called after initMask. Callers pass true when opening a panel and false when closing
	 * it.
	 */
	public static void setMask(boolean hasMask) {
		if (hasMask)
			mask.setVisible(true);
		else
			mask.setVisible(false);
	}

	/**
	 * Gates MODE_BOSS on purchase index 0. If unbought, a second-confirm gift popup appears:
	 * XINSHOU_GIFT when notpayIndex is set, otherwise OPEN_ADVANCED_FUNCTION. Only a successful
	 * buy then sets MODE_BOSS and opens rank select. If already bought, it goes there directly. A
	 * failed buy leaves the menu unchanged.
	 */
	private void setAdvancedGroup() {
		if (!GMessage.isBuyed[0]) 
			new SupplyGroup(this)
					.setGiftId(ChargingConfig.notpayIndex ? GiftID.XINSHOU_GIFT
							: GiftID.OPEN_ADVANCED_FUNCTION)
					.setSecondConfg(true).create().show(GLayer.top)
					.setOnBuyEndListener(new GMessage.OnBuyEndListener() {
						@Override
						public void onBuySuccess() {
							GMap.setGameMode(GMap.MODE_BOSS);
							MainMenuScreen.this.setScreen(new RankSelectScreen());

							super.onBuySuccess();
						}

						@Override
						public void onBuyFail() {

							super.onBuyFail();
						}
					});
		else {
			GMap.setGameMode(GMap.MODE_BOSS);
			setScreen(new RankSelectScreen());
		}
	}

	/**
	 * Dims the screen and adds a new AboutGroup on each call, with the screen centre as its
	 * origin.
	 */
	private void setAboutGroup() {
		setMask(true);
		aboutScreen = new AboutGroup();
		GStage.addToLayer(GLayer.top, aboutScreen);
		aboutScreen.setOrigin(GMain.GAME_WIDTH / 2, GMain.GAME_HEIGHT / 2);
	}

	/**
	 * Static so it can run without a menu instance. The mask is turned on and the panel is built
	 * even when is_XMPS keeps the panel off the stage.
	 */
	public static void setTipGroup() {
		setMask(true);
		tipScreen = new TipGroup();
		if(!GMessage.is_XMPS)
		GStage.addToLayer(GLayer.top, tipScreen);
		tipScreen.setOrigin(GMain.GAME_WIDTH / 2, GMain.GAME_HEIGHT / 2);
	}

	/**
	 * Does nothing when sgdm_about is set. Otherwise gonggao2 chooses BroadcastGroup2 over
	 * BroadcastGroup.
	 */
	private void setBroadcastGroup() {
		if ( !ChargingConfig.sgdm_about) {
				setMask(true);
				if(!ChargingConfig.gonggao2){
					System.out.println("公告1");	
					broadScreen = new BroadcastGroup();
					GStage.addToLayer(GLayer.top, broadScreen);
					broadScreen.setOrigin(GMain.GAME_WIDTH / 2,
							GMain.GAME_HEIGHT / 2);
				}else{
					System.out.println("公告2");	
					broadScreen2 = new BroadcastGroup2();
					GStage.addToLayer(GLayer.top, broadScreen2);
					broadScreen2.setOrigin(GMain.GAME_WIDTH / 2,
							GMain.GAME_HEIGHT / 2);
				}

		}
	}

	private PauseGroup pauseScreen;

	/**
	 * Pops the panel in by snapping its scale to 0.2 and then growing to full size over 0.3
	 * seconds around the screen centre.
	 */
	private void setPauseGroup() {
		setMask(true);
		pauseScreen = new PauseGroup();
		GStage.addToLayer(GLayer.top, pauseScreen);
		pauseScreen.setOrigin(GMain.GAME_WIDTH / 2, GMain.GAME_HEIGHT / 2);
		pauseScreen.addAction(Actions.sequence(Actions.scaleTo(0.2f, 0.2f),
				Actions.scaleTo(1f, 1f, 0.3f)));
	}

	/**
	 * Re-anchors each particle effect to its button on every call, so the effects follow the
	 * buttons while their slide-in actions move them. Locks follow only if they were created.
	 */
	@Override
	public void run() {
		CoordTools.setParticleToCenter(imgBase, pLight3, 0, 0);
		// 排行榜粒子
		CoordTools.setParticleToCenter(leaderboardButton, pBtn, 5, -10);
		// 开始粒子
		CoordTools.setParticleToCenter(starSimpleButton, pStart, 0, 8);
		// 商店按钮粒子
		CoordTools.setParticleToCenter(shopBtn, pSC, 0, 0);
		CoordTools.setParticleToCenter(shopBtn, pSCBtn, -70, -10);
		if (lock1 != null) {
			CoordTools.MarginInnerTopTo(challengeSimpleButton, lock1, -10);
			CoordTools.MarginInnerLeftTo(challengeSimpleButton, lock1, 10);
		}
		if (lock2 != null) {
			CoordTools.MarginInnerTopTo(strengthSimpleButton, lock2, -10);
			CoordTools.MarginInnerLeftTo(strengthSimpleButton, lock2, 10);
		}
		// Hides the XINSHOU_GIFT entry as soon as index 16 reads bought, including a purchase made
		// after the menu was built.
		if(GMessage.isBuyed[16]){
			if( xsGiftBtn != null){
				xsGiftBtn.setVisible(false);
			}
			if(pXinshou != null){
				pXinshou.setVisible(false);
			}
		}

	}

	/**
	 * Releases every atlas queued through DisposeTools, which includes the mainmenu and background
	 * packs from initRes, and clears me.
	 */
	@Override
	public void dispose() {
		DisposeTools.disposeAllAltas();
		me = null;
	}

	/**
	 * padding is -25 for screens up to 800 tall and -10 above that; for example, a GAME_HEIGHT of
	 * 800 gives -25.
	 */
	@Override
	public void initData() {
		if (GMain.GAME_HEIGHT <= 800)
			padding = -25;
		else
			padding = -10;
	}

	/**
	 * Only the mainmenu and background packs are registered here for disposal when the screen
	 * ends.
	 */
	@Override
	public void initRes() {
		mainMenuAtlas = GAssetsManager
				.getTextureAtlas(AssetName.packMainMenu);
		backgroundAtlas = GAssetsManager
				.getTextureAtlas(AssetName.packOpenBg);
		publicAtlas = GAssetsManager.getTextureAtlas(AssetName.packPublic);
		DisposeTools.addAltasToDisposeWhileEnd(AssetName.packMainMenu);
		DisposeTools.addAltasToDisposeWhileEnd(AssetName.packOpenBg);
	}

	@Override
	public void initBackground() {
		// The menu track is reinitialised and started only when it is not already the current
		// track, so returning from a screen that plays the same track does not restart it.
		if (GSound.getCurMusic() == null
				|| GSound.getCurMusic() != AssetName.soundBgmMenu) {
			GSound.initMusic(AssetName.soundBgmMenu);
			GSound.playMusic();
		}

		imgBg = new Image(backgroundAtlas.findRegion("002"));
		imgBg.setColor(new Color(0.2f, 0.2f, 0.6f, 0.5f));

		GStage.addToLayer(GLayer.bottom, imgBg);

		// The base image starts below the screen at double scale, with its origin at its own
		// centre, and baseAction1 animates it from there. run keeps pLight3 centred on it.
		imgBase = new Image(mainMenuAtlas.findRegion("009"));
		CoordTools.setOutScreenBottom(imgBase);
		imgBase.setScale(2f);
		imgBase.setOrigin(CoordTools.getActorCenterSelfX(imgBase),
				CoordTools.getActorCenterSelfY(imgBase));
		imgBase.addAction(ActionTools.baseAction1(imgBase));
		GStage.addToLayer(GLayer.bottom, imgBase);
	}

	@Override
	public void initFrame() {
		// Version text placed 10 from the right edge of the screen and 8 from the top.
		Actor imgVer = GUITools.getText("Ver:" + version, Color.ORANGE, 0.6f);
		CoordTools.MarginScreenRight(imgVer, 10);
		CoordTools.MarginScreenTop(imgVer, 8);
	}

	@Override
	public void show() {
		// screenId is 1 while the menu is shown; hide resets it to -1.
		GMain.screenId = 1;
		super.show();
	}

	@Override
	public void hide() {
		GMain.screenId = -1;
		super.hide();
	}

	@Override
	public void initButton() {
		// Static kefu animation at (70, 600). A click opens the tip panel unless sgdm_about is
		// set.
		kefuBtn = new GSimpleAnimation("kefu", "g_0");
		kefuBtn.setPosition(70, 600);
		kefuBtn.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				System.out.println("点击客服！！！");
				if (!ChargingConfig.sgdm_about) {
				System.out.println("111");
				setTipGroup();
				}
				super.clicked(event, x, y);
			}
		});
		wonderfulActivityButton = new SimpleButton(publicAtlas
				.findRegion("jchd")).create(10, 430).addListener(
				new BtnClickListener() {
					@Override
					public void onClick(InputEvent event) {
						// Three outcomes. An already submitted activity only shows a toast. A save
						// below rank 4 with zero times is refused; for example, rank 3 with times
						// 0 is blocked but rank 3 with times 1 is allowed. Otherwise the platform
						// dialog's showAlter is called.
						if(GPlayData.isActivitySubmit){
							GUITools.addToast("重复提交");
						}else if (GPlayData.getRank() < 4
								&& GPlayData.getTimes() == 0) {
							GUITools.addToast("第三关后开启");
							GSound.playSound(AssetName.soundDisable);
						} else {
							GSound.playSound(AssetName.soundSure);
							System.out.println("精彩活动");
							GMain.dialog.showAlter();
						}
					}
				});

		lock3 = new Image(mainMenuAtlas.findRegion("014"));
		lock3.setPosition(60, 410);
		if (ChargingConfig.isActivity) GStage.addToLayer(GLayer.ui, wonderfulActivityButton);
		if(ChargingConfig.isActivity && GPlayData.getRank() < 3){
			GStage.addToLayer(GLayer.ui, lock3);
		}
		System.out.println("SupplyGroup.xslbIcon()::"+SupplyGroup.xslbIcon());
		// The icon region comes from SupplyGroup.xslbIcon. The button starts at alpha 0 and fades
		// in through setAction. A successful purchase removes both the button and pXinshou.
		xsGiftBtn = new SimpleButton(publicAtlas.findRegion(SupplyGroup.xslbIcon())).create(0, 200).addListener(
				new BtnClickListener() {
					@Override
					public void onClick(InputEvent event) {
						
						new SupplyGroup(me).setGiftId(GiftID.XINSHOU_GIFT).create().show(GLayer.top).setOnBuyEndListener(new GMessage.OnBuyEndListener() {
							
							@Override
							public void onBuySuccess() {
								xsGiftBtn.remove();
								pXinshou.remove();
								super.onBuySuccess();
							}
							@Override
							public void onBuyFail() {
								
								super.onBuyFail();
							}
						});

						GSound.playSound(AssetName.soundSure);
					}
				});
		CommonUtils.setAlpha(xsGiftBtn, 0);
		GStage.addToLayer(GLayer.ui, xsGiftBtn);
		// 抽奖按钮
		choujiangBtn = new SimpleButton(publicAtlas.findRegion("cj")).create(20, 350).addListener(
				new BtnClickListener() {
					@Override
					public void onClick(InputEvent event) {
						new MyTurnTable();
						GSound.playSound(AssetName.soundSure);
					}
				});
		System.err.println("ChargingConfig.isCaseA=="+ChargingConfig.isCaseA);
		// choujiangBtn is always built but is added to the stage only when isCaseA is non-zero.
		if(ChargingConfig.isCaseA!=0){
			GStage.addToLayer(GLayer.ui, choujiangBtn);
		}
		closeSimpleButton = new SimpleButton(
				mainMenuAtlas.findRegion("013")).create()
				.addListener(new BtnClickListener() {
					@Override
					public void onClick(InputEvent event) {
						// initExit shows the platform exit dialog or the in-game one depending on
						// DIALOG_EXIT, and each tap is counted in exitcount.
						initExit();
						exitcount++;
						GSound.playSound(AssetName.soundSure);
					}
				});

		GStage.addToLayer(GLayer.ui, closeSimpleButton);

		starSimpleButton = new SimpleButton(
				mainMenuAtlas.findRegion("001")).create()
				.addListener(new BtnClickListener() {
					@Override
					public void onClick(InputEvent event) {
						// Sets MODE_RANK. It then plays CGGroup if teaching step 1 has not been
						// done, or goes straight to role select. Constant.MODE is reset to 0 on
						// both paths.
						GSound.playSound(AssetName.soundSure);
						GMap.setGameMode(GMap.MODE_RANK);
						if (!GPlayData.getIsTeached(1)) {
							new CGGroup();
						} else
							setScreen(new RoleSelectScreen());
						Constant.MODE = 0;
					}
				});
		// Hidden until setAction's sequence makes it visible and slides it in. The challenge,
		// strength, leaderboard and shop buttons work the same way.
		starSimpleButton.setVisible(false);
		GStage.addToLayer(GLayer.ui, starSimpleButton);

		challengeSimpleButton = new SimpleButton(
				mainMenuAtlas.findRegion("002")).create()
				.addListener(new BtnClickListener() {
					@Override
					public void onClick(InputEvent event) {
						// Refused for a fresh save; a rank 1 save with zero times is the case in
						// which lock also places lock1 over this button.
						if (GPlayData.getRank() <= 1 && GPlayData.getTimes() == 0) {
							GUITools.addToast("暂未开启");
							GSound.playSound(AssetName.soundDisable);
						} else {
							GSound.playSound(AssetName.soundSure);
							setAdvancedGroup();
						}
					}
				});
		GStage.addToLayer(GLayer.ui, challengeSimpleButton);
		challengeSimpleButton.setVisible(false);

		strengthSimpleButton = new SimpleButton(
				mainMenuAtlas.findRegion("003")).create()
				.addListener(new BtnClickListener() {
					@Override
					public void onClick(InputEvent event) {
						if (GPlayData.getRank() <= 1 && GPlayData.getTimes() == 0) {
							GUITools.addToast("暂未开启");
							GSound.playSound(AssetName.soundDisable);
						} else {
							GSound.playSound(AssetName.soundSure);
							// StrengthScreen.screen is set to 0 before the screen is created.
							StrengthScreen.screen = 0;
							setScreen(new StrengthScreen());
						}
					}
				});
		GStage.addToLayer(GLayer.ui, strengthSimpleButton);
		strengthSimpleButton.setVisible(false);

		// 排行按钮
		leaderboardButton = new Group();
		leaderboardButton.addActor(new Image(mainMenuAtlas
				.findRegion("010")));
		// The group takes the size of its single image so that it can receive touches. The gesture
		// listener greys that image on touch down and restores white on touch up. The click
		// listener clears isEvaluation and opens WorldRankList with changeScreenAnim1 unless
		// wdj_leaderboard is set.
		leaderboardButton.setBounds(0, 0, leaderboardButton.getChildren().get(0)
				.getWidth(), leaderboardButton.getChildren().get(0).getHeight());
		GStage.addToLayer(GLayer.ui, leaderboardButton);
		leaderboardButton.setVisible(false);
		// 排行榜按钮点击变灰
		leaderboardButton.addListener(new ActorGestureListener(){
			
			@Override
			public void touchDown(InputEvent event, float x, float y,
								  int pointer, int button) {
				GSound.playSound(AssetName.soundSure);
				leaderboardButton.getChildren().get(0).setColor(Color.GRAY);
				super.touchDown(event, x, y, pointer, button);
			}
			
			@Override
			public void touchUp(InputEvent event, float x, float y,
								int pointer, int button) {
				leaderboardButton.getChildren().get(0).setColor(Color.WHITE);
				super.touchUp(event, x, y, pointer, button);
			}
			
		});
		leaderboardButton.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				GSound.playSound(AssetName.soundSure);
				WorldRankList.isEvaluation = false;
				if (!ChargingConfig.wdj_leaderboard) {
					setScreen(new WorldRankList(),ActionTools.changeScreenAnim1());
				}
				super.clicked(event, x, y);
			}
		});
		//商店
		shopBtn = new SimpleButton(mainMenuAtlas.findRegion("015")).create()
				.addListener(new BtnClickListener() {
					@Override
					public void onClick(InputEvent event) {
						// The shop panel goes on the ui layer. When isCaseA is non-zero and
						// iszhudongSendGift is set, a TEMP_GIFT popup also appears on top with
						// isChaoZhiNoBack set true. That popup is stored in GPlayUI.supplyGroup
						// with GPlayUI.screen as its owner.
						ShopGroup shopGroup = new ShopGroup(MainMenuScreen.this);
						GStage.addToLayer(GLayer.ui,shopGroup);
						System.out.println("****ChargingConfig.isCaseA:"+ChargingConfig.isCaseA);
						System.out.println("****ChargingConfig.iszhudongSendGift:"+ChargingConfig.iszhudongSendGift);
						if(ChargingConfig.isCaseA!=0&&ChargingConfig.iszhudongSendGift){
							ChargingConfig.isChaoZhiNoBack = true;
							GPlayUI.supplyGroup = new SupplyGroup(GPlayUI.screen)
									.setGiftId(GiftID.TEMP_GIFT).create()
									.show(GLayer.top)
									.setOnBuyEndListener(new GMessage.OnBuyEndListener() {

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
						GSound.playSound(AssetName.soundSure);
						super.onClick(event);
					}
				});
		  shopBtn.setVisible(false);
		  GStage.addToLayer(GLayer.ui, shopBtn);

		  activeButton=new SimpleButton(mainMenuAtlas.findRegion("004")).create()
					.addListener(new BtnClickListener() {


						@Override
						public void onClick(InputEvent event) {

							GSound.playSound(AssetName.soundSure);
							// With DebugTools.isDebug set, a tap prompts for a rank number instead
							// of asking the platform dialog for an activation gift.
							if (DebugTools.isDebug) {
								selectRank();
							} else {
								getActiveSecret();
							}

						}


					});
			GStage.addToLayer(GLayer.ui, activeButton);


		// Two-state button where state true means sound on, so the state is always the inverse of
		// the saved silence flag. A tap flips the flag, applies it to both music and effects, and
		// then sets the state from the new flag; for example, silence going from false to true
		// leaves the state false.
		soundButton = new SimpleButton(mainMenuAtlas.findRegion("005"))
				.setMode(2)
				.setDownImage(mainMenuAtlas.findRegion("005-2"))
				.setState(!GPlayData.getIsSilence()).create()// state
				// 是 按钮样式
				// true：
				// 点开有音效
				.addListener(new BtnClickListener() {
					@Override
					public void onClick(InputEvent event) {
						GSound.playSound(AssetName.soundSure);
						GPlayData.setIsSilence(!GPlayData.getIsSilence());
						GRecord.writeRecord(0, null);
						GSound.setMusicSilence(GPlayData.getIsSilence());
						GSound.setSoundSilence(GPlayData.getIsSilence());
						System.out.println(soundButton.getState() ? "静音"
								: "有声音");
						soundButton.setState(!GPlayData.getIsSilence());
					}
				});
		GStage.addToLayer(GLayer.ui, soundButton);

		achievementSimpleButton = new SimpleButton(
				mainMenuAtlas.findRegion("006")).create()
				.addListener(new BtnClickListener() {
					@Override
					public void onClick(InputEvent event) {

						GSound.playSound(AssetName.soundSure);
						setScreen(new AchievementScreen());
					}
				});
		GStage.addToLayer(GLayer.ui, achievementSimpleButton);

		helpSimpleButton = new SimpleButton(mainMenuAtlas.findRegion("007"))
				.create().addListener(new BtnClickListener() {
					@Override
					public void onClick(InputEvent event) {

						GSound.playSound(AssetName.soundSure);
						System.out.println("帮助");
						setAboutGroup();
					}
				});
		GStage.addToLayer(GLayer.ui, helpSimpleButton);

		broadcastButton = new SimpleButton(mainMenuAtlas.findRegion("008"))
				.create().addListener(new BtnClickListener() {
					@Override
					public void onClick(InputEvent event) {

						GSound.playSound(AssetName.soundSure);
						if(ChargingConfig.custom_cast){
							GMain.dialog.cast();
						}else{
							System.out.println("MainMenuScreen.initButton().new BtnClickListener() {...}.onClick()");
							setBroadcastGroup();
						}
					}
				});
		GStage.addToLayer(GLayer.ui, broadcastButton);
		// huoli, changwan and zhizun each open their own gift popup with no owner and no second
		// confirmation. setButtonNew always positions them, but they are added to the stage only
		// when simID is 0 and value is not 2.
		huoli = new SimpleButton(publicAtlas.findRegion("hl")).create()
				.addListener(new BtnClickListener() {
					@Override
					public void onClick(InputEvent event) {
						GSound.playSound(AssetName.soundSure);

								new SupplyGroup(null).setGiftId(GiftID.HUOLI_GIFT).setSecondConfg(false)
								.create()
								.show(GLayer.top).setOnBuyEndListener(new GMessage.OnBuyEndListener() {
									@Override
									public void onBuySuccess() {
										
										super.onBuySuccess();
									}
									@Override
									public void onBuyFail() {
										
										super.onBuyFail();
									}
								});
								
					
						super.onClick(event);
					}
				
					});
		changwan = new SimpleButton(publicAtlas.findRegion("cw")).create()
				.addListener(new BtnClickListener() {
					@Override
					public void onClick(InputEvent event) {
						
						GSound.playSound(AssetName.soundSure);

						new SupplyGroup(null).setGiftId(GiftID.CHANGWAN_GIFT).setSecondConfg(false)
						.create()
						.show(GLayer.top).setOnBuyEndListener(new GMessage.OnBuyEndListener() {
							@Override
							public void onBuySuccess() {
								
								super.onBuySuccess();
							}
							@Override
							public void onBuyFail() {
								
								super.onBuyFail();
							}
						});
						
				
						super.onClick(event);
					}
				
					});
		zhizun = new SimpleButton(publicAtlas.findRegion("zz")).create()
				.addListener(new BtnClickListener() {
					@Override
					public void onClick(InputEvent event) {
						
						GSound.playSound(AssetName.soundSure);

						new SupplyGroup(null).setGiftId(GiftID.ZHIZUN_GIFT).setSecondConfg(false)
						.create()
						.show(GLayer.top).setOnBuyEndListener(new GMessage.OnBuyEndListener() {
							@Override
							public void onBuySuccess() {
								
								super.onBuySuccess();
							}
							@Override
							public void onBuyFail() {
								
								super.onBuyFail();
							}
						});
						
						
						super.onClick(event);
					}
					
				});
		if(GMessage.simID ==0&&GMessage.value != 2){
			GStage.addToLayer(GLayer.ui, zhizun);
			GStage.addToLayer(GLayer.ui, changwan);
			GStage.addToLayer(GLayer.ui, huoli);
		}
				// Gives every menu button fixed coordinates. It dereferences huoli, changwan and
				// zhizun, so it must run after they are built.
				setButtonNew();

		if(ChargingConfig.more_game){
			setMoreGameBtn();
		}
	}

	/**
	 * Placed relative to helpSimpleButton through CoordTools, with offsets of -50 and 310. A tap
	 * hands off to the platform dialog's moreGame.
	 */
	private  void setMoreGameBtn() {

		SimpleButton btnMoreGame = new SimpleButton(mainMenuAtlas.findRegion("100")).create().addListener(new BtnClickListener() {
			@Override
			public void onClick(InputEvent event) {
				GMain.dialog.moreGame();
				super.onClick(event);
			}
		});
		GStage.addToLayer(GLayer.ui, btnMoreGame);

		CoordTools.MarginInnerRightTo(helpSimpleButton, btnMoreGame, -50);
		CoordTools.MarginTopTo(helpSimpleButton, btnMoreGame, 310);

	}

	/**
	 * Builds the badge only when some award is collectable; for example, a count of 3 shows a
	 * numeral 3 centred on the circle. After 0.6 seconds it becomes visible and snaps to
	 * achievementSimpleButton with offsets -34 and -23, using the button's position at that
	 * moment. It then fades in over 0.5 seconds and pulses between scale 1.1 and 0.9 forever, one
	 * second each way.
	 */
	private void initAchivevmentnum() {

		int canGetNum = GAchieveData.getAwardCount();

		if (canGetNum != 0) {
			numGroup = new Group();
			circleBg = new Image(mainMenuAtlas
					.findRegion("1"));
			imgNum = new GNumSprite(
					mainMenuAtlas.findRegion("2"),
					canGetNum, 0);
			numGroup.addActor(circleBg);
			numGroup.addActor(imgNum);
			CoordTools.centerTo(imgNum, circleBg);
			numGroup.setBounds(0, 0, circleBg.getWidth(), circleBg.getHeight());
			GStage.addToLayer(GLayer.ui, numGroup);
			numGroup.setVisible(false);
			numGroup.setOrigin(numGroup.getWidth() / 2,
					numGroup.getHeight() / 2);
			CommonUtils.setAlpha(numGroup, 0);
			numGroup.addAction(Actions.sequence(Actions.delay(0.6f),
					Actions.visible(true), new Action() {

						@Override
						public boolean act(float delta) {
							CoordTools.MarginTopTo(achievementSimpleButton,
									numGroup, -34);
							CoordTools.MarginRightTo(achievementSimpleButton,
									numGroup, -23);
							return true;
						}
					}, Actions.alpha(1, 0.5f), Actions.forever(Actions
							.sequence(Actions.scaleTo(1.1f, 1.1f, 1f),
									Actions.scaleTo(0.9f, 0.9f, 1f)))));
		}
	}

	/**
	 * Sets the saved rank from the typed text and writes the record. Text that is not a number
	 * makes Integer.parseInt throw NumberFormatException, and cancelling changes nothing.
	 */
	void selectRank() {
		Gdx.input.getTextInput(new Input.TextInputListener() {
			@Override
			public void input(String text) {
				GPlayData.setRank(Integer.parseInt(text));
				GRecord.writeRecord(0, null);
			}

			@Override
			public void canceled() {
			}
		}, "关卡:", "1", "");
	}

	void getActiveSecret() {

		GMain.dialog.getActiveGift();


	}

	/**
	 * checkNum maps the code text to a group. A negative group means an invalid code, and a group
	 * already claimed is refused. Otherwise the range selects the reward: 0 or 10–28 gold gifts, 1
	 * or 50–68 super value, 2–5 single packs, 70–74, 75–79 and 80–84 packs 6 to 8, 85 pack 9, and
	 * 86–89 the four fixed bundles. For example, 72 grants pack 6.
	 */
	public static void getActive(String text) {
		int group = GSecretUtil.checkNum(text);
		if (group < 0) {
			GUITools.addToast("激活码不正确");
		} else if (GSecretUtil.isGiftGet(group)) {
			GUITools.addToast("激活码已兑换");
		} else {
			if (group == 0 || (group >= 10 && group < 29)) {
				getGoldGifts();
			} else if (group == 1 || (group >= 50 && group < 69)) {
				getSuperValueGift();
			} else if (group == 2)
				getDuihuanLibao2();
			else if (group == 3)
				getDuihuanLibao3();
			else if (group == 4)
				getDuihuanLibao4();
			else if (group == 5)
				getDuihuanLibao5();
			else if (group >= 70 && group < 75)
				getDuihuanLibao6();
			else if (group >= 75 && group < 80)
				getDuihuanLibao7();
			else if (group >= 80 && group < 85)
				getDuihuanLibao8();
			else if (group == 85)
				getDuihuanLibao9();
			else if (group == 86)
				get6RMB();
			else if (group == 87)
				get15RMB();
			else if (group == 88)
				get30RMB();
			else if (group == 89)
				get60RMB();



			// Whichever branch ran, the group is marked claimed and then the record is saved, so
			// that code is refused afterwards.
			GSecretUtil.setGiftGet(group);
			GRecord.writeRecord(0, null);
		}
	}
	Group wonderfulGroup;
	Label label1;
	Label label2;

	/**
	 * Builds a full-screen dark overlay holding an activity form. The two input fields open text
	 * prompts whose results appear in label1 and label2. The close button clears and removes the
	 * group. The submit button validates both fields and marks the activity submitted only when
	 * both pass.
	 */
	void getWonderful() {
		wonderfulGroup = new Group();
		GShapeSprite gShapeSprite = new GShapeSprite();
		gShapeSprite.createRectangle(true, 0, 0, GMain.GAME_WIDTH, GMain.screenHeight);
		gShapeSprite.setColor(0,0,0,.8f);
		wonderfulGroup.addActor(gShapeSprite);
		Image bgImage = new Image(publicAtlas.findRegion("activity"));
		bgImage.setPosition(GMain.GAME_WIDTH / 2 - 140, GMain.GAME_HEIGHT / 2 - 130);
		SimpleButton input1 = new SimpleButton(publicAtlas.findRegion("inputblank")).create(142, 360).addListener(
				new BtnClickListener() {
					@Override public void onClick(InputEvent event) {
						System.out.println("shuru1");
						getName();
					}
				});
		SimpleButton input2 = new SimpleButton(publicAtlas.findRegion("inputblank")).create(142, 435).addListener(
				new BtnClickListener() {
					@Override public void onClick(InputEvent event) {
System.out.println("shuru2");
						getNum();
					}
				});
		label1 = GUITools.getText(activityName, Color.WHITE, 1f);
		label1.setPosition(147, 380);
		label2 = GUITools.getText(callString, Color.WHITE, 1f);
		label2.setPosition(147, 455);
		SimpleButton close = new SimpleButton(publicAtlas.findRegion("04")).create(350, 320).addListener(
				new BtnClickListener() {
					@Override public void onClick(InputEvent event) {
						gShapeSprite.clear();
						gShapeSprite.remove();
						wonderfulGroup.clear();
						wonderfulGroup.remove();

					}
				});
		SimpleButton tijiao = new SimpleButton(publicAtlas.findRegion("tijiao")).create(190, 500).addListener(
				new BtnClickListener() {
					@Override public void onClick(InputEvent event) {

						System.out.println("isActivitySubmit:" + GPlayData.isActivitySubmit());
						if( GPlayData.isActivitySubmit()){
							GUITools.addToast("您已提交过，无需提交");
						}else{

						String nameString = GSecretUtil.checkName(activityName);
						String call = GSecretUtil.checkPhoneNum(callString);
						// checkbackC runs only when the name passes, so at most one error toast
						// appears per tap.
						if (checkbackN(nameString) && checkbackC(call)) {
							System.out.println("tijiao");
							GPlayData.setActivitySubmit(true);
							GRecord.writeRecord(0, null);
						}else {
							System.out.println("error");
						}
						}
					}
				});
		wonderfulGroup.addActor(bgImage);
		wonderfulGroup.addActor(input1);
		wonderfulGroup.addActor(input2);
		wonderfulGroup.addActor(label1);
		wonderfulGroup.addActor(label2);
		wonderfulGroup.addActor(close);
		wonderfulGroup.addActor(tijiao);
		GStage.addToLayer(GLayer.ui, wonderfulGroup);
	}

	/**
	 * Reads the result of checkName: "1" empty, "2" invalid, "3" too long. Each of these shows a
	 * toast and returns false; any other string passes.
	 */
	public boolean checkbackN(String name) {
		boolean ok = false;
		if (name.equals("1")) {
			GUITools.addToast("请输入名称");
		} else if (name.equals("2")) {
			GUITools.addToast("名称不合法");
		}else if(name.equals("3")){
			GUITools.addToast("名称过长");
		} else {
			ok = true;
		}
		return ok;
	}
	/**
	 * Same scheme for the phone number: "1" empty, "2" invalid, "3" wrong length; any other string
	 * passes.
	 */
	public boolean checkbackC(String call) {
		boolean ok = false;
		if (call.equals("1")) {
			GUITools.addToast("请输入手机号码");
		} else if (call.equals("2")) {
			GUITools.addToast("手机号码不合法");
		}else if(call.equals("3")){
			GUITools.addToast("手机位数不合法");
		} else {
			ok = true;
		}
		return ok;
	}

	/**
	 * Filled by getName and getNum; both stay null until the player enters text.
	 */
	String activityName;
	String callString;

	/**
	 * Writes into label1, so it is only valid after getWonderful has built the form. getNum has
	 * the same requirement for label2.
	 */
	void getName() {
		Gdx.input.getTextInput(new Input.TextInputListener() {
			@Override
			public void input(String text) {
				activityName = text;
				label1.setText(activityName);
			}

			@Override
			public void canceled() {
			}
		}, "请输入姓名", "", "");
	}

	void getNum() {
		Gdx.input.getTextInput(new Input.TextInputListener() {
			@Override
			public void input(String text) {
				callString = text;
				label2.setText(callString);
			}

			@Override
			public void canceled() {
			}
		}, "请输入手机号码", "", "");
	}

	/**
	 * Fixed bundles reached through code groups 86–89. Each adds crystals and items and shows the
	 * amounts in a toast, without writing the record itself; getActive saves afterwards.
	 */
	static void get6RMB() {
		GPlayData.addCrystal(1888);
		GPlayData.setBomb(GPlayData.getBomb() + 1);
		GPlayData.setShield(GPlayData.getShield() + 1);
		GUITools.addToast("获得宝石x1888,必杀x1,护盾x1");
	}
	static void get15RMB() {
		GPlayData.addCrystal(2888);
		GPlayData.setLife(GPlayData.getLife() + 1);
		GPlayData.setShield(GPlayData.getShield() + 2);
		GUITools.addToast("获得宝石x2888,生命x1,护盾x2");
	}
	static void get30RMB() {
		GPlayData.addCrystal(4888);
		GPlayData.setBomb(GPlayData.getBomb() + 2);
		GPlayData.setShield(GPlayData.getShield() + 2);
		GUITools.addToast("获得宝石x4888,必杀x2,护盾x2");
	}
	static void get60RMB() {
		GPlayData.addCrystal(10000);
		GPlayData.setLife(GPlayData.getLife() + 3);
		GPlayData.setShield(GPlayData.getShield() + 3);
		GUITools.addToast("获得宝石x10000,生命x3,护盾x3");
	}
	static void getDuihuanLibao7() {
		GPlayData.addCrystal(11111);
		GPlayData.setBomb(GPlayData.getBomb() + 1);
		GPlayData.setShield(GPlayData.getShield() + 1);
		GUITools.addToast("获得宝石x11111,必杀x1,护盾x1");
	}

	/**
	 * Grants by reporting a success for pay index 0 through GMessage rather than changing
	 * GPlayData directly.
	 */
	static void getDuihuanLibao9() {
		GMessage.setPayIndex(0);
		GMessage.success();
	}
	
	static void getDuihuanLibao8() {
		GPlayData.addCrystal(5888);
		GPlayData.setBomb(GPlayData.getBomb() + 2);
		GPlayData.setShield(GPlayData.getShield() + 1);
		GUITools.addToast("获得宝石x5888,必杀x2,护盾x1");
	}

	static void getDuihuanLibao6() {
		GPlayData.addCrystal(6666);
		GPlayData.setBomb(GPlayData.getBomb() + 1);
		GPlayData.setShield(GPlayData.getShield() + 1);
		GUITools.addToast("获得宝石x6666,必杀x1,护盾x1");
	}

	/**
	 * Queues two success reports on the ui layer's group: index 1 at once, then index 0 after 2
	 * seconds. The second grant happens only if that group keeps acting for those 2 seconds.
	 */
	static void getDuihuanLibao5() {
		GLayer.ui.getGroup().addAction(Actions.sequence(new Action() {
			@Override
			public boolean act(float delta) {
				GMessage.setPayIndex(1);
				GMessage.success();
				return true;
			}
		}, Actions.delay(2), new Action() {
			@Override
			public boolean act(float delta) {
				GMessage.setPayIndex(0);
				GMessage.success();
				return true;
			}
		}));
	}

	static void getDuihuanLibao4() {
		GPlayData.addCrystal(999999);
		GPlayData.setBomb(GPlayData.getBomb() + 99);
		GPlayData.setLife(GPlayData.getLife() + 99);
		GPlayData.setShield(GPlayData.getShield() + 99);
		GUITools.addToast("获得宝石x999999,必杀x99,护盾x99,生命x99");
	}

	/**
	 * Reward for group 0 and groups 10–28: 150000 crystals (shown as 15W), 15 bombs, 15 shields
	 * and 3 lives.
	 */
	static void getGoldGifts() {
		GPlayData.setBomb(GPlayData.getBomb() + 15);
		GPlayData.setShield(GPlayData.getShield() + 15);
		GPlayData.addCrystal(150000);
		GPlayData.setLife(GPlayData.getLife() + 3);
		GUITools.addToast("获得宝石x15W,必杀x15,护盾x15,生命x3");
	}


	/**
	 * Reward for group 1 and groups 50–68.
	 */
	static void getSuperValueGift() {
		GPlayData.setLife(GPlayData.getLife() + 1);
		GPlayData.setBomb(GPlayData.getBomb() + 10);
		GPlayData.setShield(GPlayData.getShield() + 10);
		GPlayData.addCrystal(50000);
		GUITools.addToast("获得宝石x5W,必杀x10,护盾x10,生命x1");
	}


	private void getDuihuanLibao() {
		GPlayData.setBomb(GPlayData.getBomb() + 1);
		GPlayData.setShield(GPlayData.getShield() + 1);
		GPlayData.addCrystal(4888);
		GUITools.addToast("获得宝石x4888,必杀x1,护盾x1");
	}

	static void getDuihuanLibao2() {


		GPlayData.setShield(GPlayData.getShield() + 1);
		GPlayData.addCrystal(2888);
		GUITools.addToast("获得宝石x2888,护盾x1");

	}


	static void getDuihuanLibao3 () {
		GPlayData.setBomb(GPlayData.getBomb() + 1);
		GPlayData.setShield(GPlayData.getShield() + 2);
		GPlayData.addCrystal(8888);
		GUITools.addToast("获得宝石x8888,必杀x1,护盾x2");
	}
	/**
	 * Counts close-button taps; only the close listener increments it.
	 */
	static int exitcount = 0;
	private void setButtonPosition() {
		CoordTools.MarginScreenLeft(closeSimpleButton, 10);
		CoordTools.MarginScreenTop(closeSimpleButton, 10);

		CoordTools.MarginScreenTop(starSimpleButton, 210);
		CoordTools.MarginBottomTo(starSimpleButton, challengeSimpleButton,
				padding);
		CoordTools.MarginBottomTo(challengeSimpleButton, strengthSimpleButton,
				padding);

		CoordTools.MarginBottomTo(strengthSimpleButton, leaderboardButton,
				padding);
		CoordTools.MarginBottomTo(leaderboardButton, shopBtn, padding);

		CoordTools.setPositionByCenter(achievementSimpleButton,
				GMain.GAME_WIDTH / 2, GMain.GAME_HEIGHT - 200 + 40);
		CoordTools.MarginLeftTo(achievementSimpleButton, soundButton, -8);
		soundButton.setY(achievementSimpleButton.getY() + 5);
		CoordTools.MarginLeftTo(soundButton, activeButton, -17);
		activeButton.setY(soundButton.getY() + 35);

		CoordTools.MarginRightTo(achievementSimpleButton, helpSimpleButton, -2);
		helpSimpleButton.setY(achievementSimpleButton.getY() + 5);
		CoordTools.MarginRightTo(helpSimpleButton, broadcastButton, -15);
		broadcastButton.setY(soundButton.getY() + 35);

		achievementSimpleButton.setScale(0.5f);
		achievementSimpleButton.setOrigin(
				CoordTools.getActorCenterSelfX(achievementSimpleButton),
				CoordTools.getInnerScreenBottom(achievementSimpleButton).y);
		achievementSimpleButton.setColor(1, 1, 1, 0);
		
		soundButton.setScale(0.5f);
		soundButton.setOrigin(CoordTools.getActorCenterSelfX(soundButton),
				CoordTools.getInnerScreenBottom(soundButton).y);
		soundButton.setColor(1, 1, 1, 0);

		activeButton.setScale(0.5f);
		activeButton.setOrigin(CoordTools.getActorCenterSelfX(activeButton),
				CoordTools.getInnerScreenBottom(activeButton).y);
		activeButton.setColor(1, 1, 1, 0);
		
		
		helpSimpleButton.setScale(0.5f);
		helpSimpleButton.setOrigin(
				CoordTools.getActorCenterSelfX(helpSimpleButton),
				CoordTools.getInnerScreenBottom(helpSimpleButton).y);
		helpSimpleButton.setColor(1, 1, 1, 0);

		broadcastButton.setScale(0.5f);
		broadcastButton.setOrigin(
				CoordTools.getActorCenterSelfX(broadcastButton),
				CoordTools.getInnerScreenBottom(broadcastButton).y);
		broadcastButton.setColor(1, 1, 1, 0);

	}

	// button new
	public void setButtonNew() {
		closeSimpleButton.setPosition(10,10);

		// Main column at x 130, running from the start button at y 221 down to the shop at 559.
		starSimpleButton.setPosition(130,221);
		challengeSimpleButton.setPosition(130, 300);
		strengthSimpleButton.setPosition(130, 379);
		leaderboardButton.setPosition(130,469);
		shopBtn.setPosition(130, 559);

		achievementSimpleButton.setPosition(170, 659);
		soundButton.setPosition(71, 669);
		activeButton.setPosition(-4, 699);
		helpSimpleButton.setPosition(300, 669);
		broadcastButton.setPosition(388, 699);
		
		// These share the x of broadcastButton and the rows of the strength, leaderboard and shop
		// buttons (379, 469, 559).
		huoli.setPosition(388, 379);
		changwan.setPosition(388, 469);
		zhizun.setPosition(388, 559);
	}

	/**
	 * Starts all entry animations. xsGiftBtn and kefuBtn fade to alpha 1 over 0.5 seconds. The
	 * main column turns visible and slides in with alternating directions, taking 0.5 seconds for
	 * the leaderboard and 0.4 for the others. The bottom row gets buttonAction with an offset per
	 * button.
	 */
	private void setAction() {
		xsGiftBtn.addAction(Actions.alpha(1, 0.5f));
		kefuBtn.addAction(Actions.alpha(1, 0.5f));

		starSimpleButton.addAction(Actions.sequence(Actions.visible(true),
				ActionTools.toRightAction(starSimpleButton, 0.4f, 0)));
		challengeSimpleButton.addAction(Actions.sequence(Actions.visible(true),
				ActionTools.toLeftAction(challengeSimpleButton, 0.4f, 0)));
		strengthSimpleButton.addAction(Actions.sequence(Actions.visible(true),
				ActionTools.toRightAction(strengthSimpleButton, 0.4f, 0)));
		leaderboardButton.addAction(Actions.sequence(Actions.visible(true),
				ActionTools.toLeftAction(leaderboardButton, 0.5f, 0)));
		shopBtn.addAction(Actions.sequence(Actions.visible(true),
				ActionTools.toRightAction(shopBtn, 0.4f, 0)));

		activeButton.addAction(ActionTools.buttonAction(-20,20));
		soundButton.addAction(ActionTools.buttonAction(-5,20));
		broadcastButton.addAction(ActionTools.buttonAction(20,20));
		helpSimpleButton.addAction(ActionTools.buttonAction(5,20));
		achievementSimpleButton.addAction(ActionTools.buttonAction(0,20));

	}

	@Override
	public void initListener() {
	}

	/** 每日登录奖励 **/
	public void setLandBoard() {

		// Zero consecutive days shows nothing. Otherwise isEveryDayComeSecond values of 1 or more
		// are stored as 1 and saved, the mask is turned on, and a reward board pops in. Claiming
		// grants gift index day minus 1, closes the board and chooses the LAND_GIFT id for the
		// day. It then resets dayPay, saves, and shows the gift info panel; removing that panel
		// saves again, starts the logo and sets isTankefu.
		hasContinuous = LandTimeUtils.getNumContinuousLand();
		if (hasContinuous == 0) {
		} else {
			if (GPlayData.isEveryDayComeSecond >= 1) {
				GPlayData.setIsEveryDayComeSecond(1);
				GRecord.writeRecord(0, null);
			}
			setMask(true);
			landReward = new LandRewardGroup();
			GStage.addToLayer(GLayer.top, landReward);
			landReward.setBtnListener(new BtnClickListener() {
				private GiftID tmpId;

				@Override
				public void onClick(InputEvent event) {
					// 获得奖励
					GiftUtils.getGift(landReward.getDayNum() - 1);
					landReward.remove();
					setMask(false);

					System.out
							.println("landReward.getDayNum::" + landReward.getDayNum());
					switch (landReward.getDayNum()) {
						case 1:
							tmpId = GiftID.LAND_GIFT_1;

							System.out.println(
									"GPlayData.dayPay::" + GPlayData.dayPay);
							// On day 1, a dayPay of 50 or more turns off iszhudongSendGift.
							if (GPlayData.dayPay >= 50) {
								System.out.println("不弹设置");
								ChargingConfig.iszhudongSendGift = false;
							}
							break;
						case 2:
							tmpId = GiftID.LAND_GIFT_2;
							System.out.println("清零");
							GPlayData.dayPay = 0;
							GRecord.writeRecord(0, null);
							break;
						case 3:
							tmpId = GiftID.LAND_GIFT_3;
							System.out.println("清零");
							GPlayData.dayPay = 0;
							GRecord.writeRecord(0, null);
							break;
						case 4:
							tmpId = GiftID.LAND_GIFT_4;
							System.out.println("清零");
							GPlayData.dayPay = 0;
							GRecord.writeRecord(0, null);
							break;
						case 5:
							tmpId = GiftID.LAND_GIFT_5;
							System.out.println("清零");
							GPlayData.dayPay = 0;
							GRecord.writeRecord(0, null);
							break;
						case 6:
							tmpId = GiftID.LAND_GIFT_6;
							System.out.println("清零");
							GPlayData.dayPay = 0;
							GRecord.writeRecord(0, null);
							break;
						case 7:
							tmpId = GiftID.LAND_GIFT_7;
							System.out.println("清零");
							GPlayData.dayPay = 0;
							GRecord.writeRecord(0, null);
							break;
						default:
							break;
					}
					// Days beyond 7 reuse the day-7 gift; for example, day 9 shows the LAND_GIFT_7
					// info.
					if (landReward.getDayNum() > 7)
						tmpId = GiftID.LAND_GIFT_7;
					System.out.println("清零");
					GPlayData.dayPay = 0;
					GRecord.writeRecord(0, null);
					// 进入教学界面显示
					new TeachGroup(new String[]{GiftUtils.getGiftInfo(tmpId)},
							true).setRemoveListener(new TeachGroup.TouchListener() {

						@Override
						public void touch() {

						}

						@Override
						public void remove() {
							GRecord.writeRecord(0, null);
							initGameLogo();
							isTankefu = true;
						}
					});
				}
			});
			// Set after the listener is attached. The board pops in from scale 0.2 to full size
			// over 0.3 seconds around the screen centre.
			landReward.setDayNum(hasContinuous);
			landReward.setOrigin(GMain.GAME_WIDTH / 2, GMain.GAME_HEIGHT / 2);
			landReward.addAction(Actions.sequence(Actions.scaleTo(0.2f, 0.2f),
					Actions.scaleTo(1f, 1f, 0.3f)));

		}
	}

	public void initExit() {
		if (GMessage.DIALOG_EXIT) {
			GMain.dialog.exit();
		} else {
			GUITools.exitDialog(0);
		}
	}

	/**
	 * Called by init after initButton and initListener, once every animated button exists.
	 */
	@Override
	public void initAction() {
		setAction();
	}
}
