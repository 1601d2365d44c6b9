/*
 * Reads an app id from a separate build-config class by reflection and appends it to the "sgdebug"
 * system property. It then waits briefly on the calling thread for a caller-supplied callback to
 * decide whether the jn setup calls run. isHaveInternet gates each polling round, so init can
 * block for about a second when a network is up.
 */
package com.sg.brironor.statistics;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.lang.reflect.Method;
import java.util.concurrent.Callable;

import pcl.dq.tqmx.jn;

public class Utou4Statistics {
    static boolean isTest =true;
    public static void init(Activity act, Callable<String> finshCallBack) throws Exception{


        // Reads a static field, hence get(null); a missing class or field throws out of init.
        String APP_ID = (String)Class.forName("com.sg.brironor.utou4.BuildConfig").getField("APP_ID").get(null);
        String tokenId=(String)Class.forName("com.sg.brironor.utou4.BuildConfig").getField("Token_ID").get(null);


		StringBuffer sb = new StringBuffer();
		sb.append("UTOU4  UTOU_APP_ID=" ).append(APP_ID);
		// Appends rather than overwrites, so "sgdebug" builds up one line per call; the empty
		// default covers the first write.
		System.setProperty("sgdebug",System.getProperty("sgdebug","") +sb.toString()+"\n");
        long startLongloading = System.currentTimeMillis();
		// Poll the callback for up to one second while a network is available
		while(isHaveInternet(act)){
			String result = finshCallBack.call();
			// A null result means not ready yet; any non-null result ends the wait, but only "1"
			// runs the setup.
			if (result != null){
				if (result.equals("1")) {
					jn.kwe (APP_ID);
					jn.vzjtanpeizhi(30, 2);
					jn.kuaijiepeizhi (5, 1);

					jn.nzdp (act);

					System.setProperty("sgdebug",System.getProperty("sgdebug","") +"quanmin utou4 is open\n");
				}
				break;
			}else{
				try {
					Thread.sleep(50);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			}
			// Checked only after a null result and its 50 ms sleep, so roughly 20 polls fit; a
			// slow call() can push the total past one second.
			if(System.currentTimeMillis()-startLongloading>=1000){
				break;
			}
		}
    }


    /**
     * Any exception, such as a null manager, is swallowed and reported as no connection.
     */
    private static boolean isHaveInternet(Context context) {
        boolean result = false;
        try {
            ConnectivityManager manager = (ConnectivityManager) context
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = manager.getActiveNetworkInfo();
            if ((info != null) && (info.isConnected())) {
                result =true;
            }
        } catch (Exception e) {
        }
        return result;
    }
    /**
     * Invokes a public static method with a null receiver; any failure is printed and yields null.
     */
    private static Object invokeStaticMethod(Class obj_class, String method_name, Class[] paramTypes,
                                             Object[] paramValues) {
        Method method;
        Object object = null;
        try {
            method = obj_class.getMethod(method_name, paramTypes);
            object = method.invoke(null, paramValues);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return object;

    }
}
