/*
 * Reads the build's channel name once from a properties asset and keeps it for callers; until init
 * runs, getChannel returns null.
 */
package com.sg.ixvotia;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * The channel of this build, from the asset songgeChannel.txt.
 */
public class ChannelConfig {
	private static String channel;

	public static void init(Context context) {
		Properties prop = new Properties();
		try {
			InputStream is = context.getAssets().open("songgeChannel.txt");
			prop.load(is);
			is.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
		// If the asset is missing or unreadable the Properties stay empty, so channel becomes null
		// instead of an exception reaching the caller.
		channel = prop.getProperty("songgeChannel");
	}

	public static String getChannel() {
		return channel;
	}
}
