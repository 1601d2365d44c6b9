/*
 * Builds a shared menu frame on stage layers: background, plants and a meteorolite on the bottom
 * layer, and on the ui layer the top and bottom bases, a screen panel, a title, up to two footer
 * buttons and a gift button with a looping particle. Subclasses fill the hooks that init calls in
 * UIFrame order. setTitle, setButton and setListener run after initFrame and before initAction,
 * which slides the bases, title and buttons in and drifts the background. A static stack of frame
 * screens lets back return to the previous one, and setActionOutWhileEnd plays the reverse motion
 * before switching screens.
 */
package com.sg.valtetra.gameLogic.ultraman.scene.util;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.utils.Array;
import com.sg.valtetra.GMain;
import com.sg.valtetra.SupplyGroup;
import com.sg.valtetra.core.exSprite.particle.GParticleSprite;
import com.sg.valtetra.core.util.GAssetsManager;
import com.sg.valtetra.core.util.GLayer;
import com.sg.valtetra.core.util.GScreen;
import com.sg.valtetra.core.util.GSound;
import com.sg.valtetra.core.util.GStage;
import com.sg.valtetra.gameLogic.game.GUITools;
import com.sg.valtetra.gameLogic.scene.mainScene.GScene;
import com.sg.valtetra.gameLogic.ultraman.scene.MainMenuScreen;
import com.sg.valtetra.gameLogic.ultraman.widget.SimpleButton;

/**
 * 界面框架：背景、上下底座、标题、屏幕、左右两个按钮和土豪金礼包按钮，带进场和退场动作
 */
public class UIFrameImpl extends GScreen implements UIFrame {
	/**
	 * Seconds taken by each slide and drift, and the wait before the next screen is shown.
	 */
	private static final float TIME = 0.5f;
	/**
	 * The frame screens opened one from another since the last other screen; back returns
	 * through them, and a screen that removes itself is not returned to.
	 */
	private static final Array<GScreen> stack = new Array<GScreen>();

	/**
	 * Loaded in initRes, then read by initFrame and image, so initRes has to run first.
	 */
	protected TextureAtlas frameAtlas;
	private Image imgTitle, imgTopBase, imgBottomBase, imgBg1, imgBg2, imgPlant1, imgPlant2, imgPlant3,
			imgMeteorolite, imgScreen;
	private SimpleButton btn1, btn2, btnTuhaojin;
	private GParticleSprite pTuhao;
	/**
	 * Subclasses set these before initAction; left at zero, the background layers stay still.
	 */
	private float deltaBackX, deltaBackY, deltax, deltay;
	/**
	 * Non-null once an exit has started. setActionOutWhileEnd ignores later calls until init
	 * clears it.
	 */
	private GScreen nextScreen;

	public UIFrameImpl() {
		// The constructor runs while the previous screen is still current, so the stack is kept
		// only when a frame screen opens another one.
		if (!(GMain.me.getScreen() instanceof UIFrameImpl))
			stack.clear();
	}

	/** Builds the whole screen; calling it again redraws it. */
	public void init() {
		// The top layer is left as it is, unlike in CommonScreen.init.
		GStage.clearLayer(GLayer.bottom);
		GStage.clearLayer(GLayer.ui);
		nextScreen = null;
		// The identity check keeps a screen that is redrawn or returned to from being pushed
		// twice.
		if (!stack.contains(this, true))
			stack.add(this);
		initData();
		initRes();
		initBackground();
		initFrame();
		initButton();
		initListener();
		initAction();
	}

	public void run() {
	}

	public void dispose() {
		// Unloads every atlas registered since the last such call, the frame atlas included.
		DisposeTools.disposeAllAltas();
		GStage.clearLayer(GLayer.bottom);
		GStage.clearLayer(GLayer.ui);
		// A tutorial may have lifted a button to another layer.
		for (Actor btn : new Actor[] { btn1, btn2 })
			if (btn != null)
				btn.remove();
	}

	public void initData() {
	}

	public void initRes() {
		frameAtlas = GAssetsManager.getTextureAtlas(AssetName.packUiFrame);
		DisposeTools.addAltasToDisposeWhileEnd(AssetName.packUiFrame);
	}

