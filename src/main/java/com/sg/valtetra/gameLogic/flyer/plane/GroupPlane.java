/*
 * Spawns a row of identical planes from one map row and counts their deaths. Each plane reports to
 * killed when it dies, and the death that completes the count drops a single power item.
 */
package com.sg.valtetra.gameLogic.flyer.plane;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.sg.valtetra.gameLogic.flyer.base.Flyer;
import com.sg.valtetra.gameLogic.flyer.goods.GoodsEnum;
import com.sg.valtetra.gameLogic.game.GData;
import com.sg.valtetra.gameLogic.game.GMapPlaneData;
import com.sg.valtetra.gameLogic.scene.mainScene.GMap;
import com.sg.valtetra.gameLogic.scene.mainScene.GScene;

/** A row of num planes flying one action one after another; a row wholly shot down drops power. */
public class GroupPlane {
	static final float GAP = 0.4f;
	private int num, killed;

	public GroupPlane() {
	}

	public void init(PlaneEnum type, GMapPlaneData data) {
		num = data.getNum();
		for (int i = 0; i < num; i++) {
			Plane plane = (Plane) Flyer.createFlyer(type);
			plane.init(data.getModel());
			plane.setGroup(this);
			// Map x is scaled by GMap.RATE, and y is used as it is.
			plane.setPosition(data.getX() * GMap.RATE, data.getY());
			// Each plane starts GAP seconds after the one before: with delay 1, plane 2 starts at
			// 1 + 2 * 0.4 = 1.8 s.
			plane.addAction(Actions.sequence(Actions.delay(data.getDelay() + i * GAP),
					GData.getAction(data.getAction())));
			GScene.addPlane(plane);
		}
	}

	void killed(Plane plane) {
		if (++killed == num) {
			plane.drop(GoodsEnum.power);
		}
	}
}
