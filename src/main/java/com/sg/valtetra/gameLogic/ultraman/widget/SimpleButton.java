/*
 * An actor that draws one texture region with the actor's scale and rotation and passes each click
 * to its BtnClickListeners in the order they were added. create sizes it from the image and
 * attaches the click listener; before that it has zero size and gets no clicks. draw picks the
 * region and shade from the mode, the state and the pressed look.
 */
package com.sg.valtetra.gameLogic.ultraman.widget;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Array;
import com.sg.valtetra.gameLogic.ultraman.scene.util.BtnClickListener;

/**
 * A button drawn from one region. Mode 2 is a two-state button: state true shows the image,
 * false the down image. Otherwise a pressed button shows the down image, or darkens without one.
 */
public class SimpleButton extends Actor {
	private static final int MODE_STATE = 2;
	private final TextureRegion image;
	private TextureRegion downImage;
	private int mode;
	private boolean state = true;
	private final Array<BtnClickListener> listeners = new Array<BtnClickListener>();
	/**
	 * The size is read again on each loop step, so a listener added during a click is called for
	 * that same click.
	 */
	private final ClickListener click = new ClickListener() {
		@Override
		public void clicked(InputEvent event, float x, float y) {
			for (int i = 0; i < listeners.size; i++)
				listeners.get(i).onClick(event);
		}
	};

	public SimpleButton(TextureRegion image) {
		this.image = image;
	}

	/** Takes the image's size and starts listening for clicks. */
	public SimpleButton create() {
		// The size comes from the main region only; a down image of another size is stretched to
		// it.
		setSize(image.getRegionWidth(), image.getRegionHeight());
		addListener(click);
		return this;
	}

	public SimpleButton create(float x, float y) {
		setPosition(x, y);
		return create();
	}

	public SimpleButton addListener(BtnClickListener listener) {
		listeners.add(listener);
		return this;
	}

	public SimpleButton setListener(BtnClickListener listener) {
		listeners.clear();
		return addListener(listener);
	}

	public SimpleButton setMode(int mode) {
		this.mode = mode;
		return this;
	}

	public SimpleButton setDownImage(TextureRegion downImage) {
		this.downImage = downImage;
		return this;
	}

	public SimpleButton setState(boolean state) {
		this.state = state;
		return this;
	}

	public boolean getState() {
		return state;
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		TextureRegion region = image;
		float shade = 1;
		// In mode 2 only the state picks the image, and pressing changes nothing.
		if (mode == MODE_STATE) {
			if (!state)
				region = downImage;
		} else if (click.isVisualPressed()) {
			// Example: a white button pressed without a down image draws each channel at 0.6 and
			// keeps its alpha.
			if (downImage != null)
				region = downImage;
			else
				shade = 0.6f;
		}
		Color c = getColor();
		batch.setColor(c.r * shade, c.g * shade, c.b * shade, c.a * parentAlpha);
		batch.draw(region, getX(), getY(), getOriginX(), getOriginY(), getWidth(), getHeight(), getScaleX(),
				getScaleY(), getRotation());
		// Resets the batch tint so that the actors drawn next are not shaded.
		batch.setColor(Color.WHITE);
	}
}
