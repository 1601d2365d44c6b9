/*
 * Hosts the libGDX game (GMain) in an Android activity and connects it to a channel and payment
 * SDK (SGUnity), whose settings become static flags on ChargingConfig and GMessage. onCreate
 * starts the game, reads the channel name from songgeChannel.txt, then calls init() to create the
 * SDK and initChargingConfig() to copy SDK answers into the game's configuration. Static helpers
 * reach the live activity through the static me field. Game code opens dialogs by posting integer
 * codes to diloghandler, and purchases go through sendMessage, whose SDK callbacks report back via
 * GMessage.
 */
package com.sg.ixvotia;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.widget.EditText;
import android.widget.Toast;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.utils.StreamUtils;
import com.sg.brironor.pay.UnityExitCallback;
import com.sg.brironor.pay.UnityInitCallback;
import com.sg.brironor.pay.UnityLoginCallback;
import com.sg.brironor.pay.UnityPayCallback;
import com.sg.brironor.unity.SGUnity;
import com.sg.brironor.util.HttpClient;
import com.sg.valtetra.ChargingConfig;
import com.sg.valtetra.GMain;
import com.sg.valtetra.GMessage;
import com.sg.valtetra.SupplyGroup;
import com.sg.valtetra.core.util.GRecord;
import com.sg.valtetra.core.util.GRes;
import com.sg.valtetra.gameLogic.game.GPlayData;
import com.sg.valtetra.gameLogic.game.GUITools;
import com.sg.valtetra.gameLogic.scene.GetName;
import com.sg.valtetra.gameLogic.ultraman.scene.MainMenuScreen;
import com.sg.valtetra.gameLogic.ultraman.scene.OpenScreen;
import com.sg.valtetra.gameLogic.ultraman.scene.RankUpScreen;
import com.sg.valtetra.gameLogic.ultraman.scene.WorldRankList;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URLEncoder;
import java.util.List;
import java.util.Properties;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.ci.lqap;

public class MainActivityhl extends AndroidApplication {

	/**
	 * Channel name read from songgeChannel.txt during onCreate; it stays empty until then.
	 */
	public static String songgeChannel = "";
	private static Context context;
	/**
	 * Current activity instance, set in onCreate and used by every static helper that needs a
	 * Context or the dialog handler.
	 */
	static MainActivityhl me;
	static boolean isHaveDx;

	/**
	 * Set by onDestroy so that a later onCreate in the same process terminates the process instead
	 * of initializing a second game.
	 */
	static boolean finished = false;
	static boolean isClickBlack = true;
	/**
	 * Value returned by unity.getSimID(), copied in init(); -1 until then, and initSimIdAtIMSI
	 * acts only on 0, 1 and 2.
	 */
	static int simId = -1;
	public static String recordInfo = "";
	static Toast toast;

	/**
	 * Created in init(); every lifecycle override forwards to it, so it must not be used before
	 * onCreate has reached init().
	 */
	static SGUnity unity;
	float time, timeEnd;

	/**
	 * Reports whether this app's own package name appears in the list of installed packages,
	 * comparing names one by one.
	 */
	private static boolean checkApplication() {
		MainActivityhl activity = me;
		ApplicationInfo info = activity.getApplicationInfo();
		String appPackageName = info.packageName; // 获得本应用的包名

		PackageManager pm = activity.getPackageManager();

		List<PackageInfo> packageInfos = pm.getInstalledPackages(PackageManager.GET_SIGNATURES);
		// 查找本应用是否在已安装应用列表中
		for (PackageInfo packageInfo : packageInfos) {
			String packageName = packageInfo.packageName;
			if (packageName.equals(appPackageName)) {
				return true;
			}
		}
		return false;
	}

	void initTD() {

	}

