/*
 * Checks the dialog bridge reached through GMain.dialog and the nickname form it opens. shown()
 * and click() each advance the looper 0.1 s, so that work posted by a call or a button has run
 * before the assertions. Channel, blur and name come from a properties file whose path is passed
 * in the sgunity.config system property. tearDown clears that property so later tests in the same
 * JVM do not read the file.
 */
package com.sg.ixvotia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.widget.EditText;

import com.sg.valtetra.GMain;
import com.sg.valtetra.gameLogic.game.GPlayData;

import java.io.File;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class NoticeDilogTest {

	static AlertDialog shown() {
		// A dialog is posted to the main looper, so it exists only after the clock moves. If no
		// new dialog was built, this returns an older one or null.
		Play.run(0.1f);
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	static void click(AlertDialog d, int button) {
		// The 0.1 s run afterward lets the button handler's posted work finish.
		d.getButton(button).performClick();
		Play.run(0.1f);
	}

	@After
	public void tearDown() {
		System.clearProperty("sgunity.config");
	}

	@Test
	public void eachDialogDoesWhatTheActivitySays() throws Exception {
		File cfg = File.createTempFile("sgunity", ".properties");
		// The blur and channel written here are the values getBlur and getChanelID must return
		// below.
		Files.writeString(cfg.toPath(), "name=qihu\nchannel=436\nblur=3\n");
		System.setProperty("sgunity.config", cfg.getPath());
		MainActivityhl act = Play.start();
		GMain.dialog.about();
		assertEquals("关于", shadowOf(shown()).getTitle());
		int draws = GPlayData.getChoujiangcishu();
		// Confirming dialog 2 must add exactly one to the draw count.
		MainActivityhl.getDialog(2);
		click(shown(), AlertDialog.BUTTON_POSITIVE);
		assertEquals(draws + 1, GPlayData.getChoujiangcishu());
		GMain.dialog.getToast("提示", 0);
		Play.run(0.1f);
		assertEquals("提示", ShadowToast.getTextOfLatestToast());
		GMain.dialog.wdjLeaderBoard(8);
		// The dial intent is read from the shadow's queue of started activities, so nothing is
		// actually launched.
		assertEquals(Intent.ACTION_DIAL, shadowOf(act).getNextStartedActivity().getAction());
		GMain.dialog.getNoticeUrl("http://notice.example/n");
		assertEquals("http://notice.example/n", shadowOf(act).getNextStartedActivity().getDataString());
		assertEquals("v3.6.0", GMain.dialog.getVersion());
		assertEquals(3, GMain.dialog.getBlur());
		assertEquals("436", GMain.dialog.getChanelID());
		// The first exit is cancelled and the activity must keep running. The second is confirmed,
		// and it must both finish the activity and kill the process.
		GMain.dialog.exit();
		AlertDialog exit = shown();
		click(exit, AlertDialog.BUTTON_NEGATIVE);
		assertFalse(act.isFinishing());
		GMain.dialog.exit();
		click(shown(), AlertDialog.BUTTON_POSITIVE);
		assertTrue(act.isFinishing());
		assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()));
	}

	@Test
	public void nicknameMustBeUpToElevenDigitsAndRandomOneIsTaken() {
		Play.start();
		GMain.dialog.setUserName();
		AlertDialog d = shown();
		EditText text = (EditText) shadowOf(d).getView();
		// Each pair is an input and the toast it must raise: letters, an empty name, and twelve
		// digits, one over the limit of eleven. The dialog must stay open after each refusal.
		String[][] refused = { { "12a", "名称不合法" }, { "", "请输入名称" }, { "123456789012", "名称过长。" } };
		for (String[] c : refused) {
			text.setText(c[0]);
			click(d, AlertDialog.BUTTON_POSITIVE);
			assertEquals(c[1], ShadowToast.getTextOfLatestToast());
			assertTrue(d.isShowing());
		}
		// Per the assertions below, the negative button fills the field with a random name and
		// keeps the dialog open. Confirming that text then closes the dialog and stores the name.
		click(d, AlertDialog.BUTTON_NEGATIVE);
		String name = text.getText().toString();
		assertTrue(d.isShowing());
		click(d, AlertDialog.BUTTON_POSITIVE);
		assertFalse(d.isShowing());
		assertEquals(name, GPlayData.getUserName());
	}
}
