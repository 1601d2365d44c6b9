package com.sg.valtetra;

import com.sg.ixvotia.Play;
import com.sg.valtetra.gameLogic.ultraman.scene.MainMenuScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SupplyGroupTest {
	@Test
	public void explore() {
		Play.toOpen();
		ChargingConfig.xinshou_gift = true;
		ChargingConfig.isCaseA = 2;
		MainMenuScreen.first = false;
		Play.tap(240, 400);
		Play.run(1.5f);
		System.out.println(Play.dump());
		com.badlogic.gdx.math.Vector2 v = com.sg.valtetra.core.util.GStage.getStage().screenToStageCoordinates(new com.badlogic.gdx.math.Vector2(40, 240));
		System.out.println("HIT " + v + " " + com.sg.valtetra.core.util.GStage.getStage().hit(v.x, v.y, true));
		com.badlogic.gdx.scenes.scene2d.Actor h = com.sg.valtetra.core.util.GStage.getStage().hit(v.x, v.y, true);
		System.out.println("HIT2 " + h.getParent().getClass() + " " + h.getParent().getParent() + "|" + java.util.Arrays.toString(com.sg.valtetra.core.util.GLayer.values()) + (h.getParent().getParent() == com.sg.valtetra.core.util.GLayer.top.getGroup()) + (h.getParent().getParent() == com.sg.valtetra.core.util.GLayer.ui.getGroup()) + " " + h.getX() + "," + h.getY() + " " + h.getWidth() + "x" + h.getHeight() + " " + (h.getParent() == com.sg.valtetra.core.util.GLayer.bottom.getGroup()));
		for (com.badlogic.gdx.scenes.scene2d.Actor a : com.sg.valtetra.core.util.GLayer.ui.getGroup().getChildren()) System.out.println("UI " + a + " " + a.getX() + "," + a.getY() + " " + a.getWidth() + "x" + a.getHeight() + " " + a.getTouchable());
		Play.tap(40, 240);
		Play.run(0.5f);
		System.out.println(Play.dump());
		Play.tap(240, 510);
		Play.run(0.5f);
		System.out.println(Play.dump());
	}
}
