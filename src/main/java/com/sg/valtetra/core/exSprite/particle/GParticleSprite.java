package com.sg.valtetra.core.exSprite.particle;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.ParticleEffectPool.PooledEffect;
import com.badlogic.gdx.scenes.scene2d.Actor;

/**
 * An actor playing one pooled effect at its position; a one-shot effect frees itself at its end.
 * A hidden sprite holds its effect, unplayed, until it is shown.
 */
public class GParticleSprite extends Actor {
	private final GParticleSystem system;
	private PooledEffect effect;
	private boolean loop;

	GParticleSprite(GParticleSystem system, PooledEffect effect) {
		this.system = system;
		this.effect = effect;
	}

	public void setLoop(boolean loop) {
		this.loop = loop;
	}

	@Override
	public void act(float delta) {
		super.act(delta);
		if (effect == null || !isVisible())
			return;
		effect.setPosition(getX(), getY());
		effect.update(delta);
		if (effect.isComplete()) {
			if (loop)
				effect.start();
			else
				free();
		}
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		if (effect != null)
			effect.draw(batch);
	}

	/** Takes the sprite off the stage and gives its effect back to the pool. */
	public void free() {
		if (effect == null)
			return;
		remove();
		system.active.removeValue(this, true);
		effect.free();
		effect = null;
	}
}