	public void initBackground() {
		int h = GMain.GAME_HEIGHT;
		// Bottom-layer images are added before initFrame fills the ui layer that draws over them;
		// plant y values are measured up from the game height.
		imgBg1 = image("bg1", 0, 0, GLayer.bottom);
		imgBg2 = image("bg2", 0, 200, GLayer.bottom);
		imgMeteorolite = image("meteorolite", 360, 150, GLayer.bottom);
		imgPlant1 = image("plant1", 0, h - 200, GLayer.bottom);
		imgPlant2 = image("plant2", 190, h - 180, GLayer.bottom);
		imgPlant3 = image("plant3", 390, h - 170, GLayer.bottom);
	}

	public void initFrame() {
		imgTopBase = image("top", 0, 0, GLayer.ui);
		imgBottomBase = image("bottom", 0, GMain.GAME_HEIGHT - 90, GLayer.ui);
		imgScreen = image("screen", 20, 120, GLayer.ui);
		// Opens the supply panel for the temporary gift on the top layer, which init does not
		// clear.
		btnTuhaojin = button(frameAtlas.findRegion("tuhaojin"), GMain.GAME_WIDTH - 100, 20, new BtnClickListener() {
			@Override
			public void onClick(InputEvent event) {
				new SupplyGroup(UIFrameImpl.this).setGiftId(GiftID.TEMP_GIFT).create().show(GLayer.top);
			}
		});
		// Loops and sits on the gift button's center, taken from where the button stands at this
		// moment.
		pTuhao = GScene.getParticleSystem("ui_zhujiemianPaihang").create(0, 0);
		pTuhao.setLoop(true);
		CoordTools.setParticleToCenter(btnTuhaojin, pTuhao, 0, 0);
	}

	public void initButton() {
	}

	public void initListener() {
	}

	public void initAction() {
		// Each actor jumps off screen by the height of its base and then moves back over TIME.
		// Example: a top base 120 tall is set to y -120 and moves to 0.
		float top = imgTopBase.getHeight(), bottom = imgBottomBase.getHeight();
		slideIn(imgTopBase, -top);
		slideIn(imgTitle, -top);
		slideIn(imgBottomBase, bottom);
		slideIn(btn1, bottom);
		slideIn(btn2, bottom);
		drift(1);
	}

	/** Backgrounds move by the back deltas, plants and meteorolite by the others: forward in, back out. */
	private void drift(int sign) {
		for (Image img : new Image[] { imgBg1, imgBg2 })
			img.addAction(Actions.moveBy(sign * deltaBackX, sign * deltaBackY, TIME));
		for (Image img : new Image[] { imgPlant1, imgPlant2, imgPlant3, imgMeteorolite })
			img.addAction(Actions.moveBy(sign * deltax, sign * deltay, TIME));
	}

	/**
	 * Images join their layer in call order, so later ones draw over earlier ones.
	 */
	private Image image(String name, float x, float y, GLayer layer) {
		Image img = new Image(frameAtlas.findRegion(name));
		img.setPosition(x, y);
		GStage.addToLayer(layer, img);
		return img;
	}

	/** A white text at (x, y) on the ui layer. */
	protected Label text(String str, float x, float y) {
		Label label = GUITools.getText(str, Color.WHITE, 1f);
		label.setPosition(x, y);
		GStage.addToLayer(GLayer.ui, label);
		return label;
	}

	/** A button at (x, y) on the ui layer. */
	protected SimpleButton button(TextureRegion region, float x, float y, BtnClickListener listener) {
		SimpleButton btn = new SimpleButton(region).create(x, y).addListener(listener);
		GStage.addToLayer(GLayer.ui, btn);
		return btn;
	}

	/**
	 * Example: a button at y 700 with dy 90 is set to 790 and then moves back to 700. Null actors,
	 * such as a missing title or second button, are skipped.
	 */
	private static void slideIn(Actor actor, float dy) {
		if (actor != null) {
			actor.setY(actor.getY() + dy);
			actor.addAction(Actions.moveBy(0, -dy, TIME));
		}
	}

	/**
	 * Nothing is preset here, so the actor ends up dy away from wherever it stands.
	 */
	private static void slideOut(Actor actor, float dy) {
		if (actor != null)
			actor.addAction(Actions.moveBy(0, dy, TIME));
	}

