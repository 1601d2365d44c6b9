/*
 * Central table of asset file names and paths, kept as string constants so screens and loaders
 * refer to the same keys. Atlases are ".pack" paths under ui/, logo particles are ".p" paths, and
 * audio names keep their .mp3 or .ogg extension. The two arrays at the end list textures and
 * sounds in bulk; textureName entries carry no extension.
 */
package com.sg.valtetra.gameLogic.ultraman.scene.util;

/**
 * 所有资源名保存
 */
public class AssetName {

    /**
     * 字库
     */
    public static final String fontCn = "zx.fnt";

    /**
     * load圈
     */
    public static final String pLoad1 = "zairu1";
    /**
     * The zairu entries are bare names with no folder or extension, unlike the logo particle paths
     * below.
     */
    public static final String pLoad2 = "zairu2";
    public static final String pLoad3 = "zairu3";

    public static final String imgSp = "sp.jpg";

    /**
     * logo
     */
    public static final String pLogo1 = "logo/logoNS.p";
    /**
     * Both logo effects live in the logo/ folder, each with the .p extension.
     */
    public static final String pLogo2 = "logo/ui_songge_logo2.p";

    /**
     * Script data held as a JSON file, not an atlas.
     */
    public static final String scriptE = "eScript.json";

    /**
     * 开场背景
     */
    public static final String packOpenBg = "ui/ultraman_bg.pack";

    /**
     * 进度条
     */
    public static final String packLoading = "ui/ui_loading.pack";
    public static final String packLoadNum = "ui/load_num.pack";

    public static final String packPlanet = "ui/ui_planet.pack";
    /**
     * packAdvacedBg further down holds the same path, so both names reach one atlas, and changing
     * one constant leaves the other unchanged.
     */
    public static final String packAdvanceBg = "ui/advance_bg.pack";

    /**
     * 主界面
     */
    public static final String packMainMenu = "ui/mainmenu.pack";
    public static final String packTiao1 = "ui/tiao1.pack";
    /**
     * packSupply points at tiao.pack and packTiao1 at tiao1.pack; these are two separate files
     * despite the similar names.
     */
    public static final String packSupply = "ui/tiao.pack";
    public static final String packBossInfo = "ui/ui_bossinfo.pack";
    //公共窗口
    public static final String packPublic = "ui/public.pack";
    public static final String packCommonForm = "ui/common_form.pack";


    /**
     * The rank-more background and packRankMore below are separate atlases and can be loaded
     * independently.
     */
    public static final String packRankMoreBG = "ui/ui_rankmore_bg.pack";

    public static final String packRankSelect = "ui/ui_select_rank.pack";
    public static final String packUiFrame = "ui/ui_frame.pack";
    public static final String packCast = "ui/cast.pack";

    /**
     * 记分板
     */
    public static final String packRankCount = "ui/ui_rank_count.pack";

    public static final String packRankMore = "ui/ui_rankmore.pack";

    /**
     * 关于
     */
    public static final String packAbout = "ui/ui_about.pack";

    public static final String packPlay = "ui/play.pack";


    public static final String packUltramans = "ui/ui_ultramans.pack";

    public static final String packCG = "ui/ui_cg.pack";
    /**
     * The closing CG uses its own atlas, apart from packCG.
     */
    public static final String packEndCG = "ui/the_end.pack";

    /**
     * 排行榜
     */
    public static final String packLeaderBoard = "ui/ui_leader_board.pack";

    //强化
    public static final String packStrength = "ui/ui_strength.pack";
    public static final String packYH = "ui/yh.pack";
    //商店
    public static final String packShop = "ui/ui_shop.pack";

    //成就
    public static final String packAchievement = "ui/ui_achievement.pack";
    //提示
    public static final String packTip = "ui/ui_tip.pack";
    //广播
    public static final String packUIBroadcast = "ui/ui_broadcast.pack";

