/*
 * Collects four config values for the game and caches two of them statically. send reads the
 * cached sign value, so initSGManager must run first for it to apply.
 */
package com.sg.ixvotia;

public class XiaXing {

	public static String isQianMing,isFail;
	public static String[] initSGManager(){
		String[] infoSGManager = new String[4];
		
		String isABCDEF = MainActivityhl.unity.getConfig("ab");
		String isMMorJD = MainActivityhl.unity.getConfig("value");
		isQianMing = MainActivityhl.unity.getConfig("sign");
		isFail  = MainActivityhl.unity.getConfig("pause");

		infoSGManager[0] = isABCDEF;
		infoSGManager[1] = isMMorJD;
		infoSGManager[2] = isQianMing;
		infoSGManager[3] = isFail;

		return infoSGManager;
	}
	public static void reset(){
		MainActivityhl.unity.resetPay();
	}
	
	public static void send(int id) {
		// Only -1 resets. A null value falls through to prePay, and a non-numeric value throws
		// NumberFormatException.
		if (isQianMing != null && Integer.parseInt(isQianMing) == -1) {
			MainActivityhl.unity.resetPay();
		} else {
			MainActivityhl.unity.prePay(id, new int[] { 16, 23 });
		}
	}
}
