package org.ci;

import android.app.Activity;

public class lqap {
    public static void dm(Activity activity) {
    }
}
