/*
 * Shows one tutorial page chosen by the static openNum (2, 3 or 4), marks the matching tutorial
 * (6, 15 or 16) as taught and writes the record as soon as it opens. The OK button then returns to
 * RankCountScreen. openNum must be set before init, because any other value falls outside
 * TEACH_ID.
 */
package com.sg.valtetra.gameLogic.ultraman.scene;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.sg.valtetra.GMain;
import com.sg.valtetra.core.util.GAssetsManager;
import com.sg.valtetra.core.util.GLayer;
import com.sg.valtetra.core.util.GRecord;
import com.sg.valtetra.core.util.GScreen;
import com.sg.valtetra.core.util.GSound;
import com.sg.valtetra.core.util.GStage;
import com.sg.valtetra.gameLogic.game.GPlayData;
import com.sg.valtetra.gameLogic.ultraman.scene.util.AssetName;
import com.sg.valtetra.gameLogic.ultraman.scene.util.BtnClickListener;
import com.sg.valtetra.gameLogic.ultraman.widget.SimpleButton;

/**
 * 教学页面：显示第openNum页（2、3、4对应教学6、15、16），标记已教，之后回到记分板；
 * 教学6之后记分板接着指向强化（教学7）
 */
public class YHActiveScreen extends GScreen {
	public static int openNum;
	/**
	 * Indexed by openNum - 2, so openNum 3 gives tutorial 15.
	 */
	private static final int[] TEACH_ID = { 6, 15, 16 };

	@Override
	public void init() {
		GStage.clearLayer(GLayer.ui);
		// The tutorial is marked on opening, before the page is read, so it counts whichever way
		// the screen is left.
		GPlayData.setIsTeached(TEACH_ID[openNum - 2], true);
		GRecord.writeRecord(0, null);
		TextureAtlas atlas = GAssetsManager.getTextureAtlas(AssetName.packYH);
		Image page = new Image(atlas.findRegion("" + openNum));
		page.setPosition((GMain.GAME_WIDTH - page.getWidth()) / 2, 100);
		GStage.addToLayer(GLayer.ui, page);
		SimpleButton ok = new SimpleButton(atlas.findRegion("ok")).create().addListener(new BtnClickListener() {
			@Override
			public void onClick(InputEvent event) {
				GSound.playSound(AssetName.soundSure);
				if (openNum == 2)
					RankCountScreen.teachId = 7;
				setScreen(new RankCountScreen());
			}
		});
		// The button is centred, 150 px above the bottom of the game area.
		ok.setPosition((GMain.GAME_WIDTH - ok.getWidth()) / 2, GMain.GAME_HEIGHT - 150);
		GStage.addToLayer(GLayer.ui, ok);
	}

	@Override
	public void run() {
	}

	@Override
	public void dispose() {
		GStage.clearLayer(GLayer.ui);
		GAssetsManager.unloadTextureAtlas(AssetName.packYH);
	}
}
