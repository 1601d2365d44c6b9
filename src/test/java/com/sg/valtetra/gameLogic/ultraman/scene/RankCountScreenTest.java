/*
 * Covers the results screen shown after a run. The first test seeds kills, crystals and score,
 * then reads the count board's private nums array and expects those three values in that order. It
 * then walks to strength and back, to the leaderboard in evaluation mode, and on to the menu. The
 * second test starts at tutorial id 6, checks that ids 6 to 8 are marked as taught, and checks
 * that a second pass shows neither the page nor the pointer.
 */
package com.sg.valtetra.gameLogic.ultraman.scene;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.sg.ixvotia.Play;
import com.sg.valtetra.GMain;
import com.sg.valtetra.core.util.GLayer;
import com.sg.valtetra.gameLogic.game.GPlayData;
import com.sg.valtetra.gameLogic.scene.mainScene.GMap;
import com.sg.valtetra.gameLogic.ultraman.widget.CountBoard;

import java.lang.reflect.Field;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RankCountScreenTest {
	@Before
	public void noTutorial() {
		// -1 keeps the tutorial page from opening, so the results screen stays current. The second
		// test sets 6 itself.
		RankCountScreen.teachId = -1;
	}

	/**
	 * Waits one second after each tap so the screen change is done before the caller checks it.
	 */
	private static void tapAndWait(float x, float y) {
		Play.tap(x, y);
		Play.run(1);
	}

	@Test
	public void showsTheRunAndLeadsToStrengthAndLeaderboard() throws Exception {
		Play.toOpen();
		GMap.addKillNum();
		GMap.curRankTotCrystal = 120;
		GPlayData.setScore(3456);
		GMain.me.setScreen(new RankCountScreen());
		Play.run(1);
		// nums is private, so reflection reads the numbers the board was given rather than its
		// drawn text.
		Field nums = CountBoard.class.getDeclaredField("nums");
		nums.setAccessible(true);
		int[] shown = null;
		// If several boards sit on the ui group, the last one wins. If there are none, shown stays
		// null and the array check fails.
		for (Actor actor : GLayer.ui.getGroup().getChildren())
			if (actor instanceof CountBoard)
				shown = (int[]) nums.get(actor);
		assertArrayEquals(new int[] { GMap.getKillNum(), 120, 3456 }, shown);

		// (77, 761) goes from results to strength, and from strength back to results.
		tapAndWait(77, 761);
		assertTrue(Play.screen() instanceof StrengthScreen);
		tapAndWait(77, 761);
		assertTrue(Play.screen() instanceof RankCountScreen);
		tapAndWait(240, 600);
		assertTrue(Play.screen() instanceof WorldRankList);
		assertTrue(WorldRankList.isEvaluation);
		// The leaderboard in evaluation mode shows this run's score of 3456.
		assertTrue(Play.dump().contains("本局得分：3456"));
		tapAndWait(77, 761);
		assertTrue(Play.screen() instanceof MainMenuScreen);
	}

	@Test
	public void tutorialPageThenStrengthPointerShowOnce() {
		Play.toOpen();
		RankCountScreen.teachId = 6;
		GMain.me.setScreen(new RankCountScreen());
		Play.run(1);
		assertTrue(Play.screen() instanceof YHActiveScreen);
		// The tutorial page opens with openNum 2, and id 6 is already marked as taught.
		assertEquals(2, YHActiveScreen.openNum);
		assertTrue(GPlayData.getIsTeached(6));
		Play.tap(240, 680);
		Play.run(2);
		assertTrue(Play.screen() instanceof RankCountScreen);
		assertTrue(GPlayData.getIsTeached(7));
		tapAndWait(77, 761);
		assertTrue(Play.screen() instanceof StrengthScreen);
		assertTrue(GPlayData.getIsTeached(8));
		assertEquals(1, StrengthScreen.screen);
		assertTrue(Play.dump().contains("TeachGroup"));
		// This tap at the centre clears the pointer before the second pass.
		tapAndWait(240, 400);
		// a second pass shows neither the page nor the pointer
		RankCountScreen.teachId = 6;
		GMain.me.setScreen(new RankCountScreen());
		Play.run(1);
		assertTrue(Play.screen() instanceof RankCountScreen);
		assertFalse(Play.dump().contains("TeachGroup"));
		// (403, 761) leads from results to role select.
		tapAndWait(403, 761);
		assertTrue(Play.screen() instanceof RoleSelectScreen);
	}
}
