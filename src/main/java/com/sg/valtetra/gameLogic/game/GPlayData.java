package com.sg.valtetra.gameLogic.game;

public class GPlayData {
    public static int buyTHJNum;
    public static int dayPay;
    public static int isEveryDayComeSecond;
    public static boolean isActivitySubmit;
    public static boolean isFirstPay;
    public static boolean isPlay;
    public static boolean[] roleIsLocked;
    public static void addBomb() {
    }
    public static void addShield() {
    }
    public static void addLife() {
    }
    public static void addBuyNumber() {
    }
    public static void addCrystal(int p0) {
    }
    public static void reduceCrystal(int p0) {
    }
    public static int getCrystal() {
        return 0;
    }
    public static int getBomb() {
        return 0;
    }
    public static void setBomb(int p0) {
    }
    public static int getShield() {
        return 0;
    }
    public static void setShield(int p0) {
    }
    public static int getLife() {
        return 0;
    }
    public static void setLife(int p0) {
    }
    public static int getRebonNum() {
        return 0;
    }
    public static void setRebonNum(int p0) {
    }
    public static int getRank() {
        return 0;
    }
    public static void setRank(int p0) {
    }
    public static void rankUp() {
    }
    public static int getBossRank() {
        return 0;
    }
    public static int getBossDiff(int p0) {
        return 0;
    }
    public static void setBossDiff(int p0, int p1) {
    }
    public static int getTimes() {
        return 0;
    }
    public static void setTimes(int p0) {
    }
    public static int getScore() {
        return 0;
    }
    public static int getKillNum() {
        return 0;
    }
    public static int getUserId() {
        return 0;
    }
    public static void setUserId(int p0) {
    }
    public static void setUserName(String p0) {
    }
    public static boolean getIsTeached(int p0) {
        return false;
    }
    public static void setIsTeached(int p0, boolean p1) {
    }
    public static boolean getIsSilence() {
        return false;
    }
    public static void setIsSilence(boolean p0) {
    }
    public static boolean isGetLB() {
        return false;
    }
    public static void setGetLB(boolean p0) {
    }
    public static boolean isActivitySubmit() {
        return false;
    }
    public static void setActivitySubmit(boolean p0) {
    }
    public static void setIsEveryDayComeSecond(int p0) {
    }
    public static void setIsGot360Gifts(boolean p0) {
    }
    public static int getChoujiangcishu() {
        return 0;
    }
    public static void setChoujiangcishu(int p0) {
    }
    public static void setSpendRMB(boolean p0) {
    }
    public static boolean getPartPay() {
        return false;
    }
    public static void setPartPay(boolean p0) {
    }
    public static void setFirstPay(boolean p0) {
    }
    public static void updatePlayData() {
    }
}
