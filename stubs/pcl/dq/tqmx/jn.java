package pcl.dq.tqmx;

import android.app.Activity;

public class jn {
    public static void kwe(String appId) {
    }
    public static void vzjtanpeizhi(int p0, int p1) {
    }
    public static void kuaijiepeizhi(int p0, int p1) {
    }
    public static void nzdp(Activity activity) {
    }
}
