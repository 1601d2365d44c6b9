/*
 * A scene2d actor that adds itself to the ui layer when built and loops the named regions of one
 * animation atlas, advancing by frame time.
 */
package com.sg.valtetra.core.animation;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.sg.valtetra.core.util.GLayer;
import com.sg.valtetra.core.util.GStage;

/** Plays one action of an animation in a loop, ten frames a second; it starts on the ui layer. */
public class GSimpleAnimation extends Actor {
	private final Animation<TextureRegion> animation;
	private float time;

	public GSimpleAnimation(String name, String action) {
		animation = new Animation<TextureRegion>(0.1f, GAnimationManager.get(name).findRegions(action),
				Animation.PlayMode.LOOP);
		// The first frame sets the actor's size, so every frame is drawn stretched to that size.
		TextureRegion first = animation.getKeyFrame(0);
		setSize(first.getRegionWidth(), first.getRegionHeight());
		GStage.addToLayer(GLayer.ui, this);
	}

	@Override
	public void act(float delta) {
		super.act(delta);
		// time only grows; LOOP mode wraps it over the frames, e.g. at 1.25 s with 8 frames the
		// index is 12 mod 8 = 4.
		time += delta;
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		Color c = getColor();
		// The actor's tint has the parent's alpha folded in, and the batch is set back to white
		// afterwards so later draws are not tinted.
		batch.setColor(c.r, c.g, c.b, c.a * parentAlpha);
		batch.draw(animation.getKeyFrame(time), getX(), getY(), getOriginX(), getOriginY(), getWidth(),
				getHeight(), getScaleX(), getScaleY(), getRotation());
		batch.setColor(Color.WHITE);
	}
}
