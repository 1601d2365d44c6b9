/*
 * Plays the opening pictures, the atlas regions named cg in order, in one full-screen image on the
 * top layer. It steps to the next picture every two seconds or on a tap, both through next. After
 * the last picture, next stops the timer, removes the group, marks tutorial 1 taught, writes the
 * record and switches to RoleSelectScreen.
 */
package com.sg.valtetra.gameLogic.ultraman.scene.group;

import com.badlogic.gdx.graphics.g2d.TextureAtlas.AtlasRegion;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Array;
import com.sg.valtetra.GMain;
import com.sg.valtetra.core.util.GAssetsManager;
import com.sg.valtetra.core.util.GLayer;
import com.sg.valtetra.core.util.GRecord;
import com.sg.valtetra.core.util.GSound;
import com.sg.valtetra.core.util.GStage;
import com.sg.valtetra.gameLogic.game.GPlayData;
import com.sg.valtetra.gameLogic.ultraman.scene.RoleSelectScreen;
import com.sg.valtetra.gameLogic.ultraman.scene.util.AssetName;

/**
 * The opening: its pictures, two seconds each or until tapped, over the whole screen. At the end
 * tutorial 1 counts as taught and the role select follows.
 */
public class CGGroup extends Group {
	/**
	 * At least one cg region is needed, because first() on an empty Array throws.
	 */
	private final Array<AtlasRegion> frames = GAssetsManager.getTextureAtlas(AssetName.packCG).findRegions("cg");
	private final Image image = new Image(frames.first());
	private int index;

	public CGGroup() {
		setSize(GMain.GAME_WIDTH, GMain.screenHeight);
		addActor(image);
		addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				next();
			}
		});
		// A forever timer gives each picture its own two-second step; a tap does not reset the
		// timer, so the picture after a tap may show for less than two seconds.
		addAction(Actions.forever(Actions.sequence(Actions.delay(2), Actions.run(new Runnable() {
			@Override
			public void run() {
				next();
			}
		}))));
		GSound.playSound(AssetName.soundCg);
		GStage.addToLayer(GLayer.top, this);
	}

	private void next() {
		// The pre-increment means that, with three pictures, the third call finds index 3, not
		// below size, and ends the opening.
		if (++index < frames.size) {
			image.setDrawable(new TextureRegionDrawable(frames.get(index)));
			return;
		}
		// Clearing the timer keeps it from calling next again and starting the role select a
		// second time.
		clearActions();
		remove();
		GPlayData.setIsTeached(1, true);
		GRecord.writeRecord(0, null);
		GMain.me.setScreen(new RoleSelectScreen());
	}
}
