/*
 * Drives the activity form dialog end to end under Robolectric: the offline toast, the name and
 * mobile checks, a successful post to a local HTTPS server, and a failure after that server is
 * closed. Play starts and steps the game, NoticeDilogTest finds and clicks dialogs, and
 * UserInfoServer serves requests and records the forms. On the success path the test also confirms
 * that the submitted flag was saved, by resetting play data and reading record 0 back.
 */
package com.sg.ixvotia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.ViewGroup;
import android.widget.EditText;

import com.sg.ixvotia.stub.UserInfoServer;
import com.sg.valtetra.GMain;
import com.sg.valtetra.core.util.GRecord;
import com.sg.valtetra.gameLogic.game.GPlayData;

import java.io.File;
import java.net.ServerSocket;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ActivityFormTest {
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	/** Has this JVM's HTTPS trust the server's certificate, as a device trusts the real one's. */
	static void trust(File keyStore) throws Exception {
		TrustManagerFactory trust = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
		trust.init(UserInfoServer.keys(keyStore));
		SSLContext tls = SSLContext.getInstance("TLS");
		tls.init(null, trust.getTrustManagers(), null);
		HttpsURLConnection.setDefaultSSLSocketFactory(tls.getSocketFactory());
	}


	/**
	 * Opens the dialog again each time, fills its first two fields with the name and then the
	 * mobile, and presses the positive button.
	 */
	static void submit(String name, String mobile) {
		GMain.dialog.showAlter();
		AlertDialog d = NoticeDilogTest.shown();
		ViewGroup fields = (ViewGroup) shadowOf(d).getView();
		((EditText) fields.getChildAt(0)).setText(name);
		((EditText) fields.getChildAt(1)).setText(mobile);
		NoticeDilogTest.click(d, AlertDialog.BUTTON_POSITIVE);
	}

	/**
	 * Steps the game by 0.05 s between 50 ms sleeps, up to 200 times, which is about ten seconds,
	 * so a reply that arrives later can reach the screen.
	 */
	static boolean shows(String text) throws InterruptedException {
		for (int i = 0; i < 200 && !Play.dump().contains(text); i++) {
			Thread.sleep(50);
			Play.run(0.05f);
		}
		return Play.dump().contains(text);
	}

	@After
	public void tearDown() {
		// Cleared so that later tests do not send HTTPS through the local port.
		System.clearProperty("https.proxyHost");
		System.clearProperty("https.proxyPort");
	}

	@Test
	public void formChecksThenPostsToTheServer() throws Exception {
		MainActivityhl act = Play.start();
		ConnectivityManager cm = (ConnectivityManager) act.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo net = cm.getActiveNetworkInfo();
		// With no active network, showAlter only has to raise the offline toast.
		shadowOf(cm).setActiveNetworkInfo(null);
		GMain.dialog.showAlter();
		Play.run(0.1f);
		assertEquals("未连接互联网", ShadowToast.getTextOfLatestToast());
		shadowOf(cm).setActiveNetworkInfo(net);
		submit("张3", "13800000000");
		// The mobile here is valid, so this toast comes from the name alone.
		assertEquals("姓名格式错误", ShadowToast.getTextOfLatestToast());
		submit("张三", "12800000000");
		// Differs from the accepted number only in starting with 12 instead of 13.
		assertEquals("手机号码格式错误", ShadowToast.getTextOfLatestToast());

		File keyStore = new File(folder.getRoot(), "userinfo.p12");
		// Port 0 takes a free port; the same key store is then passed to trust.
		ServerSocket server = UserInfoServer.start(0, keyStore);
		trust(keyStore);
		System.setProperty("https.proxyHost", "127.0.0.1");
		// HTTPS connections now go through the local server as their proxy.
		System.setProperty("https.proxyPort", "" + server.getLocalPort());
		submit("张三", "13800000000");
		assertTrue(shows("提交成功"));
		// Clearing play data and reading the save shows the flag came from storage and not from
		// memory.
		GPlayData.reset();
		GRecord.readRecord(0, null);
		assertTrue(GPlayData.isActivitySubmit());
		String form = UserInfoServer.forms.get(UserInfoServer.forms.size() - 1);
		// The form ends with the phone and then the name in UTF-8 percent encoding.
		assertTrue(form, form.endsWith("&phone=13800000000&name=%E5%BC%A0%E4%B8%89"));

		// With the server closed and the flag cleared, the same valid submit has to fail and leave
		// the flag false.
		server.close();
		GPlayData.setActivitySubmit(false);
		submit("张三", "13800000000");
		assertTrue(shows("提交失败"));
		assertTrue(!GPlayData.isActivitySubmit());
	}
}
