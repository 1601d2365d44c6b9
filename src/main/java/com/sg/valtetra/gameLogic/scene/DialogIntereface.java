/*
 * Declares operations the game calls on an implementation supplied elsewhere; nothing here runs.
 * The members mix void commands, boolean and int queries, String results and one method returning
 * a String array.
 */
package com.sg.valtetra.gameLogic.scene;

public interface DialogIntereface {
    void exit();
    boolean isMusicEnable();
    void about();
    void help();
    /**
     * sendMessage takes its code as an int, while getEventCount takes its code as a String.
     */
    void sendMessage(int paycode);
    void getToast(String str, int t);
    void getEventCount(String paycode);
    void moreGame();
    void getActiveGift();
    void getNoticeUrl(String url);
    String getVersion();
    void setUserName();
    void supplyWithDie();
    boolean sound();
    void wdjLoggin();
    void wdjLeaderBoard(int score);
    void startLevel();
    void finishLevel();
    void failLevel();
    void TDEvent1(int type);
    void pause();
    void resume();
    void startLoading();
    void endLoading();
    void exitAlwaysDo();
    void cast();
    String getChanelID();
    void showAlter();
    String[] initSGManager();
    int getSimId();
    String getSonggeChannel();
    int getBaoYue();
    int getBlur();
    void load();
}
