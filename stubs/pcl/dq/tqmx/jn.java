package pcl.dq.tqmx;

import android.app.Activity;

/** Stand-in for an ad SDK's setup calls: keeps what it is given. */
public class jn {
    public static String appId;
    public static int[] tan;
    public static int[] kuaijie;
    public static Activity activity;

    public static void kwe(String appId) {
        jn.appId = appId;
    }
    public static void vzjtanpeizhi(int p0, int p1) {
        tan = new int[] { p0, p1 };
    }
    public static void kuaijiepeizhi(int p0, int p1) {
        kuaijie = new int[] { p0, p1 };
    }
    public static void nzdp(Activity activity) {
        jn.activity = activity;
    }
}
