package com.sg.valtetra.core.util;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputAdapter;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.OrderedMap;
import com.badlogic.gdx.utils.viewport.StretchViewport;
import com.sg.valtetra.GMain;

/**
 * The stage with its layers and update services. Its camera is y-down; touches go to the
 * actors first and, when none takes them, to the current screen.
 */
public class GStage {
    private static Stage stage;
    private static final OrderedMap<String, GUpdateService> services = new OrderedMap<>();

    public interface GUpdateService {
        /** Returns true when the service is done and may be removed. */
        boolean update(float delta);
    }

    public static void init(int width, int height) {
        OrthographicCamera camera = new OrthographicCamera();
        camera.setToOrtho(true, width, height);
        stage = new Stage(new StretchViewport(width, height, camera));
        stage.getViewport().update(Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
        for (GLayer layer : GLayer.values()) {
            layer.getGroup().clear();
            stage.addActor(layer.getGroup());
        }
        Gdx.input.setInputProcessor(new InputMultiplexer(stage, new InputAdapter() {
            @Override
            public boolean touchDown(int screenX, int screenY, int pointer, int button) {
                GScreen screen = current();
                return screen != null && screen.gTouchDown(screenX, screenY, pointer, button);
            }

            @Override
            public boolean touchUp(int screenX, int screenY, int pointer, int button) {
                GScreen screen = current();
                if (screen == null) return false;
                screen.gTouchUp(screenX, screenY, pointer, button);
                return true;
            }
        }));
    }

    private static GScreen current() {
        return GMain.me == null ? null : (GScreen) GMain.me.getScreen();
    }

    public static Stage getStage() {
        return stage;
    }

    /** Runs the update services, then acts and draws the stage. */
    public static void render(float delta) {
        for (String name : services.keys().toArray()) {
            GUpdateService service = services.get(name);
            if (service != null && service.update(delta) && services.get(name) == service) {
                services.remove(name);
            }
        }
        stage.act(delta);
        stage.draw();
    }

    public static void addToLayer(GLayer layer, Actor actor) {
        layer.getGroup().addActor(actor);
    }

    public static void clearLayer(GLayer layer) {
        layer.getGroup().clearChildren();
    }

    /** Registers a service under a name; a service of the same name is replaced. */
    public static void registerUpdateService(String name, GUpdateService service) {
        services.put(name, service);
    }
}
