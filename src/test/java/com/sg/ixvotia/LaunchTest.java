/*
 * Robolectric checks of what happens from launch onward: the channel and version values set at
 * start, the timed move from the warning screen to the loading screen and on to the title, a save
 * carried from one start to the next, frame updates stopping on pause, and the back key on the
 * menu. Every test drives the activity through Play's static helpers. Those helpers advance the
 * main looper's clock at once instead of waiting, so the seconds given to Play.run are simulated
 * seconds.
 */
package com.sg.ixvotia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.sg.valtetra.ChargingConfig;
import com.sg.valtetra.GMain;
import com.sg.valtetra.core.util.CpScreenmyzhonggao;
import com.sg.valtetra.core.util.GLayer;
import com.sg.valtetra.core.util.GRecord;
import com.sg.valtetra.gameLogic.game.GPlayData;
import com.sg.valtetra.gameLogic.ultraman.scene.LoadScreen;
import com.sg.valtetra.gameLogic.ultraman.scene.MainMenuScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
	@Test
	public void launchShowsTheWarningThenLoadsToTheTitle() {
		Play.start();
		assertEquals("sg_demo_001", ChannelConfig.getChannel());
		assertEquals("sg_demo_001", MainActivityhl.songgeChannel);
		assertEquals("3.6.0", GMain.version);
		assertNotNull(ChargingConfig.game_name);
		// At 3 simulated seconds the warning screen is up and unzip.ver has been written to local
		// storage. Two seconds later the loading screen has replaced it.
		Play.run(3);
		assertTrue(Play.screen() instanceof CpScreenmyzhonggao);
		assertTrue(Gdx.files.local("unzip.ver").exists());
		Play.run(2);
		assertTrue(Play.screen() instanceof LoadScreen);
		Play.toOpen();
		// toOpen plays on until the title screen, and a fresh save starts at rank 1.
		assertEquals(1, GPlayData.getRank());
		// the looping logo shows from 4.2 s on
		Play.run(8);
		// dump lists only visible actors, with positions rounded to whole numbers, so this match
		// needs the logo particle to be shown at 240,110.
		assertTrue(Play.dump().contains("GParticleSprite (240, 110)"));
	}

	@Test
	public void aSaveWrittenByOneStartIsReadByTheNext() {
		Play.toOpen();
		GPlayData.addCrystal(1234);
		GPlayData.setRank(5);
		// The write has to come before reset, because reset clears the values that the second
		// start is expected to load back from record 0.
		GRecord.writeRecord(0, null);
		GPlayData.reset();
		Play.toOpen();
		assertEquals(1234, GPlayData.getCrystal());
		assertEquals(5, GPlayData.getRank());
	}

	@Test
	public void pauseStopsTheFramesAndResumeGoesOn() {
		ActivityController<MainActivityhl> controller = Robolectric.buildActivity(MainActivityhl.class).setup();
		// A one-element array lets the anonymous actor count its calls, since a local captured by
		// an inner class must be effectively final.
		final int[] frames = {0};
		GLayer.top.getGroup().addActor(new Actor() {
			@Override
			public void act(float delta) {
				frames[0]++;
			}
		});
		// While paused, one simulated second must bring no act calls. After resume, the same
		// second must bring more than 50.
		controller.pause();
		Play.run(1);
		assertEquals(0, frames[0]);
		controller.resume();
		Play.run(1);
		assertTrue(frames[0] > 50);
	}

	@Test
	public void backKeyOnTheMenuAsksToExit() {
		MainActivityhl activity = Play.toOpen();
		// The tap at the screen centre leaves the title for the main menu.
		Play.tap(240, 400);
		Play.run(1);
		assertTrue(Play.screen() instanceof MainMenuScreen);
		// The latest dialog may be null if none was ever built, so the check allows that case as
		// well as a closed dialog.
		assertFalse(ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing());
		activity.onBackPressed();
		Play.run(0.2f);
		assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
	}
}