	/**
	 * Needs initFrame first, because the title is centered in the top base's height; calling it
	 * again replaces the old title.
	 */
	public void setTitle(TextureRegion region) {
		if (imgTitle != null)
			imgTitle.remove();
		imgTitle = new Image(region);
		imgTitle.setPosition((GMain.GAME_WIDTH - imgTitle.getWidth()) / 2, (imgTopBase.getHeight() - imgTitle.getHeight()) / 2);
		GStage.addToLayer(GLayer.ui, imgTitle);
	}

	/** Left and right buttons, each with its up and down image; a null up image leaves that button out. */
	public void setButton(TextureRegion up1, TextureRegion down1, TextureRegion up2, TextureRegion down2) {
		btn1 = frameButton(up1, down1, 12);
		// The left button keeps a margin of 12 from the left edge and the right button 12 from the
		// right edge.
		if (up2 != null)
			btn2 = frameButton(up2, down2, GMain.GAME_WIDTH - 12 - up2.getRegionWidth());
	}

	private SimpleButton frameButton(TextureRegion up, TextureRegion down, float x) {
		SimpleButton btn = new SimpleButton(up).setDownImage(down).create(x, GMain.GAME_HEIGHT - 39 - up.getRegionHeight() / 2);
		GStage.addToLayer(GLayer.ui, btn);
		return btn;
	}

	public void setListener(BtnClickListener listener1, BtnClickListener listener2) {
		// setButton must already have made btn1; when btn2 is absent, listener2 is dropped.
		btn1.addListener(listener1);
		if (btn2 != null)
			btn2.addListener(listener2);
	}

	/** Plays the out actions, then shows nextScreen. */
	public void setActionOutWhileEnd(final GScreen nextScreen) {
		// A second call during an exit does nothing, so repeated taps cannot queue another screen.
		if (this.nextScreen != null)
			return;
		this.nextScreen = nextScreen;
		float top = imgTopBase.getHeight(), bottom = imgBottomBase.getHeight();
		slideOut(imgTopBase, -top);
		slideOut(imgTitle, -top);
		slideOut(imgBottomBase, bottom);
		slideOut(btn1, bottom);
		slideOut(btn2, bottom);
		drift(-1);
		// The switch is chained on imgBg1 after TIME, so it runs once the out motion ends.
		imgBg1.addAction(Actions.sequence(Actions.delay(TIME), Actions.run(new Runnable() {
			@Override
			public void run() {
				setScreen(nextScreen);
			}
		})));
	}

	/** Goes back to the frame screen under this one, or to the menu when there is none. */
	protected void back() {
		// This screen leaves the stack before the pop, so the pop hands back the screen below it.
		// Example: with [A, B, C] and C current, C is removed and B is shown, which leaves [A].
		removeFromStack();
		setActionOutWhileEnd(stack.size > 0 ? stack.pop() : new MainMenuScreen());
	}

	/** Goes back with its sound. */
	protected final BtnClickListener backListener = new BtnClickListener() {
		@Override
		public void onClick(InputEvent event) {
			GSound.playSound(AssetName.soundBack);
			back();
		}
	};

	public void removeFromStack() {
		// Removes by identity; a screen that is not on the stack leaves it unchanged.
		stack.removeValue(this, true);
	}

	public Actor getImgScreen() {
		return imgScreen;
	}

	public Image getImgTopBase() {
		return imgTopBase;
	}

	public Image getImgBottomBase() {
		return imgBottomBase;
	}

	public Image getImgBg1() {
		return imgBg1;
	}

	public Image getImgBg2() {
		return imgBg2;
	}

	public Image getImgPlant1() {
		return imgPlant1;
	}

	public Image getImgPlant2() {
		return imgPlant2;
	}

	public Image getImgPlant3() {
		return imgPlant3;
	}

	public Image getImgMeteorolite() {
		return imgMeteorolite;
	}

	public Actor getBtnTuhaojin() {
		return btnTuhaojin;
	}

	public Actor getpTuhao() {
		return pTuhao;
	}

	public Actor getBtn1() {
		return btn1;
	}

	public Actor getBtn2() {
		return btn2;
	}

	public void setDeltaBackX(float deltaBackX) {
		this.deltaBackX = deltaBackX;
	}

	public void setDeltaBackY(float deltaBackY) {
		this.deltaBackY = deltaBackY;
	}

	public void setDeltax(float deltax) {
		this.deltax = deltax;
	}

	public void setDeltay(float deltay) {
		this.deltay = deltay;
	}
}
