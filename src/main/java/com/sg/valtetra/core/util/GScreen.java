package com.sg.valtetra.core.util;

import com.badlogic.gdx.Screen;
import com.sg.valtetra.GMain;
import com.sg.valtetra.core.transitions.GTransition;

/**
 * A screen of the game: init when shown, run each frame, dispose when left. Touches that no
 * actor takes reach gTouchDown and gTouchUp.
 */
public abstract class GScreen implements Screen {
    public GScreen() {
    }

    public abstract void init();

    public abstract void run();

    public abstract void dispose();

    public void show() {
        init();
    }

    public void hide() {
        dispose();
    }

    public void setScreen(GScreen screen) {
        GMain.me.setScreen(screen);
    }

    public void setScreen(GScreen screen, GTransition transition) {
        transition.start();
        setScreen(screen);
    }

    public boolean gTouchDown(int screenX, int screenY, int pointer, int button) {
        return false;
    }

    public void gTouchUp(int screenX, int screenY, int pointer, int button) {
    }

    @Override
    public void render(float delta) {
        run();
    }

    @Override
    public void resize(int width, int height) {
    }

    @Override
    public void pause() {
    }

    @Override
    public void resume() {
    }
}