	/**
	 * Must run after init(), because it reads unity, which init() assigns. It also overwrites the
	 * version string that onCreate set, so after onCreate the final value is "2.7.0".
	 */
	private void initChargingConfig() {
		MainMenuScreen.version = "2.7.0";
		ChannelConfig.init(me);

		ChargingConfig.shuangdan_gift = false;

		ChargingConfig.gonggao2 = false;// 公告

		ChargingConfig.is_Xiaomi = false;
		GMessage.isXiaoMi = false;
		ChargingConfig.isActivity = true;
		ChargingConfig.simid = unity.getSimID();

        ChargingConfig.sound_ctrl = false;
		ChargingConfig.more_game = unity.moreGameShow();
		// The game shows its own exit dialog only when the SDK says it will not show one.
		GMessage.DIALOG_EXIT = !unity.exitGameShow();
		ChargingConfig.duoku_exit = false;
		ChargingConfig.dianxin_about = false;
		System.out.println("channel:" + ChannelConfig.getChannel());
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {

		// onDestroy sets finished, so a re-created activity in the same process takes this branch
		// and resets the flag before exiting.
		if (finished) {
			finished = false;
			System.exit(0);
			Intent i = getBaseContext().getPackageManager()
					.getLaunchIntentForPackage(getBaseContext().getPackageName());
			startActivity(i);

			return;
		} else {
			super.onCreate(savedInstanceState);
			lqap.dm(this);
			me = this;
			initTD();
			System.out.println("__TALKING");
			System.out.println("__CONFIG");

			GMain.dialog = new NoticeDilog();
			AndroidApplicationConfiguration cfg = new AndroidApplicationConfiguration();
			cfg.useAccelerometer = false;
			cfg.useCompass = false;
			cfg.useGL20 = true;
            try {
				MainMenuScreen.version = GMain.dialog.getVersion();
				getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);
            } catch (PackageManager.NameNotFoundException e) {

                e.printStackTrace();
            }
			isHaveDx = false;
			System.out.println("_________________GAME");
			try {
				PackageInfo packInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
				GMain.version = packInfo.versionName;
			} catch (PackageManager.NameNotFoundException e) {
				e.printStackTrace();
			}
			// initialize sets up the libGDX backend, so the channel file is read only after this
			// call.
			initialize(new GMain(), cfg);
			
			System.out.println("_________________GAMEF");
			ChargingConfig.isSiWang = false;
			songgeChannel = getChannel();
			System.out.println("_________________-SG");
			System.out.println("songgeChannel:::::" + songgeChannel);
			// init() must come before initChargingConfig(), which calls methods on the SDK object
			// that init() creates.
			init();
			initChargingConfig();
			System.out.println("________SDK");
			ChargingConfig.game_name = getString(R.string.app_name);
		}
	}

	public String getApplicationName() {
		PackageManager packageManager = null;
		ApplicationInfo applicationInfo = null;
		try {
			packageManager = getApplicationContext().getPackageManager();
			applicationInfo = packageManager.getApplicationInfo(getPackageName(), 0);
		} catch (PackageManager.NameNotFoundException e) {
			applicationInfo = null;
		}
		return (String) packageManager.getApplicationLabel(applicationInfo);
	}

	/**
	 * Splits the channel name on underscores and returns the third piece, e.g. "a_b_c_d" gives
	 * "c". A name with fewer than three pieces gives "".
	 */
	public static String gettoString() {
		int i = 0;
		String str = getSonggeChannel();
		String[] s1 = str.split("_");
		for (String mString : s1) {
			i++;
			if (i == 3) {
				return mString;
			}
		}
		return "";

	}

	/**
	 * Loads songgeChannel.txt as a Properties file through the libGDX internal file API and
	 * returns its songgeChannel key. It returns null if loading fails, and the stream is closed in
	 * every case.
	 */
	private static String getSonggeChannel() {
		FileHandle file = Gdx.files.internal("songgeChannel.txt");
		InputStream is = file.read();
		Properties prop = new Properties();

		try {
			prop.load(is);

		} catch (IOException e) {
			return null;
		} finally {
			StreamUtils.closeQuietly(is);
		}
		return prop.getProperty("songgeChannel");
	}

	/**
	 * Same lookup as getSonggeChannel but opened through GRes. A load error is only printed, so
	 * the result comes from whatever was loaded, or is null.
	 */
	public static String getChannel() {
		System.out.println("MainActivity.getChannel()");
		FileHandle fh = GRes.openFileHandle("songgeChannel.txt");
		InputStream is = fh.read();
		Log.i("zx", "ReadConfig.readConfig()" + is);
		Properties prop = new Properties();
		try {
			// 加载文件流
			prop.load(is);
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			StreamUtils.closeQuietly(is);
		}
		return prop.getProperty("songgeChannel");
	}

	public static void TDPost(int goodsType) {

		if (simId == 0) {
		}
	}

