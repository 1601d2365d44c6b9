package com.sg.valtetra.gameLogic.scene.mainScene;

import com.sg.ixvotia.Play;
import com.sg.valtetra.core.util.GAssetsManager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ExpTest {
	@Test
	public void exp() throws Exception {
		Play.toOpen();
		GAssetsManager.loadMusic("bgm_boss.ogg");
		for (int i = 0; i < 20; i++) {
			try { GAssetsManager.update(); } catch (Throwable e) { e.printStackTrace(); }
			System.out.println("EXP " + i + " " + GAssetsManager.isFinished() + " " + GAssetsManager.getProgress());
			Thread.sleep(100);
		}
	}
}