    //暂停
    public static final String packPause = "ui/ui_pause.pack";
    //复活
    public static final String packContinue = "ui/ui_continue.pack";
    //进阶功能
    public static final String packAdvacedFunction ="ui/ui_advaced_function.pack";
    //进阶背景
    public static final String packAdvacedBg="ui/advance_bg.pack";
    /**
     * Like the other atlas keys, these are paths relative to the asset root and must match the
     * shipped file names exactly, including case.
     */
    public static final String packNightSkyBg="ui/ui_nightSkyBg.pack";
    public static final String packRankUp="ui/ui_rankup.pack";
    public static final String packLandReward="ui/ui_land_reward.pack";


    /**
     * 音乐
     */
    public static final String soundBgmMenu = "bgm_menu.mp3";

    /**
     * 关卡游戏
     */
    public static final String soundBgRank1 = "bgm_rank.ogg";
    /**
     * The rank music and sound effects are mostly .ogg, while the menu music and mission complete
     * sound are .mp3.
     */
    public static final String soundSg = "sg.ogg";
    //解封
    public static final String soundJiefeng = "jiefeng.ogg";
    public static final String soundJiefengOver = "jiefengover.ogg";
    //碰撞
    public static final String soundPengZhuang = "pengzhuang.ogg";
    /**
     * Names the same file as soundBgRank1, so both rank constants play the same track.
     */
    public static final String soundBgRank2 = "bgm_rank.ogg";
    public static final String soundMissionComplete = "mission_complete.mp3";

    /**
     * Each of the UI sound names from here through soundSure also appears as a literal in
     * soundName, so renaming a file means editing both places.
     */
    public static final String soundButton = "button.ogg";
    public static final String soundBack = "back.ogg";

    public static final String soundLvUp = "lvup.ogg";
    public static final String soundRoleSelect = "roleselect.ogg";
    public static final String soundFlip = "flip.ogg";
    public static final String soundDisable = "disable.ogg";
    public static final String soundStrengthItem = "strengthenItem.ogg";

    /**
     * Its file name, cg.ogg, is also listed in soundName.
     */
    public static final String soundCg = "cg.ogg";
    /**
     * Played on confirm: the menu's buttons, and RankCountScreen's leaderboard button and tutorial
     * touch.
     */
    public static final String soundSure = "sure.ogg";

    /**
     * 游戏中动态加载图片
     */
    public static final String[] textureName = new String[]{

            "boss1", "boss10", "boss11", "boss12", "boss2", "boss3", "boss4",
            "boss5", "boss6", "boss7", "boss8", "boss9", "bossair1",
            "bossair10", "bossair2", "bossair4", "liaoji", "dijizidan",
            "particleAtlas0", "particleAtlas1", "particleAtlas2",
    };

    /**
     * 把声音加载进来
     */
    public static final String[] soundName = new String[]{
            "jiao1.mp3", "jiao2.mp3", "jiao3.mp3", "bomb.ogg", "boom_l.ogg",
            "boom_m.ogg", "boom_s.ogg", "shield.ogg", "life.ogg",
            "powerup.ogg", "crystal.ogg", "laser.ogg", "warning.ogg",
            "rush.ogg", "entry.ogg", "mission_start.mp3", "pause.mp3",
            "baoxian1.mp3", "baoxian2.mp3", "baoxian3.mp3", "baoxian4.mp3", "baoxian5.mp3",
            "chuchang1_1.mp3", "chuchang1_2.mp3","chuchang1_3.mp3",
            "chuchang2_1.mp3", "chuchang2_2.mp3","chuchang2_3.mp3",
            "chuchang3_1.mp3", "chuchang3_2.mp3","chuchang3_3.mp3",
            "chuchang4.mp3",
            "chuchang5.mp3", "levelmax1_1.mp3", "levelmax1_2.mp3",
            "levelmax2_1.mp3", "levelmax2_2.mp3", "levelmax3_1.mp3",
            "levelmax3_2.mp3", "levelmax4_1.mp3", "levelmax4_2.mp3",
            "levelmax5_1.mp3", "levelmax5_2.mp3", "sure.ogg",
            "back.ogg", "button.ogg", "lvup.ogg", "roleselect.ogg",
            "flip.ogg", "strengthenItem.ogg", "cg.ogg","pengzhuang.ogg","disable.ogg","strengthenItem.ogg","flip.ogg","sg.ogg",
            "mission_complete.mp3","jiefeng.ogg","jiefengover.ogg"};

}
