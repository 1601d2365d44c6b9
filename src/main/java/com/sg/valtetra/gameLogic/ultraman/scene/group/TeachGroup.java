package com.sg.valtetra.gameLogic.ultraman.scene.group;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.sg.valtetra.GMain;
import com.sg.valtetra.core.util.GAssetsManager;
import com.sg.valtetra.core.util.GLayer;
import com.sg.valtetra.core.util.GStage;
import com.sg.valtetra.gameLogic.game.GUITools;
import com.sg.valtetra.gameLogic.scene.GMainScene;
import com.sg.valtetra.gameLogic.scene.mainScene.GScene;
import com.sg.valtetra.gameLogic.ultraman.scene.util.AssetName;
import com.sg.valtetra.gameLogic.ultraman.scene.util.CoordTools;

/**
 * A text box over the whole screen (centred, or at the bottom for story and tutorial texts) on
 * the top layer. Each tap shows the next text; after the last it removes itself. With a touch
 * area set, only a touch on that area counts, and it closes the box at once.
 */
public class TeachGroup extends Group {
	private static Group topParent;
	private final String[] texts;
	private int index;
	private final Image box;
	private final Label label;
	private InputListener areaListener;
	private TouchListener touchListener, removeListener;

	public TeachGroup(String[] texts, boolean centered) {
		this.texts = texts;
		setSize(GMain.GAME_WIDTH, GMain.screenHeight);
		box = new Image(atlas().findRegion("teach"));
		if (centered)
			CoordTools.center(box);
		else
			box.setPosition(GMain.GAME_WIDTH / 2 - box.getWidth() / 2, GMain.screenHeight - box.getHeight() - 20);
		addActor(box);
		label = GUITools.getText(texts[0], Color.WHITE, 1);
		label.setPosition(box.getX() + 20, box.getY() + 20);
		addActor(label);
		addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				if (areaListener != null)
					return;
				if (touchListener != null)
					touchListener.touch();
				if (++index < TeachGroup.this.texts.length)
					label.setText(TeachGroup.this.texts[index]);
				else
					close();
			}
		});
		GStage.addToLayer(GLayer.top, this);
		// A box over a running game holds it until the box's remove listener lets it go on.
		if (GMain.me.getScreen() instanceof GMainScene)
			GScene.pauseGame(true);
	}

	private static TextureAtlas atlas() {
		return GAssetsManager.getTextureAtlas(AssetName.packPublic);
	}

	private void close() {
		remove();
		if (areaListener != null)
			GStage.getStage().removeCaptureListener(areaListener);
		if (removeListener != null)
			removeListener.remove();
	}

	/** Shows the speaker's icon at the left of the box. */
	public void setIcon(int icon) {
		Image image = new Image(atlas().findRegion("icon", icon));
		image.setPosition(box.getX() + 10, box.getY() + box.getHeight() / 2 - image.getHeight() / 2);
		addActor(image);
		label.setX(image.getX() + image.getWidth() + 10);
	}

	public void setRemoveListener(TouchListener listener) {
		removeListener = listener;
	}

	public TeachGroup setTouchLisner(TouchListener listener) {
		touchListener = listener;
		return this;
	}

	/**
	 * Puts the hint actor at (x, y); the area to touch is 120x80 around that point. A touch there
	 * is taken before any actor under it, even one lifted above the box.
	 */
	public TeachGroup setTouchArea(Actor hint, float x, float y) {
		hint.setPosition(x, y);
		addActor(hint);
		final Rectangle area = new Rectangle(x - 60, y - 40, 120, 80);
		areaListener = new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float sx, float sy, int pointer, int button) {
				if (!area.contains(event.getStageX(), event.getStageY()))
					return false;
				event.cancel();
				if (touchListener != null)
					touchListener.touch();
				close();
				return false;
			}
		};
		GStage.getStage().addCaptureListener(areaListener);
		return this;
	}

	public void setGroup(GLayer layer) {
		GStage.addToLayer(layer, this);
	}

	/** Lifts an actor to the top layer, above a box on a lower layer, until reverse. */
	public static void toTop(Actor actor) {
		topParent = actor.getParent();
		GStage.addToLayer(GLayer.top, actor);
	}

	public static void reverse(Actor actor) {
		if (topParent != null)
			topParent.addActor(actor);
		topParent = null;
	}

	public static interface TouchListener {
		void touch();

		void remove();
	}
}
