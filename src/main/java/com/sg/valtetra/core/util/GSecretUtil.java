package com.sg.valtetra.core.util;

import com.sg.valtetra.gameLogic.game.GPlayData;

/**
 * Activation codes (ten digits: the gift group, a serial and two check digits) and the activity
 * form's checks.
 */
public class GSecretUtil {

	/** The code's gift group, or -1 when the code is not valid. */
	public static int checkNum(String text) {
		if (text == null || !text.matches("\\d{10}")) {
			return -1;
		}
		int sum = 0;
		for (int i = 0; i < 8; i++) {
			sum += (i + 1) * (text.charAt(i) - '0');
		}
		if (sum % 100 != Integer.parseInt(text.substring(8))) {
			return -1;
		}
		int group = Integer.parseInt(text.substring(0, 2));
		return group > 89 ? -1 : group;
	}

	public static boolean isGiftGet(int group) {
		return GPlayData.giftGot[group];
	}

	public static void setGiftGet(int group) {
		GPlayData.giftGot[group] = true;
	}

	/** "1" empty, "2" not only Chinese characters or letters, "3" over 10 characters, else "0". */
	public static String checkName(String name) {
		if (name == null || name.trim().isEmpty()) {
			return "1";
		}
		if (!name.matches("[\u4e00-\u9fa5a-zA-Z]+")) {
			return "2";
		}
		return name.length() > 10 ? "3" : "0";
	}

	/** "1" empty, "2" not only digits, "3" not 11 digits, else "0". */
	public static String checkPhoneNum(String num) {
		if (num == null || num.trim().isEmpty()) {
			return "1";
		}
		if (!num.matches("\\d+")) {
			return "2";
		}
		return num.length() != 11 ? "3" : "0";
	}
}
