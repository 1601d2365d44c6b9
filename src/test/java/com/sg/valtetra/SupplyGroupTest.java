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
		for (com.badlogic.gdx.scenes.scene2d.Actor a : com.sg.valtetra.core.util.GStage.getStage().getRoot().getChildren()) { com.badlogic.gdx.scenes.scene2d.Group g=(com.badlogic.gdx.scenes.scene2d.Group)a; System.out.println("ROOT " + g.getChildren().size + " " + g.getX()+","+g.getY()+" "+g.getWidth()+"x"+g.getHeight()+" "+g.isVisible()+" "+g.getTouchable()); for (com.badlogic.gdx.scenes.scene2d.Actor b : g.getChildren()) System.out.println("ROOTC " + b.getClass().getSimpleName()+" "+b.getX()+","+b.getY()+" "+b.getWidth()+"x"+b.getHeight()+" "+b.isVisible()+" s"+b.getScaleX()+" r"+b.getRotation()+" hit:"+b.hit(40-b.getX(),240-b.getY(),true));}
		for (com.sg.valtetra.core.util.GLayer l : com.sg.valtetra.core.util.GLayer.values()) { com.badlogic.gdx.scenes.scene2d.Actor x = l.getGroup().hit(40, 240, true); System.out.println("LHIT " + l + " " + (x == null ? null : x.getClass().getSimpleName() + x.getX() + "," + x.getY()));}
		System.out.println("RHIT " + com.sg.valtetra.core.util.GStage.getStage().getRoot().hit(40, 240, true).getY());
		Play.tap(40, 240);
		Play.run(0.5f);
		System.out.println(Play.dump());
		Play.tap(240, 510);
		Play.run(0.5f);
		System.out.println(Play.dump());
	}
}
