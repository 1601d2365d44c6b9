package com.sg.valtetra;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.sg.valtetra.core.util.CpScreenmyzhonggao;
import com.sg.valtetra.core.util.GStage;
import com.sg.valtetra.gameLogic.scene.DialogIntereface;

/**
 * The game: 480x800 game units, y-down from the top left. It starts on the health warning.
 */
public class GMain extends Game {
    public static int GAME_WIDTH = 480;
    public static int GAME_HEIGHT = 800;
    /** The device height in game units. */
    public static int screenHeight = GAME_HEIGHT;
    public static int screenId = -1;
    public static String version;
    public static DialogIntereface dialog;
    public static GMain me;

    public GMain() {
        me = this;
    }

    public static void setScreenId(int id) {
        screenId = id;
    }

    @Override
    public void create() {
        screenHeight = GAME_WIDTH * Gdx.graphics.getHeight() / Gdx.graphics.getWidth();
        GStage.init(GAME_WIDTH, screenHeight);
        setScreen(new CpScreenmyzhonggao());
    }

    @Override
    public void render() {
        GStage.render(Gdx.graphics.getDeltaTime());
        super.render();
    }
}
