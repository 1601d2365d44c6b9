package com.sg.brironor.unity;

import android.app.Activity;
import com.sg.brironor.pay.UnityExitCallback;
import com.sg.brironor.pay.UnityInitCallback;
import com.sg.brironor.pay.UnityLoginCallback;
import com.sg.brironor.pay.UnityPayCallback;

public class SGUnity {
    public SGUnity(Activity activity, UnityInitCallback callback) {
    }
    public String getConfig(String key) {
        return null;
    }
    public String getName() {
        return null;
    }
    public int getSimID() {
        return 0;
    }
    public boolean moreGameShow() {
        return false;
    }
    public boolean exitGameShow() {
        return false;
    }
    public void moreGame() {
    }
    public void exitGame(UnityExitCallback callback) {
    }
    public void onCreate() {
    }
    public void init() {
    }
    public void login(UnityLoginCallback callback) {
    }
    public void prePay(int id) {
    }
    public void prePay(int id, int[] p1) {
    }
    public void pay(int p0, int paycode, UnityPayCallback callback) {
    }
    public void resetPay() {
    }
    public void pause() {
    }
    public void onStart() {
    }
    public void onRestart() {
    }
    public void onResume() {
    }
    public void onStop() {
    }
    public void onDestroy() {
    }
    public void onNewIntent() {
    }
}
