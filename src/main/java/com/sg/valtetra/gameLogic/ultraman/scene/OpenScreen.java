/*
 * Builds the game's opening screen and settles the charging strategy before anything is drawn.
 * init() takes values from ChargingConfig and, when isJudgeAB is set, from
 * GMain.dialog.initSGManager(). It turns the result into public static price, button and popup
 * flags through initjifeicelv, then loads the atlases, music, background, logo particles and, when
 * item 19 is not bought, a hidden gift overlay. A touch release either reveals that overlay or
 * moves to MainMenuScreen with a rotation-scale transition. dispose() frees the layers, atlases
 * and the looping prompt sprite that init set up.
 */
package com.sg.valtetra.gameLogic.ultraman.scene;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.StreamUtils;
import com.sg.valtetra.ChargingConfig;
import com.sg.valtetra.GMain;
import com.sg.valtetra.GMessage;
import com.sg.valtetra.MyLog;
import com.sg.valtetra.core.exSprite.GShapeSprite;
import com.sg.valtetra.core.exSprite.particle.GParticleSprite;
import com.sg.valtetra.core.exSprite.particle.GParticleSystem;
import com.sg.valtetra.core.transitions.GTransition;
import com.sg.valtetra.core.transitions.GTransitionRotationScale;
import com.sg.valtetra.core.util.GAssetsManager;
import com.sg.valtetra.core.util.GLayer;
import com.sg.valtetra.core.util.GLayerGroup;
import com.sg.valtetra.core.util.GRes;
import com.sg.valtetra.core.util.GScreen;
import com.sg.valtetra.core.util.GSound;
import com.sg.valtetra.core.util.GStage;
import com.sg.valtetra.core.util.GUI;
import com.sg.valtetra.gameLogic.game.GPlayData;
import com.sg.valtetra.gameLogic.game.GStrRes;
import com.sg.valtetra.gameLogic.game.GUITools;
import com.sg.valtetra.gameLogic.scene.mainScene.GScene;
import com.sg.valtetra.gameLogic.ultraman.scene.util.AssetName;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public class OpenScreen extends GScreen{
	private Image bg;
	private GLayerGroup logGroup;
	private GParticleSprite sprite;
	GShapeSprite shapeSprite = new GShapeSprite();
	Group group = new Group();
	private TextureAtlas payAtlas ;
	private TextureAtlas openBgAtlas;
	private TextureAtlas shuangdan;
	/**
	 * Gates the two notice labels in initBHZG; starts true.
	 */
	public static boolean isShow = true;
	/**
	 * These three strings hold the results at indices 0, 1 and 2 of initSGManager(), and are read
	 * only when isJudgeAB is set.
	 */
	static String isABCDEF;
	static String isQianMing;
	static String isMMorJD;
	
	/**
	 * Strategy flags filled by initjifeicelv. This code only ever sets them to true, so a flag
	 * turned on by one init stays on if init runs again with another case.
	 */
	public static boolean atuoPop;
	public static boolean shopPop;
	public static boolean landPop;
	public static int price;
	public static int button ;
	public static int priceColor;
	public static boolean extendedX;
	public static boolean continuousPop;
	public static boolean hitAnyWhere;
	public static boolean delay;
	public static boolean hand;
	public static boolean getRightCorner;
	public static boolean XLeftTop;
	public static boolean XRightTop;
	public static boolean addgetRightTop;
	/**
	 * Reads songgeChannel.txt as a properties file. It returns null if loading throws IOException
	 * or if the key is absent. The finally block closes the stream on both paths.
	 */
	public static String getSonggeChannel(){
		FileHandle handle = GRes.openFileHandle("songgeChannel.txt");
		InputStream in = handle.read();
		Properties prop = new Properties();
		try {
			prop.load(in);
		} catch (IOException e) {
			return null;
		} finally {
			StreamUtils.closeQuietly(in);
		}
		return prop.getProperty("songgeChannel");
	}
	public OpenScreen() {
	}

	/**
	 * The order matters here: the strategy values must be final before initjifeicelv runs, and
	 * openBgAtlas must be loaded before bg looks up its region.
	 */
	public void init() {
		System.out.println("===========================================================");
		System.out.println("ChargingConfig.isJudgeAB--"+ChargingConfig.isJudgeAB);
		System.out.println("ChargingConfig.isABCD="+ChargingConfig.isABCD);
		if (ChargingConfig.isJudgeAB) {
			isABCDEF = GMain.dialog.initSGManager()[0];
			System.out.println("isABCDEF==================="+isABCDEF);
			isMMorJD = GMain.dialog.initSGManager()[1];
			isQianMing = GMain.dialog.initSGManager()[2];
			
			if(isABCDEF != null){
				
				// parseInt throws NumberFormatException on a non-numeric string, and nothing here
				// catches it.
				ChargingConfig.isABCD = Integer.parseInt(isABCDEF);
				if(isMMorJD != null){
					ChargingConfig.isPayWay = Integer.parseInt(isMMorJD);
				}	
				// Maps the strategy to isCaseA: 0 gives 0, 1 to 3 give 2, 4 gives 4, 5 gives 5.
				// Any other value leaves isCaseA unchanged.
				switch(ChargingConfig.isABCD){
				case 0:
					ChargingConfig.isCaseA = 0;
					break;
				case 1:
					ChargingConfig.isCaseA = 2;
					break;
				case 2:
					ChargingConfig.isCaseA = 2;
					break;
				case 3:
					ChargingConfig.isCaseA = 2;
					break;
				case 4:
					ChargingConfig.isCaseA = 4;
					break;
				case 5:
					ChargingConfig.isCaseA = 5;
					break;
				}
				
				// For example, isPayWay 2 with isWaLi true turns on both the xinshou_gift and
				// my_Baidu flags.
				if (ChargingConfig.isPayWay == 2 && ChargingConfig.isWaLi) {
					ChargingConfig.xinshou_gift = true;
					ChargingConfig.my_Baidu = true;
				}
				if(ChargingConfig.isPayWay == 2 || ChargingConfig.simid == -1){
					GMessage.isMyjd = false;
				}
				// simid -1 runs after the switch and overrides it, so isABCD becomes 0 and
				// initjifeicelv takes case 0.
				if(ChargingConfig.simid == -1){
					ChargingConfig.isABCD = 0;
					ChargingConfig.isCaseA = 0;
				}
				System.out.println("策略channel："+ChargingConfig.isCaseA);
				System.out.println("计费方式PayWay："+ChargingConfig.isPayWay);
			
			}
		}else{
			// Applies the same simid and PayWay checks as the other branch, so simid -1 forces
			// case 0 whether or not isJudgeAB is set.
			if(ChargingConfig.isPayWay == 2 || ChargingConfig.simid == -1){
				GMessage.isMyjd = false;
			}
			if(ChargingConfig.simid == -1){
				ChargingConfig.isABCD = 0;
				ChargingConfig.isCaseA = 0;
			}
		}
		System.out.println("ChargingConfig.isABCD==="+ChargingConfig.isABCD);
		initjifeicelv(ChargingConfig.isABCD);
		GMain.dialog.endLoading();
		MainMenuScreen.publicAtlas = GAssetsManager.getTextureAtlas(AssetName.packPublic);
		this.openBgAtlas = GAssetsManager.getTextureAtlas(AssetName.packOpenBg);
		GPlayData.setUserId(WorldRankList.getUserId());
		RankUpScreen.currentRank = GPlayData.getUserId();
		
		
		// Increments the counter on every init call.
		GPlayData.isEveryDayComeSecond++;
		
		 GUITools.initAchGroup();
		GSound.initMusic(AssetName.soundBgmMenu);
		GSound.playMusic();
		
		// When sound_ctrl is set, the single dialog.sound() result drives music, sound effects and
		// the saved silence flag. The music has already started just above.
		if (ChargingConfig.sound_ctrl) {
			GSound.setSilence(!GMain.dialog.sound());
			GSound.setSoundSilence(!GMain.dialog.sound());
			GPlayData.setIsSilence(!GMain.dialog.sound());
		}// 声音开关控制
		bg = new Image(openBgAtlas.findRegion("002"));
		GStage.addToLayer(GLayer.ui, bg);
		
		logGroup = new GLayerGroup();
		drawLogo();
		
		// Uses the same condition as gTouchUp, so the overlay exists whenever a touch will try to
		// show it.
		if(!GMessage.getIsBuyed(19) && ChargingConfig.shuangdan_gift){
			System.out.println(!GMessage.getIsBuyed(19));
			initShuangDan();
		}
		System.out.println("双蛋是："+(!GMessage.getIsBuyed(19)));
		
		GUITools.addAchtolayer();
		initParticle();
		initGameLogo();
	}
	
	/**
	 * Sets price, button and popup flags for a strategy case. For example, case 3 gives price 2
	 * and button 1, and sets delay, hitAnyWhere, getRightCorner, XLeftTop and addgetRightTop, but
	 * not continuousPop. An unknown case changes none of these.
	 */
	void initjifeicelv(int case_){
		MyLog.Log("======初始化ABCDF计费策略======");
		switch(case_){
		case 0:
			price = 0;
			button = 0;
			break;
      case 1:
    	  price = 2;
  		button = 1;
  		continuousPop = true;
  		delay = true;
  		hitAnyWhere = true;
  		getRightCorner = true;
  		XLeftTop = true;
  		addgetRightTop = true;
			break;
		case 2:
			price = 2;
			button = 2;
			getRightCorner = true;
			XRightTop = true;
			break;
		case 3:
			price = 2;
			button = 1;
			delay = true;
			hitAnyWhere = true;
			getRightCorner = true;
			XLeftTop = true;
	  		addgetRightTop = true;
			break;
        case 4:
        	price = 0;
  			button = 2;
  			getRightCorner = true;
  			XRightTop = true;
			
     	break;
		case 5:
			price = 0;
			button = 2;
			getRightCorner = true;
			XRightTop = true;
		break;
		}
		// Runs after the switch for every case, including unknown ones.
		priceColor = GMain.dialog.getBlur();
	}
	
	/**
	 * pLogo2's sprite is created at once but hidden. pLogo1 plays first, and 4.2 seconds later p
	 * is shown on a loop. The sequence runs as an action on bg, so it advances only while bg acts
	 * on the stage.
	 */
	private void initGameLogo(){
		final GParticleSystem pLogo1 = new GParticleSystem("game_logo/logo.p", 1, 1);
		final GParticleSystem pLogo2 = new GParticleSystem("game_logo/logo0.p", 1, 1);
		final GParticleSprite p = pLogo2.create(GMain.GAME_WIDTH / 2, 110f);
		p.setVisible(false);
		bg.addAction(Actions.sequence(new Action(){
			boolean pending = true;
			@Override
			public boolean act(float delta) {
				// The pending guard makes sure pLogo1 is created once even if act is called again.
				if(pending){
					pLogo1.create(GMain.GAME_WIDTH / 2, 110f);
					pending = false;
				}
				return true;
			}
			
		}, Actions.delay(4.2f),new Action(){
			public boolean act(float delta) {
				p.setLoop(true);
				p.setVisible(true);
				return true;
			}
			
		}));
	}

	/**
	 * When isShow is true, adds two notice labels to the ui layer: one near the top at scale 0.5
	 * and one at the bottom edge at scale 0.4.
	 */
	void initBHZG() {
		if (isShow) {
			String zhaogao = "抵制不良游戏，拒绝盗版游戏。注意自我保护，谨防受骗上当。\n适度游戏益脑，沉迷游戏伤身。合理安排时间，享受健康生活。";
			Label zhaogaoLabel = GUITools.getText2(zhaogao, Color.WHITE, 1);
			zhaogaoLabel.setFontScale(0.5f);
			zhaogaoLabel.setPosition(19, GMain.GAME_HEIGHT - 90);
			GStage.addToLayer(GLayer.ui, zhaogaoLabel);

			String banhao = "著作权人:示例工作室   出版物号:ISBN 978-7-7979-2033-9"
					+ "\n出版服务单位：示范出版社" + "\n批准文号:新广出审[2016]3482号   ";
			Label banhaoLabel = GUITools.getText2(banhao, Color.WHITE, 1);
			banhaoLabel.setFontScale(0.4f);
			banhaoLabel.setPosition(5, -25);
			GStage.addToLayer(GLayer.ui, banhaoLabel);
		}
	}
	/**
	 * Two looping light particles at fixed coordinates. Their sprites are kept only in local
	 * variables.
	 */
	private void initParticle(){
		final GParticleSprite pLight1 = GScene.getParticleSystem("ui_fengmian1").create(171, 446);
		final GParticleSprite pLight2 = GScene.getParticleSystem("ui_fengmian2").create(70, 307);
				pLight1.setLoop(true);
				pLight2.setLoop(true);
	}
	@Override
	public boolean gTouchDown(int screenX, int screenY, int pointer, int button) {
		return true;
	}

	@Override
	public void gTouchUp(int screenX, int screenY, int pointer, int button) {
		// The transition is built on both paths but used only when leaving. If the item 19 overlay
		// applies, the release only reveals it, and the screen stays.
		GSound.playSound(AssetName.soundButton);
		GTransition transition = GTransitionRotationScale.init(.2f, 0);
		if(!GMessage.getIsBuyed(19) && ChargingConfig.shuangdan_gift){
			group.setVisible(true);
		}else{
			this.setScreen(new MainMenuScreen(), transition);
		}
		super.gTouchUp(screenX, screenY, pointer, button);
	}

	public void run() {
	}

	/**
	 * Waits, then moves with exp5In easing. For example, (0.5f, 1f, 100, 200) waits 0.5 s, then
	 * moves to (100, 200) over 1 s.
	 */
	Action setImageAction(float delay, float moveduration, float endX, float endY) {
		Action actiondelay = Actions.delay(delay);
		Action actionMove = Actions.moveTo(endX, endY, moveduration, Interpolation.exp5In);
		return Actions.sequence(actiondelay, actionMove);
	}

	/**
	 * The prompt sprite is kept in a field because dispose frees it. logGroup is unpaused here and
	 * can be paused and resumed around the gift flow.
	 */
	void drawLogo() {
		logGroup.setPosition(25, 27);
		logGroup.setPause(false);
		GParticleSystem system = GScene.getParticleSystem("ui_touchcontinue");
		sprite = system.create(240, GMain.screenHeight - 150);
		sprite.setLoop(true);
		GStage.addToLayer(GLayer.ui, sprite);
		GStage.addToLayer(GLayer.ui, logGroup);
	}

	/**
	 * The local shapeSprite and group hide the fields of the same names, so this overlay is
	 * separate from the one in initShuangDan. The atlas loads only if payAtlas is null.
	 */
	public void initGift() {
		if (payAtlas == null)
			this.payAtlas = GAssetsManager.getTextureAtlas("ui/360gift.pack");
		GShapeSprite shapeSprite = new GShapeSprite();
		final Group group = new Group();
		shapeSprite.setColor(0, 0, 0, .9f);
		shapeSprite.setPosition(0, 0);
		// The 1000-wide rectangle starts at (-300, -200) relative to the group, so it dims well
		// beyond the group's bounds.
		shapeSprite.createRectangle(true, -300, -200, 1000, 1000);
		group.addActor(shapeSprite);

		group.setWidth(GMain.GAME_WIDTH);
		group.setHeight(440);
		// The width is GAME_WIDTH, so x comes out as 0. With height 440, y is screenHeight / 2 -
		// 220, which centres the group vertically.
		group.setPosition(GMain.GAME_WIDTH / 2 - group.getWidth() / 2, GMain.screenHeight / 2 - group.getHeight() / 2);

		final Image giftImage = new Image(payAtlas.findRegion("004"));
		giftImage.setPosition(1, -130);
		group.addActor(giftImage);

		final Button getButton = GUI.creatButton(payAtlas.findRegion("005"));
		// The y value of group.getHeight() places the button at the group's top edge, 440.
		getButton.setPosition(group.getWidth() / 2.0f - getButton.getWidth() / 2, group.getHeight());
		getButton.addListener(new ClickListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				getButton.setColor(Color.GRAY);
				return super.touchDown(event, x, y, pointer, button);
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				getButton.setColor(Color.WHITE);
				super.touchUp(event, x, y, pointer, button);
			}

			@Override
			public void clicked(InputEvent event, float x, float y) {
				// Nulling payAtlas before the unload makes dispose skip a second unload of the
				// same atlas.
				group.remove();
				payAtlas = null;
				GAssetsManager.unloadTextureAtlas("ui/360gift.pack");
				// Grants 4888 crystals plus one bomb, shield and life, shows the gift toast and
				// records the gift as taken.
				GPlayData.addCrystal(4888);
				GPlayData.addBomb();
				GPlayData.addShield();
				GPlayData.addLife();
				GUITools.addToast(GStrRes.gift6.get());
				GPlayData.setIsGot360Gifts(true);
				logGroup.setPause(false);
				super.clicked(event, x, y);
			}

		});
		group.addActor(getButton);
		GScene.addParticle("ui_shanguanggift", group, GMain.GAME_WIDTH / 2, GMain.screenHeight / 2 - 200,
				true);
		GStage.addToLayer(GLayer.ui, group);
	}

	/**
	 * Fills the field shapeSprite and field group so gTouchUp can show the overlay and dispose can
	 * remove it. It is added hidden to the top layer, which clearLayer(GLayer.ui) does not touch.
	 */
	public void initShuangDan() {
		shuangdan = GAssetsManager.getTextureAtlas("ui/shuangdan.pack");
		shapeSprite.setColor(0, 0, 0, .9f);
		shapeSprite.setPosition(0, 0);
		shapeSprite.createRectangle(true, -300, -200, 1000, 1000);
		group.addActor(shapeSprite);

		group.setWidth(GMain.GAME_WIDTH);
		group.setHeight(440);
		group.setPosition(GMain.GAME_WIDTH / 2- group.getWidth() / 2, GMain.screenHeight / 2 - group.getHeight() / 2);

		final Image giftImage = new Image(shuangdan.findRegion("004"));
		group.addActor(giftImage);
		giftImage.setPosition(30, 0);
		final Button getButton = GUI.creatButton(shuangdan.findRegion("005"));
		// The button sits at y = 440 - 130 = 310 inside the group.
		getButton.setPosition(group.getWidth() / 2.0f - getButton.getWidth() / 2, group.getHeight() - 130);
		getButton.addListener(new ClickListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				getButton.setColor(Color.GRAY);
				return super.touchDown(event, x, y, pointer, button);
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				getButton.setColor(Color.WHITE);
				// This acts in touchUp rather than clicked, so it fires on any release that
				// follows a press on the button, even if the pointer has moved off it.
				GMessage.sendWithoutSDK(19);
				setScreen(new MainMenuScreen());
				super.touchUp(event, x, y, pointer, button);
			}
		});
		group.addActor(getButton);
		group.setVisible(false);
		GStage.addToLayer(GLayer.top, group);
	}

	/**
	 * The group is removed on its own because it lives on the top layer. The atlas unloads only if
	 * the matching field was set.
	 */
	@Override
	public void dispose() {
		GScene.getParticleSystem("ui_touchcontinue").clear();
		GStage.clearLayer(GLayer.ui);
		GAssetsManager.unloadTextureAtlas(AssetName.packOpenBg);
		if(payAtlas != null){
			GAssetsManager.unloadTextureAtlas("ui/360gift.pack");
		}
		if (shuangdan != null) {
			group.remove();
			GAssetsManager.unloadTextureAtlas("ui/shuangdan.pack");
		}
		// sprite is created in drawLogo, so this expects init to have run.
		sprite.free();
		sprite = null;
		System.out.println("sprite:"+sprite);
		GMain.setScreenId(-1);
	}
}
