package com.sg.ixvotia;

import android.app.Activity;

public class AppUtil {
    public static void checkInfo(Activity activity) {
    }
    public static void exitGameProcess(Activity activity) {
    }
}
