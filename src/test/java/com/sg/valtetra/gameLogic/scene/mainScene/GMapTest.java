package com.sg.valtetra.gameLogic.scene.mainScene;

import static org.junit.Assert.*;

import com.sg.ixvotia.Play;
import com.sg.valtetra.gameLogic.game.GPlayData;
import com.sg.valtetra.gameLogic.scene.GMainScene;
import com.sg.valtetra.gameLogic.ultraman.scene.LoadScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GMapTest {
	@Test
	public void explore() {
		Play.toOpen();
		LoadScreen.initLoadingGroup(LoadScreen.RANKMODE, Play.screen());
		for (int i = 0; i < 100 && !(Play.screen() instanceof GMainScene); i++) { Play.run(0.1f); System.out.println(i + " " + Play.screen()); }
		long t = System.currentTimeMillis();
		for (int s = 0; s < 60; s++) {
			Play.run(1);
			System.out.println("t=" + s + " " + Play.screen().getClass().getSimpleName() + " enemies=" + (GScene.getEnemyPlanes() == null ? -1 : GScene.getEnemyPlanes().getChildren().size)
				+ " hp=" + GScene.getUserPlane().getHp() + " life=" + GPlayData.getLife() + " kills=" + GMap.getKillNum() + " boss=" + (GMap.boss == null ? "-" : GMap.boss.getHp()) + " score=" + GPlayData.getScore() + " crystal=" + GPlayData.getCrystal() + " rank=" + GPlayData.getRank());
			if (GMap.boss != null && GMap.boss.getHp() > 0 && GMap.boss.getY() > 0 && GScene.getUserPlane().isTransformed()) { Play.tap(40, 750); }
		}
		System.out.println(Play.dump());
		System.out.println("ms " + (System.currentTimeMillis() - t));
	}
}
