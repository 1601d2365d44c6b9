/*
 * Plays whole levels to check GMap: the rank rising after a win, the wrap from the last rank, the
 * boss difficulty rising, the scroll held until enemies are cleared, the rank reset and the map
 * used for each rank. fresh() resets the save, the game mode and the boss before each test. toPlay
 * and playOut are shared with GSceneTest, which calls toPlay to reach the play.
 */
package com.sg.valtetra.gameLogic.scene.mainScene;

import static org.junit.Assert.*;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.sg.ixvotia.Play;
import com.sg.valtetra.core.util.GRecord;
import com.sg.valtetra.gameLogic.game.GPlayData;
import com.sg.valtetra.gameLogic.scene.GMainScene;
import com.sg.valtetra.gameLogic.ultraman.scene.EndCGScreen;
import com.sg.valtetra.gameLogic.ultraman.scene.LoadScreen;
import com.sg.valtetra.gameLogic.ultraman.scene.RankCountScreen;
import com.sg.valtetra.gameLogic.ultraman.scene.RankSelectScreen;
import com.sg.valtetra.gameLogic.ultraman.scene.RankUpScreen;
import com.sg.valtetra.gameLogic.ultraman.scene.RoleSelectScreen;
import com.sg.valtetra.gameLogic.ultraman.scene.util.UIFrameImpl;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GMapTest {
	/** The game's statics outlive a test in the same sandbox. */
	@Before
	public void fresh() {
		GPlayData.reset();
		GMap.setGameMode(GMap.MODE_RANK);
		GMap.boss = null;
	}

	static void tapActor(Actor a) {
		// The actor's centre is taken from its local frame to stage coordinates, and those are
		// handed to Play.tap as they are.
		Vector2 v = a.localToStageCoordinates(new Vector2(a.getWidth() / 2, a.getHeight() / 2));
		Play.tap(v.x, v.y);
	}

	/** Runs until the play shows, then past the intro, closing the story box. */
	static void toPlay() {
		Play.runUntil(() -> Play.screen() instanceof GMainScene);
		// 6.2 s covers the intro, and the centre tap then closes the story box.
		Play.run(6.2f);
		Play.tap(240, 400);
		Play.run(1);
	}

	/** Plays on, bombing the boss once the user has transformed, until the play ends. */
	static void playOut() {
		// The loop runs at most 240 rounds of 0.5 s, which is 120 simulated seconds. It stops as
		// soon as the screen is no longer the play.
		for (int i = 0; i < 240 && Play.screen() instanceof GMainScene; i++) {
			Play.run(0.5f);
			// The bomb at 40,750 is tapped only while a living boss is on screen and the plane has
			// transformed.
			if (GMap.boss != null && GMap.boss.getHp() > 0 && GMap.boss.getY() > 0
					&& GScene.getUserPlane().isTransformed()) Play.tap(40, 750);
		}
	}

	@Test
	public void rankOnePlaysFromRoleSelectToItsEnd() {
		Play.toOpen();
		Play.screen().setScreen(new RoleSelectScreen());
		Play.run(1.5f);
		tapActor(((UIFrameImpl) Play.screen()).getBtn2());
		toPlay();
		float x = GScene.getUserPlane().getX();
		InputProcessor in = Gdx.input.getInputProcessor();
		// The finger moves 100 to the left in two steps, and the plane must move the same 100 in
		// x.
		in.touchDown(240, 600, 0, 0);
		in.touchDragged(190, 590, 0);
		in.touchDragged(140, 580, 0);
		in.touchUp(140, 580, 0, 0);
		assertEquals(x - 100, GScene.getUserPlane().getX(), 0.5f);
		assertNull(GMap.boss);
		assertTrue(GScene.getEnemyPlanes().getChildren().size > 0);
		playOut();
		assertTrue(Play.screen() instanceof RankUpScreen || Play.screen() instanceof RankCountScreen);
		// Winning rank 1 raises the rank to 2, and reading the record back after reset shows it
		// was saved. Boss 0's difficulty stays 0 in rank mode.
		assertEquals(2, GPlayData.getRank());
		assertTrue(GMap.getKillNum() > 0 && GPlayData.getScore() > 0 && GMap.curRankTotCrystal > 0);
		assertEquals(0, GPlayData.getBossDiff(0));
		GPlayData.reset();
		GRecord.readRecord(0, null);
		assertEquals(2, GPlayData.getRank());
	}

	@Test
	public void lastRankWrapsToOneAndShowsTheEnd() {
		Play.toOpen();
		// 24 is taken here as the last rank. Clearing it must show the end scene, set the rank
		// back to 1 and count one full pass.
		GPlayData.setRank(24);
		LoadScreen.initLoadingGroup(LoadScreen.RANKMODE, Play.screen());
		toPlay();
		playOut();
		assertTrue(Play.screen() instanceof EndCGScreen);
		assertEquals(1, GPlayData.getRank());
		assertEquals(1, GPlayData.getTimes());
	}

	@Test
	public void bossClearedAtItsDifficultyRaisesItOnlyThen() {
		Play.toOpen();
		GMap.setGameMode(GMap.MODE_BOSS);
		GPlayData.setBossDiff(0, 0);
		Play.screen().setScreen(new RankSelectScreen());
		Play.run(1.5f);
		// The tap at 185,140 picks boss 0 from the selection screen.
		Play.tap(185, 140);
		toPlay();
		assertEquals(1, GPlayData.getBossRank());
		playOut();
		assertTrue(Play.screen() instanceof RankSelectScreen);
		assertEquals(1, GPlayData.getBossDiff(0));
		Play.run(1.5f);
		Play.tap(185, 140);
		toPlay();
		playOut();
		// A second clear must leave the difficulty at 1.
		assertEquals(1, GPlayData.getBossDiff(0));
	}

	@Test
	public void waitPrevHoldsTheBossUntilTheEnemiesAreGone() {
		Play.toOpen();
		LoadScreen.initLoadingGroup(LoadScreen.RANKMODE, Play.screen());
		toPlay();
		// With shooting off, enemies stay. The loop waits up to 200 steps of 0.1 s for the map to
		// reach 600, and the scroll and the boss must then hold until the enemies are cleared.
		GScene.getUserPlane().setCanShoot(false);
		for (int i = 0; i < 200 && GMap.getMapPos() < 600; i++) Play.run(0.1f);
		int pos = GMap.getMapPos();
		Play.run(1);
		assertTrue(GScene.getEnemyPlanes().getChildren().size > 0);
		assertEquals(pos, GMap.getMapPos());
		assertNull(GMap.boss);
		GScene.getEnemyPlanes().clearChildren();
		Play.run(0.1f);
		assertNotNull(GMap.boss);
	}

	@Test
	public void resetRankStartsTheRankOver() {
		Play.toOpen();
		LoadScreen.initLoadingGroup(LoadScreen.RANKMODE, Play.screen());
		toPlay();
		Play.run(3);
		// After 3 s of play, a reset must take the map position back below 20.
		GMap.resetRank();
		Play.run(0.1f);
		assertTrue("" + GMap.getMapPos(), GMap.getMapPos() < 20);
	}

	@Test
	public void mapIdByRank() {
		// Ranks 1 to 12 cycle through maps 0 to 3, while ranks 13 and 14 use map 4, as do ranks 24
		// and 25.
		int[] ids = { 0, 1, 2, 3, 0, 1, 2, 3, 0, 1, 2, 3, 4, 4 };
		for (int r = 1; r <= ids.length; r++) assertEquals(ids[r - 1], GMap.getMap(r));
		assertEquals(4, GMap.getMap(24));
		assertEquals(4, GMap.getMap(25));
	}
}
