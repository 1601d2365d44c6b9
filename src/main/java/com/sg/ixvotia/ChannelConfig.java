package com.sg.ixvotia;

import android.content.Context;

public class ChannelConfig {
    public static void init(Context context) {
    }
    public static String getChannel() {
        return null;
    }
}
