/*
 * End-of-game tally screen built on the UIFrameImpl frame. initData switches to the menu music and
 * copies kill count, crystals and score out of the play data. initFrame then dims the shared
 * background and adds a CountBoard that fades in when initAction runs and fades out on leaving.
 * Two frame buttons lead to the strength screen or onward to role select, and the continue path
 * can be gated by a purchase dialog. The static teachId drives the tutorial hand-offs in teach(),
 * and run() keeps looping particles centred on the two frame buttons.
 */
package com.sg.valtetra.gameLogic.ultraman.scene;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.sg.valtetra.ChargingConfig;
import com.sg.valtetra.GMain;
import com.sg.valtetra.GMessage;
import com.sg.valtetra.SupplyGroup;
import com.sg.valtetra.core.exSprite.particle.GParticleSprite;
import com.sg.valtetra.core.util.GAssetsManager;
import com.sg.valtetra.core.util.GLayer;
import com.sg.valtetra.core.util.GScreen;
import com.sg.valtetra.core.util.GSound;
import com.sg.valtetra.core.util.GStage;
import com.sg.valtetra.gameLogic.game.GPlayData;
import com.sg.valtetra.gameLogic.game.GStrRes;
import com.sg.valtetra.gameLogic.scene.mainScene.GMap;
import com.sg.valtetra.gameLogic.scene.mainScene.GPlayUI;
import com.sg.valtetra.gameLogic.scene.mainScene.GScene;
import com.sg.valtetra.gameLogic.ultraman.scene.group.TeachGroup;
import com.sg.valtetra.gameLogic.ultraman.scene.util.AssetName;
import com.sg.valtetra.gameLogic.ultraman.scene.util.BtnClickListener;
import com.sg.valtetra.gameLogic.ultraman.scene.util.CommonUtils;
import com.sg.valtetra.gameLogic.ultraman.scene.util.CoordTools;
import com.sg.valtetra.gameLogic.ultraman.scene.util.DisposeTools;
import com.sg.valtetra.gameLogic.ultraman.scene.util.GiftID;
import com.sg.valtetra.gameLogic.ultraman.scene.util.UIFrameImpl;
import com.sg.valtetra.gameLogic.ultraman.widget.CountBoard;
import com.sg.valtetra.gameLogic.ultraman.widget.SimpleButton;
import com.sg.valtetra.gouGuanJiangLi;

/**
 * 游戏结束界面
 */
public class RankCountScreen extends UIFrameImpl {
    /**
     * Tutorial step requested by the caller; teach() acts on 6, 15, 16 and 7 and resets it to -1
     * once that step has fired.
     */
    public static int teachId = -1;

    private CountBoard board;
    private SimpleButton leaderBoardBtn;

    private TextureAtlas rankCountAtlas;

    /**
     * Placeholder counts; initData overwrites all three before initFrame hands them to the board.
     */
    private int countKillEnemy = 1651;
    private int countJewel = 450;
    private int countScore = 64540;
    private GParticleSprite pBtn1;
    private GParticleSprite pBtn2;
    private GParticleSprite pBtnLeaderBoard;

    @Override
    public void show() {
        // Marks this screen as id 8 while shown and clears it to -1 on hide.
        GMain.screenId = 8;
        super.show();
    }

    @Override
    public void hide() {
        GMain.screenId = -1;
        super.hide();
    }

    @Override
    public void initData() {
        super.initData();

        // Re-initialises the menu track only when no music or a different track is current, so an
        // already playing menu track is not restarted.
        if (GSound.getCurMusic() == null||GSound.getCurMusic()!=AssetName.soundBgmMenu) {
            GSound.initMusic(AssetName.soundBgmMenu);
            GSound.playMusic();
        }
        countKillEnemy = GPlayData.getKillNum();
        // The crystal total comes from GMap's per-rank counter, while kills and score come from
        // GPlayData.
        countJewel = GMap.curRankTotCrystal;
        countScore = GPlayData.getScore();
    }

    // 加载资源
    @Override
    public void initRes() {
        super.initRes();

        rankCountAtlas = GAssetsManager.getTextureAtlas(AssetName.packRankCount);
        // Registered here so that dispose() frees it through DisposeTools.disposeAllAltas().
        DisposeTools.addAltasToDisposeWhileEnd(AssetName.packRankCount); // 退出时销毁
    }

    @Override
    public void initBackground() {
        super.initBackground();
    }

