/*
 * Holds public static settings that other code reads and writes as globals: switches, a few
 * integer modes and a game name. Nothing here assigns them apart from advance, which starts at 1.
 * Until set, the ints are 0, the booleans false and game_name null.
 */
package com.sg.valtetra;

/** The channel's charging and feature switches, set at launch from the SDK and the pay strategy. */
public class ChargingConfig {
    /** Multiplier of purchase and gift rewards. */
    public static int advance = 1;
    public static boolean custom_cast;
    public static boolean dianxin_about;
    public static boolean dianxin_logo;
    public static boolean duoku_exit;
    public static boolean force_charging;
    /**
     * Stays null until something assigns it, so readers that run before that see no name.
     */
    public static String game_name;
    public static boolean gonggao2;
    public static int isABCD;
    public static boolean isActivity;
    public static int isCaseA;
    public static boolean isChaoZhiNoBack;
    public static boolean isFialGift;
    public static boolean isHD;
    public static boolean isJinLi;
    public static boolean isJudgeAB;
    public static boolean isNOzhudongtan;
    public static boolean isPPS;
    public static int isPayWay;
    public static boolean isShopOnly;
    public static boolean isShopOnly_other;
    public static boolean isSiWang;
    public static boolean isUC;
    public static boolean isWaLi;
    public static boolean is_Xiaomi;
    public static boolean iszhudongSendGift;
    public static boolean more_game;
    public static boolean my_Baidu;
    public static boolean notpayIndex;
    public static boolean open_td;
    public static boolean sdk_360;
    public static boolean sg_logo;
    public static boolean sgdm_about;
    public static boolean shuangdan_gift;
    public static int simid;
    public static boolean sound_ctrl;
    public static boolean wdj_leaderboard;
    public static boolean xinshou_gift;
}
