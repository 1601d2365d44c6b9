package com.sg.valtetra.core.exSprite.particle;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.g2d.ParticleEffectPool;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.utils.Array;
import com.sg.valtetra.core.util.GLayer;
import com.sg.valtetra.core.util.GRes;
import com.sg.valtetra.core.util.GStage;

/**
 * One particle effect (.p, its images beside it) and a pool of copies; each copy plays in a
 * GParticleSprite. Every system made is kept so that all can be freed or disposed at once.
 */
public class GParticleSystem {
	private static final Array<GParticleSystem> systems = new Array<GParticleSystem>();
	private final ParticleEffect effect = new ParticleEffect();
	private final ParticleEffectPool pool;
	final Array<GParticleSprite> active = new Array<GParticleSprite>();

	public GParticleSystem(String path, int initialCapacity, int max) {
		FileHandle file = GRes.openFileHandle(path);
		effect.load(file, file.parent());
		pool = new ParticleEffectPool(effect, initialCapacity, max);
		systems.add(this);
	}

	/** Starts a copy at (x, y) on the ui layer. */
	public GParticleSprite create(float x, float y) {
		GParticleSprite sprite = obtain(x, y);
		GStage.addToLayer(GLayer.ui, sprite);
		return sprite;
	}

	/** Starts a copy at (x, y) in the given group. */
	public void create(Group group, float x, float y) {
		group.addActor(obtain(x, y));
	}

	private GParticleSprite obtain(float x, float y) {
		GParticleSprite sprite = new GParticleSprite(this, pool.obtain());
		sprite.setPosition(x, y);
		active.add(sprite);
		return sprite;
	}

	/** Frees every copy still playing. */
	public void clear() {
		while (active.size > 0)
			active.peek().free();
	}

	public void dispose() {
		clear();
		effect.dispose();
		systems.removeValue(this, true);
	}

	public static void disposeAll() {
		while (systems.size > 0)
			systems.peek().dispose();
	}

	public static void freeAll() {
		for (GParticleSystem system : systems)
			system.clear();
	}
}
