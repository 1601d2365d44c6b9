/*
 * Seeds difficulty for bosses 0 and 2, opens the rank select in boss mode, and checks three
 * things: only BOSS 1 and BOSS 3 are listed, taps pick the boss rank, and the choice leads to the
 * load screen.
 */
package com.sg.valtetra.gameLogic.ultraman.scene;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.sg.ixvotia.Play;
import com.sg.valtetra.GMain;
import com.sg.valtetra.gameLogic.game.GPlayData;
import com.sg.valtetra.gameLogic.scene.mainScene.GMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RankSelectScreenTest {
	@Test
	public void listsOpenedBossesUpToTheirDifficultyAndLoadsTheChoice() {
		Play.toOpen();
		GPlayData.setBossDiff(0, 1);
		GPlayData.setBossDiff(2, 0);
		GMap.setGameMode(GMap.MODE_BOSS);
		GMain.me.setScreen(new RankSelectScreen());
		Play.run(1);
		String dump = Play.dump();
		assertTrue(dump.contains("\"BOSS 1\"") && dump.contains("\"BOSS 3\""));
		assertFalse(dump.contains("\"BOSS 2\""));
		// split yields one more piece than matches, so 4 pieces means three Image lock entries,
		// provided the dump does not end with that text.
		assertEquals(4, dump.split("Image lock").length);

		Play.tap(315, 195);
		// (315, 195) sets boss rank 0. The next tap, at (215, 195), sets 3 with easy difficulty,
		// and 1.2 s later the load screen is current.
		assertEquals(0, GPlayData.getBossRank());
		Play.tap(215, 195);
		assertEquals(3, GPlayData.getBossRank());
		assertEquals(GMap.DIFF_EASY, GMap.getDifficult());
		Play.run(1.2f);
		assertTrue(Play.screen() instanceof LoadScreen);
	}
}
