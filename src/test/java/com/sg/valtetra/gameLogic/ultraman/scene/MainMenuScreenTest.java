package com.sg.valtetra.gameLogic.ultraman.scene;

import com.sg.ixvotia.Play;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainMenuScreenTest {
	@Test
	public void smoke() {
		Play.toOpen();
		Play.run(1);
		System.out.println(Play.dump());
		Play.tap(240, 400);
		Play.run(2);
		System.out.println(Play.dump());
	}
}
