/*
 * Keeps the play as static state on one Group placed on the map layer. That group holds child
 * groups for enemies, goods, both bullet sides and two effect layers, plus the user plane and a
 * full-size touch pad on top. init must follow createRoles and builds the groups. run then checks
 * hits each frame against snapshots of those groups. dispose removes the group and nulls it, which
 * makes run do nothing. Other code adds actors through addPlane, addBullet and addGoods and reads
 * groups back through the getters. Named particle systems live in a map filled by
 * initLoadingPartical and initParticles.
 */
package com.sg.valtetra.gameLogic.scene.mainScene;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.ObjectMap;
import com.sg.valtetra.GMain;
import com.sg.valtetra.core.exSprite.particle.GParticleSprite;
import com.sg.valtetra.core.exSprite.particle.GParticleSystem;
import com.sg.valtetra.core.util.GAssetsManager;
import com.sg.valtetra.core.util.GLayer;
import com.sg.valtetra.core.util.GSound;
import com.sg.valtetra.core.util.GStage;
import com.sg.valtetra.gameLogic.flyer.bullet.Bullet;
import com.sg.valtetra.gameLogic.flyer.goods.Goods;
import com.sg.valtetra.gameLogic.flyer.goods.GoodsEnum;
import com.sg.valtetra.gameLogic.flyer.plane.Plane;
import com.sg.valtetra.gameLogic.flyer.plane.UserPlane;
import com.sg.valtetra.gameLogic.game.GBonusData;
import com.sg.valtetra.gameLogic.game.GPlayData;

/**
 * The play on the map layer: the user plane, enemies, bullets, goods and effects, and their hits.
 * It also serves the game's particle effects by name; all share one placeholder effect file.
 */
public class GScene {
	/**
	 * Every registered name builds its system from this one file, so loadParticles must run before
	 * either particle init method.
	 */
	public static final String PARTICLE = "particle/effect.p";
	static final String[] LOADING = { "zairu1", "zairu2", "zairu3" };
	static final String[] PARTICLES = { "warning", "super3", "victory", "boom", "rush", "jiaoxue3",
			"ui_fengmian1", "ui_fengmian2", "ui_touchcontinue", "ui_shanguanggift", "ui_zhujiemianzuixia",
			"ui_zhujiemianPaihang", "ui_zhujiemianKaishi", "shangcheng93", "shangcheng92AnNiu", "xinsholibaoLL",
			"ui_tongjiQianghua", "ui_tongjiJixu", "ui_tongjiPingmu" };
	/** Damage of a contact, and of a bomb to each enemy. */
	public static final int CONTACT = 30, BOMB = 300;

	private static final ObjectMap<String, GParticleSystem> particles = new ObjectMap<String, GParticleSystem>();
	/**
	 * Filled by createRoles and reused across runs; init picks one role and resets it.
	 */
	private static UserPlane[] roles;
	private static UserPlane user;
	private static Group play, enemyPlanes, goods, userBullets, enemyBullets, pEffect, pEffectFS;
	/**
	 * Static, so init resets these flags for each run.
	 */
	private static boolean paused, bonusMode, userCtrl;

	public static void loadParticles() {
		GAssetsManager.loadParticleEffect(PARTICLE);
	}

	public static void initLoadingPartical() {
		for (String name : LOADING) {
			// Loading names get systems built with the arguments 1 and 2, the others with 1 and
			// 20; a repeated call replaces the stored system.
			particles.put(name, new GParticleSystem(PARTICLE, 1, 2));
		}
	}

	public static void initParticles() {
		for (String name : PARTICLES) {
			particles.put(name, new GParticleSystem(PARTICLE, 1, 20));
		}
	}

	public static GParticleSystem getParticleSystem(String name) {
		// Returns null for a name that was never registered, and addParticle does not check for
		// that.
		return particles.get(name);
	}

	public static void addParticle(String name, Group group, float x, float y, boolean loop) {
		GParticleSprite sprite = getParticleSystem(name).create(x, y);
		// loop is set per sprite, so one system can serve both looping and one-shot uses.
		sprite.setLoop(loop);
		group.addActor(sprite);
	}

	public static void createRoles() {
		roles = new UserPlane[GPlayData.ROLE_NUM];
		for (int i = 0; i < roles.length; i++) {
			roles[i] = new UserPlane(i);
		}
	}

