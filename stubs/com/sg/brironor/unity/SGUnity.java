package com.sg.brironor.unity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.telephony.TelephonyManager;
import com.sg.brironor.pay.UnityExitCallback;
import com.sg.brironor.pay.UnityInitCallback;
import com.sg.brironor.pay.UnityLoginCallback;
import com.sg.brironor.pay.UnityPayCallback;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;
import java.util.Properties;

/**
 * Stand-in for the maker's pay, login and ad SDK. Config comes from the properties file named by
 * the system property sgunity.config; pay answers payFail unless a test has called setPaid(true).
 */
public class SGUnity {
    private static final List<String> CMCC = Arrays.asList("46000", "46002", "46004", "46007", "46008");
    private static final List<String> CUCC = Arrays.asList("46001", "46006", "46009");
    private static final List<String> CTCC = Arrays.asList("46003", "46005", "46011");
    private static boolean paid;

    private final Activity activity;
    private final UnityInitCallback initCallback;
    private final Properties config = new Properties();
    int prePayId;
    int[] prePayArgs;

    public SGUnity(Activity activity, UnityInitCallback callback) {
        this.activity = activity;
        this.initCallback = callback;
        String path = System.getProperty("sgunity.config");
        if (path != null) {
            try (Reader in = new InputStreamReader(new FileInputStream(path), StandardCharsets.UTF_8)) {
                config.load(in);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /** Test-only: whether pay() answers paySuccess. */
    public static void setPaid(boolean isPaid) {
        paid = isPaid;
    }

    public String getConfig(String key) {
        return config.getProperty(key);
    }
    public String getName() {
        return config.getProperty("name", "");
    }
    public int getSimID() {
        TelephonyManager tm = (TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE);
        String op = tm == null ? null : tm.getSimOperator();
        if (CMCC.contains(op)) {
            return 0;
        }
        if (CUCC.contains(op)) {
            return 1;
        }
        return CTCC.contains(op) ? 2 : -1;
    }
    public boolean moreGameShow() {
        return "true".equals(getConfig("moreGame"));
    }
    public boolean exitGameShow() {
        return "true".equals(getConfig("exitGame"));
    }
    public void moreGame() {
    }
    public void exitGame(final UnityExitCallback callback) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle("退出游戏");
        builder.setMessage("确定退出游戏？");
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                callback.exit();
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                callback.cancel();
            }
        });
        builder.show();
    }
    public void onCreate() {
    }
    public void init() {
        initCallback.success();
    }
    public void login(UnityLoginCallback callback) {
        if (callback != null) {
            callback.loginFinish();
        }
    }
    public void prePay(int id) {
        prePayId = id;
    }
    public void prePay(int id, int[] p1) {
        prePayId = id;
        prePayArgs = p1;
    }
    public void pay(int p0, int paycode, UnityPayCallback callback) {
        if (paid) {
            callback.paySuccess(paycode);
        } else {
            callback.payFail(paycode, "unpaid");
        }
    }
    public void resetPay() {
    }
    public void pause() {
    }
    public void onStart() {
    }
    public void onRestart() {
    }
    public void onResume() {
    }
    public void onStop() {
    }
    public void onDestroy() {
    }
    public void onNewIntent() {
    }
}
