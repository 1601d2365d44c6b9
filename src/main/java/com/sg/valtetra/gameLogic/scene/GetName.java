package com.sg.valtetra.gameLogic.scene;

import java.util.Random;

/**
 * Random nicknames: eight digits, as the nickname dialog accepts.
 */
public class GetName {
	private static final Random random = new Random();

	public static String getUserName() {
		return String.valueOf(10000000 + random.nextInt(90000000));
	}
}
