/*
 * Checks GScene's collision and play rules inside a running rank. The @Before resets the statics,
 * opens the title, loads rank mode and plays past the intro through GMapTest.toPlay. shot and
 * plane put test bullets and enemy planes into the scene. The first test pauses the game and calls
 * GScene.run by hand, so each collision pass happens exactly when the test calls it.
 */
package com.sg.valtetra.gameLogic.scene.mainScene;

import static org.junit.Assert.*;

import com.sg.brironor.unity.SGUnity;
import com.sg.ixvotia.Play;
import com.sg.valtetra.GMessage;
import com.sg.valtetra.gameLogic.flyer.base.Flyer;
import com.sg.valtetra.gameLogic.flyer.bullet.Bullet;
import com.sg.valtetra.gameLogic.flyer.goods.Goods;
import com.sg.valtetra.gameLogic.flyer.goods.GoodsEnum;
import com.sg.valtetra.gameLogic.flyer.plane.Plane;
import com.sg.valtetra.gameLogic.flyer.plane.PlaneEnum;
import com.sg.valtetra.gameLogic.flyer.plane.UserPlane;
import com.sg.valtetra.gameLogic.game.GPlayData;
import com.sg.valtetra.gameLogic.ultraman.scene.LoadScreen;
import com.sg.valtetra.gameLogic.ultraman.scene.MainMenuScreen;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GSceneTest {
	@Before
	public void toPlay() {
		GPlayData.reset();
		GMap.setGameMode(GMap.MODE_RANK);
		GMap.boss = null;
		Play.toOpen();
		LoadScreen.initLoadingGroup(LoadScreen.RANKMODE, Play.screen());
		GMapTest.toPlay();
	}

	static Bullet shot(Flyer at, int damage, boolean byUser) {
		Bullet b = new Bullet(GoodsEnum.goods.getRegion(), damage, 0, 0);
		// The bullet is placed 4 units inside the target's corner so they overlap on the next
		// pass. byUser sets the side the bullet belongs to.
		b.setPosition(at.getX() + 4, at.getY() + 4);
		GScene.addBullet(b, byUser);
		return b;
	}

	static Plane plane(float x, float y) {
		Plane p = (Plane) Flyer.createFlyer(PlaneEnum.enemy);
		p.init(0);
		p.setPosition(x, y);
		GScene.addPlane(p);
		return p;
	}

	@Test
	public void hitsKillCollectShieldAndBomb() {
		// Pausing stops the game's own updates, so only GScene.run steps the scene. Clearing the
		// enemies leaves the test plane alone.
		GScene.pauseGame(true);
		GScene.getEnemyPlanes().clearChildren();
		UserPlane user = GScene.getUserPlane();
		Plane p = plane(20, 100);
		Bullet b = shot(p, 20, true);
		GScene.run();
		// A 20-damage hit leaves 10 hp, so this enemy type starts with 30. The bullet is removed
		// on impact.
		assertEquals(10, p.getHp());
		assertNull(b.getParent());
		int kills = GMap.getKillNum(), score = GPlayData.getScore(), crystal = GPlayData.getCrystal();
		shot(p, 20, true);
		GScene.run();
		assertNull(p.getParent());
		assertEquals(kills + 1, GMap.getKillNum());
		// The kill adds one to the kill count and 100 to the score.
		assertEquals(score + 100, GPlayData.getScore());

		Goods g = new Goods(GoodsEnum.goods);
		// Goods placed on the user's plane are collected on the next pass and add Goods.CRYSTAL
		// crystals.
		g.setPosition(user.getX(), user.getY());
		GScene.addGoods(g);
		GScene.run();
		assertEquals(crystal + Goods.CRYSTAL, GPlayData.getCrystal());

		int hp = user.getHp();
		shot(user, 10, false);
		GScene.run();
		assertEquals(hp - 10, user.getHp());
		// Once the shield is up, an enemy shot leaves the hp unchanged.
		user.shield();
		shot(user, 10, false);
		GScene.run();
		assertEquals(hp - 10, user.getHp());

		Plane q = plane(20, 300);
		Bullet e = shot(q, 10, false);
		// The bomb removes enemy planes and enemy bullets at once, without a pass of run.
		GScene.bomb();
		assertNull(q.getParent());
		assertNull(e.getParent());
	}

	@Test
	public void pauseHoldsThePlayUntilResumedOrLeft() {
		// The button at 445,35 pauses and the map must stop. 240,355 resumes the play, and 240,455
		// leaves for the menu.
		Play.tap(445, 35);
		int pos = GMap.getMapPos();
		Play.run(1);
		assertTrue(GPlayUI.inPauseScreen);
		assertEquals(pos, GMap.getMapPos());
		Play.tap(240, 355);
		Play.run(1);
		assertFalse(GPlayUI.inPauseScreen);
		assertTrue(GMap.getMapPos() > pos);
		Play.tap(445, 35);
		Play.tap(240, 455);
		Play.run(1);
		assertTrue(Play.screen() instanceof MainMenuScreen);
	}

	@Test
	public void lostRunUsesALifeThenOffersARevive() {
		UserPlane user = GScene.getUserPlane();
		// With one life, fatal damage uses it up and the plane survives. After 2.5 s, a second
		// fatal hit opens the revive offer.
		GPlayData.setLife(1);
		user.hurt(10000);
		assertEquals(0, GPlayData.getLife());
		assertTrue(user.getHp() > 0);
		Play.run(2.5f);
		user.hurt(10000);
		assertTrue(GPlayUI.inPauseScreen);
		// Unpaid, the revive tap leaves the plane dead. Paid, it revives the plane, closes the
		// pause screen and sets isFirstReborn to 1. Later, the tap at 240,535 turns the offer down
		// and goes back to the menu.
		Play.tap(240, 335);
		Play.run(0.5f);
		assertEquals(0, user.getHp());
		SGUnity.setPaid(true);
		Play.tap(240, 335);
		Play.run(0.5f);
		SGUnity.setPaid(false);
		assertTrue(user.getHp() > 0);
		assertFalse(GPlayUI.inPauseScreen);
		assertEquals(1, GPlayUI.isFirstReborn);
		Play.run(2.5f);
		user.hurt(10000);
		Play.tap(240, 535);
		Play.run(1);
		assertTrue(Play.screen() instanceof MainMenuScreen);
		// a later purchase does not run the revive again
		int life = GPlayData.getLife();
		SGUnity.setPaid(true);
		GMessage.send(GMessage.PP_BOMB);
		Play.run(0.1f);
		SGUnity.setPaid(false);
		assertEquals(life, GPlayData.getLife());
	}
}
