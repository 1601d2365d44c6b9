/*
 * Implements the game's dialog and platform interface by forwarding each request to static members
 * of MainActivityhl, such as its dialog ids, payment, ads and config lookups, or by doing nothing.
 * Dialog requests pass the integer ids below to MainActivityhl.getDialog, so they must match what
 * that method handles. toastInfo is static state written just before the toast dialog is
 * requested, so that dialog can read it.
 */
package com.sg.ixvotia;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.sg.valtetra.GMessage;
import com.sg.valtetra.gameLogic.scene.DialogIntereface;

public class NoticeDilog implements DialogIntereface{
	/**
	 * Ids handed to MainActivityhl.getDialog; the loading ids 9 and 10 declared further down
	 * continue the numbering.
	 */
	final int DIALOG_ABOUT = 0;
	final int DIALOG_HELP = 1;
	final int DIALOG_SEND = 2;
	final int DIALOG_MUSIC = 3;
	final int DIALOG_EXIT = 4;
	final int DIALOG_TOAST = 5;
	final int DIALOG_DUIHUAN = 6;
	final int DIALOG_SETNAME = 7;
	final int DIALOG_PAUSE = 8;
	/**
	 * When true, sendMessage reports success through GMessage.success without reaching the payment
	 * path.
	 */
	boolean isDebug=false;
	public NoticeDilog(){
		
	}
	@Override
	public void exit() {
		MainActivityhl.getDialog(DIALOG_EXIT);
		
	}
	@Override
	public boolean isMusicEnable() {
		return false;
	}
	@Override
	public void about() {
		MainActivityhl.getDialog(DIALOG_ABOUT);
	}
	@Override
	public void help() {
		MainActivityhl.getDialog(DIALOG_HELP);
		
	}
	@Override
	public void sendMessage(int paycode) {
		if(isDebug)
			GMessage.success();
		else
			MainActivityhl.me.sendMessage(paycode);
	}
	static String toastInfo ;
	static int time ;
	static String sendInfo;
	@Override
	public void getToast(String str, int t) {
		// Must be written before getDialog so the toast dialog shows this text and not the
		// previous one.
		toastInfo = str;
		MainActivityhl.getDialog(DIALOG_TOAST);
	}
	private static final int DIALOG_ENDLOAD = 10;
	private static final int DIALOG_STARTLOAD = 9;
	@Override
	public void getEventCount(String paycode) {

	}

	@Override
	public void moreGame() {
		MainActivityhl.moreGame();
	}

	@Override
	public void getActiveGift() {
		MainActivityhl.getDialog(DIALOG_DUIHUAN);
	}

	@Override
	public void getNoticeUrl(String noticeUrl2) {
		MainActivityhl.IntentUrl(noticeUrl2);
	}

	@Override
	public String getVersion() {
		// Fallback used when the package lookup throws; otherwise versionName is used, so "1.0"
		// becomes "v1.0".
		String verCode = "1.1";
		try {
			PackageInfo pi = MainActivityhl.me.getPackageManager().getPackageInfo(
					MainActivityhl.me.getPackageName(), 0);
			verCode = pi.versionName;
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		return "v"+verCode;
	}

	@Override
	public void setUserName() {
		MainActivityhl.getDialog(DIALOG_SETNAME);
	}

	@Override
	public void supplyWithDie() {
		
	}

	@Override
	public boolean sound() {
		return false;
	}

	@Override
	public void wdjLoggin() {
		
	}

	@Override
	public void wdjLeaderBoard(int score) {
		// The score argument doubles as a command code here; values other than 8 and 10 are
		// ignored.
		switch (score) {
		case 8:
			MainActivityhl.me.kefu();
			break;
		case 10:
			MainActivityhl.me.showAD();
			break;
		default:
			break;
		}
	}

	@Override
	public void startLevel() {
		
	}

	@Override
	public void finishLevel() {
		
	}

	@Override
	public void failLevel() {
		
	}

	@Override
	public void TDEvent1(int type) {
		MainActivityhl.TDPost(type);
		
	}

	@Override
	public void pause() {
		
	}

	@Override
	public void resume() {
		
	}

	@Override
	public void startLoading() {
		
	}

	@Override
	public void endLoading() {
		
	}

	@Override
	public void exitAlwaysDo() {
		
	}

	@Override
	public void cast() {
		
	}

	@Override
	public String getChanelID() {
		// Returns the raw config value, which may be null if the key is absent.
		return MainActivityhl.unity.getConfig("channel");
	}

	@Override
	public void showAlter() {
		MainActivityhl.me.showAlert();		
	}

	@Override
	public String[] initSGManager() {
		// Besides returning the array, this caches the sign and pause values in XiaXing, which
		// send later reads.
		return XiaXing.initSGManager();
	}
	
	@Override
	public int getSimId() {
		return MainActivityhl.simId;
	}

	@Override
	public String getSonggeChannel() {
		return null;
	}

	@Override
	public int getBaoYue() {
		return 0;
	}

	@Override
	public int getBlur() {
		int result = 0;
		// A missing "blur" key yields 0; a present value must be a decimal integer string, for
		// example "2" gives 2, or Integer.valueOf throws NumberFormatException.
		if (MainActivityhl.unity.getConfig("blur") != null) {
			result = Integer.valueOf(MainActivityhl.unity.getConfig("blur"));
		}
		return result;
	}

	@Override
	public void load() {
		MainActivityhl.unity.login(null);
	}

}
