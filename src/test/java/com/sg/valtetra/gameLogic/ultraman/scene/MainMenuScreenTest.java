/*
 * Drives the main menu by taps and checks the scene dump and the play data. On a fresh save,
 * locked buttons are refused, the help and broadcast panels open and close, the close button shows
 * the game's own prompt, and start plays the opening and then leads to role select. The silence
 * toggle must survive a fresh open. A save at rank 3 goes straight to the strength screen.
 */
package com.sg.valtetra.gameLogic.ultraman.scene;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.sg.ixvotia.Play;
import com.sg.valtetra.GMessage;
import com.sg.valtetra.core.util.GSound;
import com.sg.valtetra.gameLogic.game.GPlayData;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainMenuScreenTest {
	@Before
	public void noDailyBoard() {
		// Clearing the flag before every test keeps the daily login board off the menu, so taps
		// reach the menu buttons. LandRewardGroupTest shows the board appearing when the flag is
		// set.
		MainMenuScreen.first = false;
	}

	/**
	 * Taps the centre of the title and runs two seconds so the menu is current. Callers must reach
	 * the title first with Play.toOpen.
	 */
	static void toMenu() {
		Play.tap(240, 400);
		Play.run(2);
	}

	@Test
	public void freshSaveMenu() {
		Play.toOpen();
		toMenu();
		assertTrue(Play.screen() instanceof MainMenuScreen);
		assertTrue(Play.dump().contains("Image 014 (140, 290)"));
		// The particle sprite at (240, 110) is expected only after five more seconds have run.
		Play.run(5);
		assertTrue(Play.dump().contains("GParticleSprite (240, 110)"));
		// challenge and strength are refused on a fresh save
		Play.tap(240, 335);
		Play.tap(240, 414);
		assertTrue(Play.dump().contains("暂未开启"));
		assertTrue(Play.screen() instanceof MainMenuScreen);
		// the activity opens after the third rank
		Play.tap(50, 470);
		assertTrue(Play.dump().contains("第三关后开启"));
		// help and broadcast panels open under the mask and close
		for (float[] button : new float[][] { { 345, 714 }, { 428, 739 } }) {
			Play.tap(button[0], button[1]);
			String open = Play.dump();
			assertTrue(open, open.contains("GShapeSprite") && open.contains("Group (0, 0)"));
			Play.tap(410, 180);
			String closed = Play.dump();
			assertFalse(closed, closed.contains("GShapeSprite") || closed.contains("Group (0, 0)"));
		}
		// without the platform's exit dialog the close button asks in the game
		GMessage.DIALOG_EXIT = false;
		Play.tap(40, 40);
		assertTrue(Play.dump().contains("确定退出游戏吗"));
		// The tap at (330, 462) must dismiss the prompt without leaving the menu.
		Play.tap(330, 462);
		assertFalse(Play.dump().contains("确定退出游戏吗"));
		// start plays the opening once, then the role select follows
		Play.tap(240, 256);
		assertTrue(Play.dump().contains("CGGroup"));
		// 4.5 seconds lets the opening finish; tutorial 1 is then marked as seen.
		Play.run(4.5f);
		assertTrue(Play.screen() instanceof RoleSelectScreen);
		assertTrue(GPlayData.getIsTeached(1));
	}

	@Test
	public void soundToggleIsSavedAndApplied() {
		Play.toOpen();
		toMenu();
		Play.tap(116, 714);
		assertTrue(GPlayData.getIsSilence());
		assertTrue(GSound.isMusicSilence() && GSound.isSoundSilence());
		// The in-memory flag and the sound state are both cleared by hand. The silence seen after
		// the next Play.toOpen can then only come from what the first tap stored.
		GPlayData.setIsSilence(false);
		GSound.setSilence(false);
		Play.toOpen();
		assertTrue(GPlayData.getIsSilence() && GSound.isMusicSilence() && GSound.isSoundSilence());
		toMenu();
		Play.tap(116, 714);
		assertFalse(GPlayData.getIsSilence());
		assertFalse(GSound.isMusicSilence() || GSound.isSoundSilence());
	}

	@Test
	public void saveBeyondRankOneIsLetThrough() {
		Play.toOpen();
		GPlayData.setRank(3);
		toMenu();
		// With rank 3 the Image 014 element, which a fresh save shows, is absent.
		assertFalse(Play.dump().contains("Image 014"));
		Play.tap(240, 414);
		assertTrue(Play.screen() instanceof StrengthScreen);
		// Entering strength from the menu selects page 0.
		assertEquals(0, StrengthScreen.screen);
	}
}
