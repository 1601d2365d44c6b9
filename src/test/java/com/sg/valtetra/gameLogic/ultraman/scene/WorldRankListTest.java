/*
 * Covers the leaderboard: where a score places, setting the player name through the text dialog,
 * and the rank-up and end screens leading on to results and the menu.
 */
package com.sg.valtetra.gameLogic.ultraman.scene;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.widget.EditText;

import com.sg.ixvotia.Play;
import com.sg.valtetra.GMain;
import com.sg.valtetra.gameLogic.game.GPlayData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class WorldRankListTest {
	@Test
	public void placeFollowsScore() {
		Play.toOpen();
		GPlayData.setScore(0);
		// Score 0 places 21st. Matching the fifth entry's score (index 4) places 5th, so a tie
		// takes that entry's place. One point above the top score places 1st.
		assertEquals(21, WorldRankList.getUserId());
		GPlayData.setScore(WorldRankList.getScore(4));
		assertEquals(5, WorldRankList.getUserId());
		GPlayData.setScore(WorldRankList.getScore(0) + 1);
		assertEquals(1, WorldRankList.getUserId());
	}

	@Test
	public void nameIsSetAndShownThenBackToMenu() {
		Play.toOpen();
		// Evaluation is cleared so the list opens in its plain mode, where (403, 761) brings up
		// the text dialog.
		WorldRankList.isEvaluation = false;
		GMain.me.setScreen(new WorldRankList());
		Play.run(1);
		Play.tap(403, 761);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		((EditText) Shadows.shadowOf(dialog).getView()).setText("12345");
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		Play.run(1);
		assertTrue(Play.dump().contains("12345"));
		Play.tap(77, 761);
		Play.run(1);
		assertTrue(Play.screen() instanceof MainMenuScreen);
	}

	@Test
	public void rankUpLeadsToTheCountAndTheEndToTheMenu() {
		Play.toOpen();
		// Rank 5 shows as 第5名, and the tap at (240, 530) leads to the results screen.
		RankUpScreen.currentRank = 5;
		GMain.me.setScreen(new RankUpScreen());
		Play.run(0.5f);
		assertTrue(Play.dump().contains("第5名"));
		Play.tap(240, 530);
		Play.run(0.5f);
		assertTrue(Play.screen() instanceof RankCountScreen);
		// The end screen is set directly; a tap at (240, 680) leads to the menu.
		GMain.me.setScreen(new EndCGScreen());
		Play.tap(240, 680);
		Play.run(0.5f);
		assertTrue(Play.screen() instanceof MainMenuScreen);
	}
}