	/** Starts the play with the role of the save; called after the map is on the layer. */
	public static void init() {
		paused = bonusMode = false;
		userCtrl = true;
		// Overriding act means a pause freezes every child, actions included, while drawing goes
		// on.
		play = new Group() {
			@Override
			public void act(float delta) {
				if (!paused) {
					super.act(delta);
				}
			}
		};
		// The selected role must be below ROLE_NUM, or this indexing fails.
		user = roles[GPlayData.getSelectRole()];
		user.reset();
		user.startShoot();
		// The pad is added last, so it is hit first, and the child groups are untouchable, so a
		// drag anywhere on the screen lands on the pad.
		Actor pad = new Actor();
		pad.setSize(GMain.GAME_WIDTH, GMain.screenHeight);
		pad.addListener(new InputListener() {
			// Last pointer position; each drag moves the plane by the change since then.
			float lx, ly;

			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				lx = x;
				ly = y;
				return true;
			}

			@Override
			public void touchDragged(InputEvent event, float x, float y, int pointer) {
				if (userCtrl && !paused && user.getHp() > 0) {
					// A drag from (100, 200) to (110, 195) moves the plane by (10, -5).
					user.moveByCtrl(x - lx, y - ly);
				}
				// Updated even while control is off, so turning control back on does not make the
				// plane jump.
				lx = x;
				ly = y;
			}
		});
		// Insertion order is draw order: enemies, goods, user, user bullets, enemy bullets,
		// effects, full-screen effects, then the pad.
		enemyPlanes = group();
		goods = group();
		play.addActor(user);
		userBullets = group();
		enemyBullets = group();
		pEffect = group();
		pEffectFS = group();
		play.addActor(pad);
		GStage.addToLayer(GLayer.map, play);
	}

	private static Group group() {
		Group g = new Group();
		g.setTouchable(Touchable.disabled);
		play.addActor(g);
		return g;
	}

	public static void dispose() {
		// The rush effect is turned off before the group goes, because the role objects are reused
		// in the next run.
		user.setRushEffect(false);
		play.remove();
		// While play is null, run returns at once, until the next init.
		play = null;
	}

	/** The hits of one frame. */
	public static void run() {
		if (play == null) {
			return;
		}
		// Children are copied to arrays, so removing bullets or planes inside the loops does not
		// disturb iteration.
		Actor[] ps = each(enemyPlanes);
		int n = ps.length;
		for (Actor b : each(userBullets)) {
			for (int j = 0; j < n; j++) {
				Plane p = (Plane) ps[j];
				// The HP and parent checks skip planes killed or removed earlier this frame, which
				// the snapshot still holds. A bullet hits at most one plane.
				if (p.getHp() > 0 && p.getParent() != null && ((Bullet) b).overlaps(p)) {
					p.hurt(((Bullet) b).getDamage());
					b.remove();
					break;
				}
			}
		}
		// A user with no HP takes no bullets or contacts and collects no goods.
		if (user.getHp() > 0) {
			for (Actor b : each(enemyBullets)) {
				if (((Bullet) b).overlaps(user)) {
					user.hurt(((Bullet) b).getDamage());
					b.remove();
				}
			}
			// Contact hurts both sides by CONTACT on every frame they overlap; the loop stops once
			// the user's HP reaches 0.
			for (int j = 0; j < n && user.getHp() > 0; j++) {
				Plane p = (Plane) ps[j];
				if (p.getHp() > 0 && p.getParent() != null && p.overlaps(user)) {
					user.hurt(CONTACT);
					p.hurt(CONTACT);
					GSound.playSound("pengzhuang.ogg");
				}
			}
			// collect is called on every frame that goods overlap the user.
			for (Actor g : each(goods)) {
				if (((Goods) g).overlaps(user)) {
					((Goods) g).collect();
				}
			}
		}
	}

	private static Actor[] each(Group group) {
		return group.getChildren().toArray(Actor.class);
	}

	/** Damages every enemy and clears the enemy bullets. */
	public static void bomb() {
		GSound.playSound("bomb.ogg");
		addParticle("boom", pEffectFS, GMain.GAME_WIDTH / 2, GMain.screenHeight / 2, false);
		for (Actor p : each(enemyPlanes)) {
			((Plane) p).hurt(GPlayData.strengthen(2, BOMB));
		}
		// Enemy bullets vanish outright; user bullets stay.
		enemyBullets.clearChildren();
	}

	/** The user's HP is gone: a life is used, or with none left the revive is offered. */
	public static void userDown() {
		// A life in stock is spent at once; with none left, the game pauses on the revive offer.
		if (GPlayData.getLife() > 0) {
			useLife();
		} else {
			GPlayUI.showRevive();
		}
	}

	public static void useLife() {
		GPlayData.setLife(GPlayData.getLife() - 1);
		user.revive();
		GSound.playSound("life.ogg");
	}

	public static void setBonusMode(boolean b) {
		bonusMode = b;
		// user is null before the first init, so the flag can be set early without the effect.
		if (user != null) {
			user.setRushEffect(b);
		}
	}

	public static boolean isBonusMode() {
		return bonusMode;
	}

	/** The bonus wave: the user is brought to the bottom and crystals of GBonusData fall. */
	public static void initBonus() {
		setBonusMode(true);
		setUserCtrl(false);
		// The plane glides for 1 s to the horizontal centre, 200 above the bottom of the screen.
		user.addAction(Actions.moveTo((GMain.GAME_WIDTH - user.getWidth()) / 2, GMain.screenHeight - 200, 1));
		// Each row is [x, wait]: the row {120, 0.5} puts a crystal at (120, -40), above the top
		// edge, with a wait of 0.5.
		for (float[] row : GBonusData.getData()) {
			Goods g = new Goods(GoodsEnum.goods);
			g.setPosition(row[0], -40);
			g.setWait(row[1]);
			addGoods(g);
		}
	}

	public static UserPlane getUserPlane() {
		return user;
	}

	public static Group getEnemyPlanes() {
		return enemyPlanes;
	}

	public static Group getPEffect() {
		return pEffect;
	}

	public static Group getPEffectFS() {
		return pEffectFS;
	}

	public static void addPlane(Plane plane) {
		enemyPlanes.addActor(plane);
	}

	public static void addBullet(Bullet bullet, boolean byUser) {
		(byUser ? userBullets : enemyBullets).addActor(bullet);
	}

	public static void addGoods(Goods g) {
		goods.addActor(g);
	}

	public static void pauseGame(boolean b) {
		paused = b;
	}

	public static boolean isPaused() {
		return paused;
	}

	public static void setUserCtrl(boolean b) {
		userCtrl = b;
	}
}