    // 组装界面
    @Override
    public void initFrame() {
        super.initFrame();

        super.setTitle(rankCountAtlas.findRegion("002"));
        super.getImgScreen().remove();

        // 调暗背景
        getImgTopBase().setColor(new Color(0.3f, 0.3f, 0.3f, 1));
        getImgBottomBase().setColor(0.3f, 0.3f, 0.3f, 1);
        getImgBg1().setColor(0.3f, 0.3f, 0.3f, 1);
        getImgBg2().setColor(0.3f, 0.3f, 0.3f, 1);
        getImgPlant1().setColor(0.3f, 0.3f, 0.3f, 1);
        getImgPlant2().setColor(0.3f, 0.3f, 0.3f, 1);
        getImgPlant3().setColor(0.3f, 0.3f, 0.3f, 1);
        getImgMeteorolite().setColor(0.3f, 0.3f, 0.3f, 1);

        board = new CountBoard(new Image(rankCountAtlas.findRegion("006")), rankCountAtlas.findRegion("005"))
                .setPositionByCenter(GMain.GAME_WIDTH / 2, GMain.GAME_HEIGHT / 2).setNum1(countKillEnemy)
                .setNum2(countJewel).setNum3(countScore).create();
        // Starts fully transparent so the one-second alpha(1, 1) in initAction fades it in.
        CommonUtils.setAlpha(board, 0);

        GStage.addToLayer(GLayer.ui, board);
    }

    @Override
    public void initButton() {
        super.initButton();
        super.setButton(rankCountAtlas.findRegion("003"), rankCountAtlas.findRegion("007"),
                rankCountAtlas.findRegion("004"), rankCountAtlas.findRegion("008"));

        leaderBoardBtn = new SimpleButton(rankCountAtlas.findRegion("010")).setMode(0)
                .setListener(new BtnClickListener() {
                    @Override
                    public void onClick(InputEvent event) {
                        // Set before either branch, so WorldRankList sees the flag whichever
                        // leaderboard is shown.
                        WorldRankList.isEvaluation=true;
                        GSound.playSound(AssetName.soundSure);
                        // With the config flag set, the platform dialog gets the current score;
                        // otherwise the in-game WorldRankList screen opens.
                        if (ChargingConfig.wdj_leaderboard) {
                            GMain.dialog.wdjLeaderBoard(GPlayData.getScore());
                        } else {
                            setScreen(new WorldRankList());
                        }
                    }
                }).create();
        CoordTools.center(leaderBoardBtn);
        // Centred first, then shifted 200 units on y from the centre.
        CommonUtils.moveBy(leaderBoardBtn, 0, 200);
        GStage.addToLayer(GLayer.ui, leaderBoardBtn);

    }

    @Override
    public void initListener() {
        super.initListener();

        // The first listener goes to the strength screen with screen mode 1; the second is the
        // continue button.
        super.setListener(new BtnClickListener() {

            @Override
            public void onClick(InputEvent event) {
                System.out.println("强化");
                StrengthScreen.screen = 1;
                setActionOutWhileEnd(new StrengthScreen());
            }
        }, new BtnClickListener() {
            @Override
            public void onClick(InputEvent event) {
                System.out.println("继续");
                // Continue is gated only when item 0 is unbought, the rank is above 1 and forced
                // charging is on: buying leads to role select, failing to the main menu. Otherwise
                // a gouGuanJiangLi is created when its count is 0 and isCaseA is positive, with no
                // screen change in that branch.
                if (!GMessage.isBuyed[0] && GPlayData.getRank() > 1 && ChargingConfig.force_charging) {
                    new SupplyGroup(GPlayUI.screen).setGiftId(GiftID.OPEN_ADVANCED_FUNCTION).create()
                            .setSecondConfg(true).show(GLayer.top).setOnBuyEndListener(new GMessage.OnBuyEndListener() {

                        @Override
                        public void onBuySuccess() {
                            setActionOutWhileEnd(new RoleSelectScreen());
                            super.onBuySuccess();
                        }

                        @Override
                        public void onBuyFail() {
                            setActionOutWhileEnd(new MainMenuScreen());
                            super.onBuyFail();
                        }
                    });
                } else if(gouGuanJiangLi.num==0&&ChargingConfig.isCaseA>0){
                    new gouGuanJiangLi();
                }else{
                    setActionOutWhileEnd(new RoleSelectScreen());
                }
            }
        });
    }

