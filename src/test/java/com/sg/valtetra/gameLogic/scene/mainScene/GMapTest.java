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
	static void dbg() { try { java.lang.reflect.Field f = com.sg.valtetra.core.util.GAssetsManager.class.getDeclaredField("manager"); f.setAccessible(true); Object m = f.get(null); java.lang.reflect.Field t = com.badlogic.gdx.assets.AssetManager.class.getDeclaredField("tasks"); t.setAccessible(true); for (Object o : (Iterable) t.get(m)) { java.lang.reflect.Field a = o.getClass().getDeclaredField("assetDesc"); a.setAccessible(true); System.out.println("TASK " + a.get(o)); } } catch (Exception e) { throw new RuntimeException(e); } }
	@Test
	public void explore() {
		Play.toOpen();
		LoadScreen.initLoadingGroup(LoadScreen.RANKMODE, Play.screen());
		for (int i = 0; i < 100 && !(Play.screen() instanceof GMainScene); i++) { Play.run(0.1f); dbg(); System.out.println(i + " " + Play.screen() + " " + com.sg.valtetra.core.util.GAssetsManager.getProgress() + " " + com.sg.valtetra.core.util.GAssetsManager.isFinished()); }
		long t = System.currentTimeMillis();
		try { java.lang.reflect.Field f = com.sg.valtetra.core.util.GAssetsManager.class.getDeclaredField("manager"); f.setAccessible(true); com.badlogic.gdx.assets.AssetManager m = (com.badlogic.gdx.assets.AssetManager) f.get(null); System.out.println("QUEUED " + m.getQueuedAssets() + "\n" + m.getDiagnostics()); } catch (Exception e) { throw new RuntimeException(e); }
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
