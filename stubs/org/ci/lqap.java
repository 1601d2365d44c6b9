package org.ci;

import android.app.Activity;

/** Stand-in for an ad SDK's start call: keeps the activity it is given. */
public class lqap {
    public static Activity activity;

    public static void dm(Activity activity) {
        lqap.activity = activity;
    }
}