	/**
	 * The default back behaviour is replaced without calling super, so Back does not finish the
	 * activity by itself; AppUtil.checkInfo decides.
	 */
	@Override
	public void onBackPressed() {
		AppUtil.checkInfo(me);
	}

	@Override
	protected void onStop() {
		super.onStop();
		unity.onStop();
	}

	@Override
	protected void onDestroy() {
		finished = true;
		super.onDestroy();
		unity.onDestroy();
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		unity.onNewIntent();
	}

	@Override
	protected void onStart() {
		super.onStart();
		unity.onStart();
	}

	@Override
	protected void onRestart() {
		super.onRestart();
		unity.onRestart();
	}

	@Override
	protected void onPause() {
		if (simId == 0) {
		}
		super.onPause();
	}

	@Override
	protected void onResume() {
		if (simId == 0) {
		}
		// When isClickBlack is false, returning to the activity is reported through GMessage.fail,
		// the same call the payment callbacks use for failure and cancellation.
		if (!isClickBlack)
			GMessage.fail();
		super.onResume();
		unity.onResume();
	}

	public static void getDialog(int what, String string) {

	}

	/**
	 * Cancels any toast still showing so repeated calls replace the message instead of queueing
	 * it, then shows NoticeDilog.toastInfo.
	 */
	public static void Toast() {
		if (toast != null) {
			toast.cancel();
			toast = null;
		}
		toast = Toast.makeText(me, NoticeDilog.toastInfo, Toast.LENGTH_SHORT);
		toast.show();
	}

