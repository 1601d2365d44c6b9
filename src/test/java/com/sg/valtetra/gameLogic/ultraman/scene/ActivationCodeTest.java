/*
 * Checks two reward paths. A wrong activation code typed into the text dialog shows 激活码不正确 and
 * leaves crystals unchanged. A direct call to the gold gift grant adds 150000 crystals, 15 bombs
 * and 3 lives.
 */
package com.sg.valtetra.gameLogic.ultraman.scene;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.widget.EditText;

import com.sg.ixvotia.Play;
import com.sg.valtetra.GMain;
import com.sg.valtetra.gameLogic.game.GPlayData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class ActivationCodeTest {

	@Test
	public void wrongCodeIsRefusedAndGivesNothing() {
		Play.toOpen();
		// The count is read before the attempt, so the final check compares against whatever the
		// save already holds, not against a fixed number.
		int crystal = GPlayData.getCrystal();
		GMain.dialog.getActiveGift();
		Play.run(0.1f);
		// The dialog is fetched only after a tenth of a second has run, and the newest one is
		// taken.
		AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
		((EditText) shadowOf(d).getView()).setText("1234567800");
		d.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		Play.run(0.1f);
		assertTrue(Play.dump().contains("激活码不正确"));
		assertEquals(crystal, GPlayData.getCrystal());
	}

	@Test
	public void goldGiftRewardBehindTheCheck() {
		Play.toOpen();
		int crystal = GPlayData.getCrystal(), bomb = GPlayData.getBomb(), life = GPlayData.getLife();
		// Called directly, without the code dialog, so this test checks only the amounts the grant
		// adds.
		MainMenuScreen.getGoldGifts();
		assertEquals(crystal + 150000, GPlayData.getCrystal());
		assertEquals(bomb + 15, GPlayData.getBomb());
		assertEquals(life + 3, GPlayData.getLife());
	}
}