    /**
     * Reads board and leaderBoardBtn, so initFrame and initButton must have created them before
     * init() calls this.
     */
    private void initParticle() {

        pBtn1 = GScene.getParticleSystem("ui_tongjiQianghua").create(0, 0);
        pBtn1.setLoop(true);
        pBtn2 = GScene.getParticleSystem("ui_tongjiJixu").create(0, 0);
        pBtn2.setLoop(true);

        // Kept only as a local, so this effect is positioned once and never re-centred, unlike
        // pBtn1 and pBtn2 in run().
        GParticleSprite pBoard = GScene.getParticleSystem("ui_tongjiPingmu").create(200, 300);
        CoordTools.setParticleToCenter(board, pBoard, 0, 0);
        pBoard.setLoop(true);
        pBtnLeaderBoard = GScene.getParticleSystem("ui_zhujiemianPaihang").create(0, 0);
        CoordTools.setParticleToCenter(leaderBoardBtn, pBtnLeaderBoard, 0, 0);
        pBtnLeaderBoard.setLoop(true);

    }

    @Override
    public void init() {
        super.init();
        initParticle();
        teach();
        // Drops the frame's extra button and its particle after super.init() has built them.
        getBtnTuhaojin().remove();
        getpTuhao().remove();
        removeFromStack();
    }

    private void teach() {
        // Runs every frame on the background image and is removed once time reaches 1.5 seconds,
        // so steps 6, 15 and 16 can only fire between 0.8 and 1.5 seconds. Each opens
        // YHActiveScreen with openNum 2, 3 or 4 when that step is still untaught. Because time
        // grows after the checks, at 60 fps (delta about 0.0167) the first frame that passes the
        // 0.8 check is roughly the 49th.
        super.getImgBg1().addAction(new Action() {

            float time = 0;

            @Override
            public boolean act(float delta) {
                if (teachId == 6 && !GPlayData.getIsTeached(6) && time >= 0.8f) {
                    YHActiveScreen.openNum = 2;
                    setScreen(new YHActiveScreen());
                    teachId = -1;
                }
                if (teachId == 15 && !GPlayData.getIsTeached(15) && time >= 0.8f) {
                    YHActiveScreen.openNum = 3;
                    setScreen(new YHActiveScreen());
                    teachId = -1;
                }
                if (teachId == 16 && !GPlayData.getIsTeached(16) && time >= 0.8f) {
                    YHActiveScreen.openNum = 4;
                    setScreen(new YHActiveScreen());
                    teachId = -1;
                }
                time += delta;
                if (time >= 1.5) {

                    return true;
                } else {
                    return false;
                }

            }

        });
        // Step 7 raises button 1 above a tutorial overlay and puts a touch area at x 77, 39 units
        // below the top of the game height. Touching it chains to StrengthScreen with its teachId
        // set to 8 and restores the button's layering.
        if (teachId == 7 && !GPlayData.getIsTeached(teachId)) {
            GParticleSprite sprite = GScene.getParticleSystem("jiaoxue3").create(0, 0);
            sprite.setLoop(true);
            TeachGroup.toTop(getBtn1());
            new TeachGroup(new String[] { GStrRes.teach2.get() }, false).setTouchLisner(new TeachGroup.TouchListener() {
                @Override
                public void touch() {
                    teachId = -1;
                    StrengthScreen.teachId = 8;
                    StrengthScreen.screen = 1;
                    GSound.playSound(AssetName.soundSure);
                    setActionOutWhileEnd(new StrengthScreen());
                    TeachGroup.reverse(getBtn1());
                }

                @Override
                public void remove() {
                }
            }).setTouchArea(sprite, 77, GMain.GAME_HEIGHT - 39).setGroup(GLayer.ui);
            // Marked as taught as soon as the overlay is shown, not when it is touched, so leaving
            // without touching still skips it next time.
            GPlayData.setIsTeached(teachId, true);
        }
    }

    @Override
    public void run() {
        super.run();
        // Re-centred every frame so the looping effects follow the buttons while they move.
        CoordTools.setParticleToCenter(super.getBtn1(), pBtn1, 0, 0);
        CoordTools.setParticleToCenter(super.getBtn2(), pBtn2, 0, 0);
    }

    // 销毁
    @Override
    public void dispose() {

        // Frees the atlases registered in initRes before the base class disposes the rest.
        DisposeTools.disposeAllAltas();
        super.dispose();
    }

    @Override
    public void initAction() {
        // The board fades to full opacity over one second; the four offsets are set before
        // super.initAction() so they are in place when it runs.
        board.addAction(Actions.alpha(1, 1));
        super.setDeltaBackX(10);
        super.setDeltaBackY(-8);
        super.setDeltax(-17);
        super.setDeltay(-8);
        super.initAction();
    }

    @Override
    public void setActionOutWhileEnd(GScreen nextScreen) {
        super.setActionOutWhileEnd(nextScreen);
        // Fades the board out over one second alongside the base class's exit action.
        board.addAction(Actions.alpha(0, 1));
    }

}