	/**
	 * Confirmation dialog: the positive button calls GMessage.sendSuccess, and the negative button
	 * only lets the dialog close.
	 */
	protected static void send() {
		AlertDialog.Builder builder = new AlertDialog.Builder(me);
		builder.setMessage("确定发送？");
		builder.setTitle("发送框");
		builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				GMessage.sendSuccess();
				dialog.dismiss();
			}
		});
		builder.setNegativeButton("返回", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
			}
		});

		builder.create();
		builder.show();
	}

	protected static void help() {

	}

	/**
	 * Posts the code to diloghandler, so the dialog is built on the thread whose looper owns that
	 * handler (the UI thread, since it is an activity field) rather than on the caller's thread.
	 */
	public static void getDialog(int what) {
		me.diloghandler.sendMessage(me.diloghandler.obtainMessage(what));
	}

	/**
	 * 弹出“关于”对话框
	 */
	public static void about() {
		AlertDialog.Builder builder = new AlertDialog.Builder(me);
		builder.setMessage("开发商:示例公司" + "\n客服电话:010-00000000" + "\n客服邮箱：service@example.com");
		builder.setTitle("关于");
		builder.setNegativeButton("返回", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
			}
		});
		builder.create();
		builder.show();
	}

	/**
	 * Hands exit to the SDK. On confirm, the route depends on the SDK name: three names use
	 * AppUtil.exitGameProcess, two others only finish the activity, and every other name kills the
	 * process. Cancel does nothing.
	 */
	public void exitDialog() {
		unity.exitGame(new UnityExitCallback() {
			@Override
			public void exit() {
				if (unity.getName().equals("qihu") || unity.getName().equals("meitu")
						|| "anzhi".equals(unity.getName())) {
					AppUtil.exitGameProcess(me);
				}else if("oppo".equals(unity.getName())||"vivo".equals(unity.getName())){
					me.finish();
				}
				 else {
					System.exit(0);
				}
			}

			@Override
			public void cancel() {
			}
		});
	}

	/**
	 * Dispatches dialog codes: 0, 1 and 3 show About, 2 the send confirmation, 4 the exit flow, 5
	 * the toast, 6 activation-code entry and 7 nickname entry. Codes 8 to 10 and any others do
	 * nothing.
	 */
	Handler diloghandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			if (msg.what == 0) {
				about();
			}
			if (msg.what == 1) {
				about();
			}
			if (msg.what == 2) {
				send();
			}
			if (msg.what == 3) {
				about();
			}
			if (msg.what == 4)// 退出
			{
				exitDialog();
			}
			if (msg.what == 5) {
				Toast();
			}
			if (msg.what == 6) {
				getActivitionCode();
			}
			if (msg.what == 7) {
				setName();
			}
			if (msg.what == 8) {
			}
			if (msg.what == 9) {
			}
			if (msg.what == 10) {
			}
		}

		// Nickname dialog that stays open until valid input is given. Setting the dialog's private
		// mShowing flag to false makes the dismiss that follows the button click do nothing.
		private void setName() {
			AlertDialog.Builder builder = new AlertDialog.Builder(me);
			builder.setTitle("请输入昵称：");
			final EditText editText = new EditText(me);
			builder.setCancelable(false);
			builder.setView(editText);
			builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int which) {
					Field field = null;
					try {
						field = dialog.getClass().getSuperclass().getDeclaredField("mShowing");
						field.setAccessible(true);
						field.set(dialog, false);
					} catch (Exception e) {
						e.printStackTrace();
					}
					String userName = editText.getText().toString().trim();
					// Accepts only the digits 0 to 9, at most 11 of them. For example,
					// "12345678901" passes, "12a" is rejected as invalid, and a 12-digit entry is
					// rejected as too long. Each rejection leaves mShowing false, so the dialog
					// stays up.
					if (!userName.equals("") && userName != null) {
						for (int i = 0; i < userName.length(); i++) {
							char s = userName.charAt(i);
							if (s < '0' || s > '9') {
								Toast.makeText(me, "名称不合法", Toast.LENGTH_SHORT).show();
								return;
							}
						}
						if (userName.length() > 11) {
							Toast.makeText(me, "名称过长。", Toast.LENGTH_SHORT).show();
							return;
						}
						// mShowing is restored before dismiss(), otherwise dismiss would be
						// ignored and the dialog would remain. If reflection failed, field is null
						// and the normal dismiss after the click applies.
						if (field != null) {
							field.setAccessible(true);
							try {
								field.set(dialog, true);
							} catch (IllegalArgumentException e) {
								e.printStackTrace();
							} catch (IllegalAccessException e) {
								e.printStackTrace();
							}
						}
						GPlayData.setUserName(userName);
						dialog.dismiss();
						// Saves the new name, then refreshes the world rank list if it exists;
						// otherwise it refreshes the rank-up screen if that exists.
						GRecord.writeRecord(0, null);
						if (WorldRankList.me != null) {
							WorldRankList.me.init();
						} else if (RankUpScreen.me != null) {
							RankUpScreen.me.init();
						}

					} else {
						Toast.makeText(me, "请输入名称", Toast.LENGTH_SHORT).show();
					}
				}
			});

			// Fills in a generated name and keeps the dialog open (mShowing is never restored
			// here), so the player still has to confirm with the positive button.
			builder.setNegativeButton("随机取名", new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int which) {
					try {
						Field field = dialog.getClass().getSuperclass().getDeclaredField("mShowing");
						field.setAccessible(true);
						field.set(dialog, false);
					} catch (Exception e) {
						e.printStackTrace();
					}
					editText.setText(GetName.getUserName());
				}
			});
			builder.create();
			builder.show();
		}
	};

	Handler showADhandler = new Handler();

	/**
	 * Posts the SDK pause to the UI thread through showADhandler.
	 */
	void showAD() {
		showADhandler.post(new Runnable() {
			@Override
			public void run() {
				unity.pause();
			}
		});
	}

	Handler handler = new Handler();

	void init() {
		// The init callbacks only log the result; nothing else waits on them.
		unity = new SGUnity(me, new UnityInitCallback() {
			@Override
			public void success() {
				System.out.println("*******success");
			}

			@Override
			public void fail(String errorMessage) {
				System.out.println("*******fail");
			}
		});
		unity.onCreate();
		unity.init();

		// Numeric SDK settings default to 0 when absent. A present but non-numeric value makes
		// Integer.valueOf throw NumberFormatException.
		if (unity.getConfig("value") != null) {
			GMessage.value = Integer.valueOf(unity.getConfig("value"));
		} else
			GMessage.value = 0;

		if (unity.getConfig("baoyue") != null) {
			GMessage.baoyue = Integer.valueOf(unity.getConfig("baoyue"));
		} else
			GMessage.baoyue = 0;
		// 礼包配道具
		GMessage.giftType = unity.getConfig("gift");
		if (GMessage.giftType == null) {
			GMessage.giftType = "1";
		}
		System.out.println("*************************GMessage.giftType" + GMessage.giftType);

		// 获取运营商id=================================
		simId = unity.getSimID();
		GMessage.simID = unity.getSimID();
		System.out.println("*************************GMessage.simID" + GMessage.simID);
		// Runs after simId is copied, because initSimIdAtIMSI switches on it.
		initSimIdAtIMSI();

		if ("436".equals(unity.getConfig("channel"))) {
			// 取消循环显示开屏广告
			OpenScreen.isShow=false;
		}

		// This runs after initSimIdAtIMSI, so for these four SDK names it overrides the isJudgeAB
		// value set there with false.
		if(unity.getName().equals("cucc")||unity.getName().equals("ctcc")||unity.getName().equals("cmcc")||unity.getName().equals("mm")){
			ChargingConfig.isJudgeAB = false;
			ChargingConfig.isCaseA = 0;
			ChargingConfig.isABCD = 0;
			GMessage.isMyjd = true;
		}
		initlogin();
	}

	void initlogin() {
		unity.login(new UnityLoginCallback() {
			@Override
			public void loginFinish() {
			}
		});
	}



	/**
	 * Sets the gift and judge flags for sim ids 0, 1 and 2; id 0 also enables two GMessage flags.
	 * Any other id, including the initial -1, leaves all flags unchanged.
	 */
	private void initSimIdAtIMSI() {
		switch (simId) {
		case 0:
			GMessage.isYDdouble = true;
			GMessage.isMyjd = true;
			ChargingConfig.isJudgeAB = true;
			ChargingConfig.xinshou_gift = true;
			break;
		case 1:
			ChargingConfig.xinshou_gift = true;
			ChargingConfig.isJudgeAB = true;
			break;
		case 2:
			ChargingConfig.xinshou_gift = true;
			ChargingConfig.isJudgeAB = true;
			break;
		}
	}

	/**
	 * Notifies the SDK with prePay and clears GMessage.isSending, then runs the actual pay call on
	 * handler's thread. Success and failure both count a gift display, but cancellation does not;
	 * only success calls resetPay.
	 */
	public void sendMessage(final int paycode) {
		unity.prePay(paycode);
		GMessage.isSending = false;
		handler.post(new Runnable() {
			@Override
			public void run() {
				unity.pay(99, paycode, new UnityPayCallback() {
					@Override
					public void paySuccess(int cpid) {
						GMessage.success();
						SupplyGroup.addGiftShwoTime();
						unity.resetPay();
					}
					@Override
					public void payFail(int cpid, String error) {
						GMessage.fail();
						SupplyGroup.addGiftShwoTime();
						Toast.makeText(me, "购买失败，服务器处理中，请稍后重试", Toast.LENGTH_SHORT).show();
					}
					@Override
					public void payCancel(int cpid) {
						GMessage.fail();
						Toast.makeText(me, "购买取消", Toast.LENGTH_SHORT).show();
					}
				});
			}
		});
	}

	/**
	 * Opens the SDK's more-games page only when the SDK reports that it shows one.
	 */
	public static void moreGame() {
		if (unity.moreGameShow()) {
			unity.moreGame();
		}
	}

	public static void IntentUrl(String url) {
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
		me.startActivity(intent);
	}

	/**
	 * Passes the trimmed text, which may be empty, to MainMenuScreen.getActive, then closes the
	 * dialog.
	 */
	public void getActivitionCode() {
		AlertDialog.Builder builder = new AlertDialog.Builder(me);

		builder.setTitle("请输入激活码：");
		final EditText editText = new EditText(me);
		builder.setCancelable(false);
		builder.setView(editText);
		builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				String userName = editText.getText().toString().trim();
				MainMenuScreen.getActive(userName);
				dialog.dismiss();
			}
		});

		builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
			}
		});
		builder.create();
		builder.show();
	}

	/**
	 * Adds one bomb, one shield and 4888 crystals to the saved play data.
	 */
	void getDuihuanLibao() {
		GPlayData.setBomb(GPlayData.getBomb() + 1);
		GPlayData.setShield(GPlayData.getShield() + 1);
		GPlayData.addCrystal(4888);
	}

	/**
	 * True only when the SIM state is READY; any other state or exception gives false.
	 */
	private static boolean checkSim() {
		try {

			TelephonyManager tm = (TelephonyManager) me.getSystemService(Context.TELEPHONY_SERVICE);
			if (TelephonyManager.SIM_STATE_READY == tm.getSimState()) {
				return true;
			} else {
				return false;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return false;

	}

	/**
	 * Collects a name and mobile number and sends them only when a network is connected. The name
	 * is checked before the number, so only the first format error is shown.
	 */
	public void showAlertDialog() {
		System.out.println("xianshi");
		if (!isHaveInternet(me)) {
			Toast.makeText(me, "未连接互联网", Toast.LENGTH_LONG).show();
		} else {
			final InputBuilder builder = new InputBuilder(me);
			builder.setTitle("请输入个人信息");
			builder.setPositiveButton("提交", new InputBuilder.PositiveListener() {
				public void positive(String name, String mobile) {
					if (!isName(name)) {
						Toast.makeText(me, "姓名格式错误", Toast.LENGTH_LONG).show();
					} else if (!isMobile(mobile)) {
						Toast.makeText(me, "手机号码格式错误", Toast.LENGTH_LONG).show();
					} else {
						try {
							// The query carries the game and channel config values, the raw phone
							// number and the UTF-8 URL-encoded name, for example "Tom" followed by
							// "13812345678". The value passed as the last argument is 10000.
							HttpClient
									.sendRequest(
											new HttpClient.Request("gameName=" + unity.getConfig("game") + "&channelId="
													+ unity.getConfig("channel") + "&phone=" + mobile + "&name="
													+ URLEncoder.encode(name, "utf-8")) {
												@Override
												public void success(String response) throws Exception {
													// Results are posted through nameHandler so that
													// toasts and the record write run on that handler's
													// thread, not on whichever thread HttpClient calls
													// back on.
													nameHandler.post(new Runnable() {
														@Override
														public void run() {
															GUITools.addToast("提交成功");
															GPlayData.setActivitySubmit(true);
															GRecord.writeRecord(0, null);
														}
													});
												}

												@Override
												public void fail(int responseCode) {
													nameHandler.post(new Runnable() {
														@Override
														public void run() {
															GUITools.addToast("提交失败");
														}
													});
												}
											}, "https://switch.example:8080/WebTest/AddUserInfo", 10 * 1000);
						} catch (Exception e) {
							e.printStackTrace();
						}

					}
				}
			});
			builder.setNegativeButton("取消", new InputBuilder.NegativelListener() {
				public void negative() {
					Toast.makeText(me, "取消", Toast.LENGTH_LONG).show();
				}
			});
			builder.create().show();
		}
	}

	Handler nameHandler = new Handler();

	Handler updataHandler = new Handler();

	/**
	 * Posts showAlertDialog to updataHandler so the dialog is created on that handler's thread.
	 */
	public void showAlert() {
		updataHandler.post(new Runnable() {
			@Override
			public void run() {
				showAlertDialog();
			}
		});
	}

	/**
	 * True only when an active network exists and reports connected; any exception counts as no
	 * connection.
	 */
	public static boolean isHaveInternet(Context context) {
		boolean interNet = false;
		try {
			ConnectivityManager manager = (ConnectivityManager) context
					.getSystemService(Context.CONNECTIVITY_SERVICE);

			NetworkInfo info = manager.getActiveNetworkInfo();

			if (info != null && info.isConnected()) {
				interNet = true;

			}
		} catch (Exception e) {
		}

		return interNet;

	}

	/**
	 * ACTION_DIAL opens the dialer with the number filled in and leaves placing the call to the
	 * user.
	 */
	public void kefu() {
		// 用intent启动拨打电话
		Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:4000000000"));
		me.startActivity(intent);
	}

	// 手机号
	public static boolean isMobile(String mobiles) {
		// Eleven digits in total: 13 or 18 followed by any digit, or 15 followed by any digit
		// except 4, then eight more digits. For example, "13812345678" matches and "15412345678"
		// does not.
		Pattern p = Pattern.compile("^((13[0-9])|(15[^4,\\D])|(18[0-9]))\\d{8}$");
		Matcher m = p.matcher(mobiles);
		return m.matches();
	}

	// 姓名(2-7个汉字或3-10个字母)
	public static boolean isName(String username) {
		// The whole string must be 2 to 7 characters in the range U+4E00 to U+9FA5, or 3 to 10
		// ASCII letters. For example, "Tom" matches, but "Tom Li" fails because of the space, and
		// mixed scripts also fail.
		Pattern p = Pattern.compile("(([\u4e00-\u9fa5]{2,7})|([a-zA-Z]{3,10}))");
		Matcher m = p.matcher(username);
		return m.matches();
	}
}
