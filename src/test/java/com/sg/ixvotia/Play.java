package com.sg.ixvotia;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.graphics.g2d.TextureAtlas.AtlasRegion;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.sg.valtetra.GMain;
import com.sg.valtetra.core.util.GLayer;
import com.sg.valtetra.core.util.GScreen;
import com.sg.valtetra.gameLogic.ultraman.scene.OpenScreen;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The start: runs the game as a device would, for -Dplay.seconds, giving each tap of
 * -Dplay.taps="x,y@seconds;..." (game coordinates) at its time, and prints what is on screen.
 * Tests use its static helpers.
 */
@RunWith(RobolectricTestRunner.class)
public class Play {
	public static MainActivityhl start() {
		return Robolectric.buildActivity(MainActivityhl.class).setup().get();
	}

	public static void run(float seconds) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis((long) (seconds * 1000)));
	}

	public static void tap(float x, float y) {
		InputProcessor processor = Gdx.input.getInputProcessor();
		processor.touchDown((int) x, (int) y, 0, 0);
		run(0.05f);
		processor.touchUp((int) x, (int) y, 0, 0);
		run(0.05f);
	}

	public static GScreen screen() {
		return (GScreen) GMain.me.getScreen();
	}

	/** Runs the game until done holds, for at most two minutes of the machine's time. */
	public static void runUntil(BooleanSupplier done) {
		long end = System.currentTimeMillis() + 120_000;
		while (!done.getAsBoolean() && System.currentTimeMillis() < end) run(0.1f);
	}

	/** Starts the game and runs it to the title screen. */
	public static MainActivityhl toOpen() {
		MainActivityhl activity = start();
		runUntil(() -> screen() instanceof OpenScreen);
		return activity;
	}

	public static String dump() {
		StringBuilder out = new StringBuilder("screen: " + screen().getClass().getSimpleName() + "\n");
		for (GLayer layer : GLayer.values()) {
			out.append("layer ").append(layer).append(":\n");
			dump(layer.getGroup(), "  ", out);
		}
		out.append("toast: ").append(ShadowToast.getTextOfLatestToast()).append('\n');
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		if (dialog != null && dialog.isShowing()) {
			ShadowAlertDialog shadow = shadowOf(dialog);
			out.append("dialog: ").append(shadow.getTitle()).append(" | ").append(shadow.getMessage()).append('\n');
		}
		return out.toString();
	}

	private static void dump(Group group, String indent, StringBuilder out) {
		for (Actor actor : group.getChildren()) {
			if (!actor.isVisible()) continue;
			String what = "";
			if (actor instanceof Label) what = " \"" + ((Label) actor).getText() + "\"";
			if (actor instanceof Image && ((Image) actor).getDrawable() instanceof TextureRegionDrawable
					&& ((TextureRegionDrawable) ((Image) actor).getDrawable()).getRegion() instanceof AtlasRegion) {
				what = " " + ((AtlasRegion) ((TextureRegionDrawable) ((Image) actor).getDrawable()).getRegion()).name;
			}
			for (Field field : actor.getClass().getDeclaredFields()) {
				if (what.isEmpty() && field.getType() == TextureRegion.class) {
					field.setAccessible(true);
					try {
						if (field.get(actor) instanceof AtlasRegion) what = " " + ((AtlasRegion) field.get(actor)).name;
					} catch (IllegalAccessException e) {
						throw new IllegalStateException(e);
					}
				}
			}
			out.append(indent).append(actor.getClass().getSimpleName()).append(what)
					.append(String.format(" (%.0f, %.0f)%n", actor.getX(), actor.getY()));
			if (actor instanceof Group) dump((Group) actor, indent + "  ", out);
		}
	}

	@Test
	public void play() {
		float seconds = Float.parseFloat(System.getProperty("play.seconds", "20"));
		String taps = System.getProperty("play.taps", "");
		start();
		float now = 0;
		for (String tap : taps.split(";")) {
			if (tap.isBlank()) continue;
			String[] at = tap.split("@");
			String[] xy = at[0].split(",");
			float time = Float.parseFloat(at[1].trim());
			if (time > now) run(time - now);
			now = Math.max(now, time);
			tap(Float.parseFloat(xy[0].trim()), Float.parseFloat(xy[1].trim()));
			now += 0.1f;
			System.out.println("after tap " + tap.trim() + ":\n" + dump());
		}
		if (seconds > now) run(seconds - now);
		System.out.println("at the end:\n" + dump());
	}
}
