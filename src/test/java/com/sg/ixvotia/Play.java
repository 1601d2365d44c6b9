/*
 * Play serves both as a runner and as a helper library. As a test, play() starts MainActivityhl
 * and uses until() to pace the main looper against the wall clock. It applies each scripted step
 * at its set time and prints a dump of the layers, the latest toast and any open dialog after each
 * step and at the end. The static helpers instead jump the looper's clock forward at once, so
 * tests run faster than real time. The instance fields startedAt and played are set up by play(),
 * and until() and step() depend on them.
 */
package com.sg.ixvotia;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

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

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import java.util.stream.Stream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The start: runs the game as a device would, at its pace, for -Dplay.seconds, giving each step
 * of -Dplay.taps="step@seconds;..." at its time (a tap x,y or a drag x,y>x2,y2 in game
 * coordinates, back, or the open dialog's ok, ok=TEXT|TEXT, cancel or neutral), and prints what
 * is on screen. -Dplay.sim sets the SIM operator; -Dplay.save=DIR stands for the device's files.
 * Tests use its static helpers, which run on a fast clock.
 */
@RunWith(RobolectricTestRunner.class)
public class Play {
	public static MainActivityhl start() {
		// The activity is built and driven through its lifecycle to the resumed state, and the
		// returned activity stays alive for the caller.
		return Robolectric.buildActivity(MainActivityhl.class).setup().get();
	}

	public static void run(float seconds) {
		// Every task due within the given time runs, and the clock then stands at its end. For
		// example, 0.1 s becomes 100 ms, and the cast drops any part below a millisecond.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis((long) (seconds * 1000)));
	}

	public static void tap(float x, float y) {
		// Touches go straight to the game's current input processor with pointer 0 and button 0,
		// without passing through Android views.
		InputProcessor processor = Gdx.input.getInputProcessor();
		processor.touchDown((int) x, (int) y, 0, 0);
		// The 50 ms gaps give the game frames in which to see the press before the release.
		run(0.05f);
		processor.touchUp((int) x, (int) y, 0, 0);
		run(0.05f);
	}

	public static GScreen screen() {
		// The cast throws if the game's current screen is not a GScreen.
		return (GScreen) GMain.me.getScreen();
	}

	/** Runs the game until done holds, for at most two minutes of the machine's time. */
	public static void runUntil(BooleanSupplier done) {
		// The limit counts real time, not simulated time. A condition that never holds just ends
		// the wait after about two minutes without failing, so callers must assert the outcome
		// themselves.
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
		// The output begins with the screen class, then each layer's visible actors as an indented
		// tree.
		StringBuilder out = new StringBuilder("screen: " + screen().getClass().getSimpleName() + "\n");
		for (GLayer layer : GLayer.values()) {
			out.append("layer ").append(layer).append(":\n");
			dump(layer.getGroup(), "  ", out);
		}
		// This is the latest toast shown, whether or not it is still on screen.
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
			// A hidden actor is skipped together with all of its children.
			if (!actor.isVisible()) continue;
			String what = "";
			if (actor instanceof Label) what = " \"" + ((Label) actor).getText() + "\"";
			// An image drawn from an atlas region is labelled with the region's name. This is the
			// text that tests such as the "Image queren" check search for.
			if (actor instanceof Image && ((Image) actor).getDrawable() instanceof TextureRegionDrawable
					&& ((TextureRegionDrawable) ((Image) actor).getDrawable()).getRegion() instanceof AtlasRegion) {
				what = " " + ((AtlasRegion) ((TextureRegionDrawable) ((Image) actor).getDrawable()).getRegion()).name;
			}
			// For an actor with no label or image name yet, the first field holding an atlas
			// region names it. Only fields declared on the actor's own class are read, not
			// inherited ones.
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

	/**
	 * startedAt is the wall-clock time at which play() began. played is the number of simulated
	 * milliseconds handed to the looper since then.
	 */
	private long startedAt, played;

	/** Runs the game to the given second of the start, keeping pace with the machine's clock. */
	private void until(float second) throws InterruptedException {
		// Example: with 1200 ms played, 1800 ms of real time gone and a target of 2.5 s, this
		// plays 600 ms now. It then waits in 1 ms sleeps as real time catches up, so it never runs
		// ahead of the clock or past the target.
		long end = (long) (second * 1000);
		while (played < end) {
			long due = Math.min(end, System.currentTimeMillis() - startedAt);
			if (due > played) {
				shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(due - played));
				played = due;
			} else {
				Thread.sleep(1);
			}
		}
	}

	private void step(MainActivityhl activity, String step) throws InterruptedException {
		if (step.equals("back")) {
			activity.onBackPressed();
		} else if (step.matches("ok(=.*)?|cancel|neutral")) {
			AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
			if (dialog == null || !dialog.isShowing()) {
				System.out.println("no dialog is open for " + step);
				return;
			}
			if (step.startsWith("ok=")) {
				View view = shadowOf(dialog).getView();
				// Texts split on | fill fields in order: with a view group, child i gets text i.
				// With a single view, each text is set in turn and the last one stays. Any view
				// that is not an EditText throws.
				String[] texts = step.substring(3).split("\\|");
				for (int i = 0; i < texts.length; i++)
					((EditText) (view instanceof ViewGroup ? ((ViewGroup) view).getChildAt(i) : view)).setText(texts[i]);
			}
			dialog.getButton(step.startsWith("ok") ? AlertDialog.BUTTON_POSITIVE
					: step.equals("cancel") ? AlertDialog.BUTTON_NEGATIVE : AlertDialog.BUTTON_NEUTRAL).performClick();
		} else {
			// a tap x,y or a drag x,y>x2,y2: down, five moves 50 ms apart, up
			InputProcessor processor = Gdx.input.getInputProcessor();
			// Appending the step to itself makes a plain tap parse as a drag to the same point, so
			// both take one path. For example, "10,20" becomes "10,20>10,20" and from equals to.
			String[] points = (step + ">" + step).split(">");
			String[] from = points[0].split(","), to = points[1].split(",");
			float x = Float.parseFloat(from[0]), y = Float.parseFloat(from[1]);
			float x2 = Float.parseFloat(to[0]), y2 = Float.parseFloat(to[1]);
			processor.touchDown((int) x, (int) y, 0, 0);
			// Only a real drag sends the five moves, each i/5 of the way. For 100,100>200,100 they
			// go to 120, 140, 160, 180 and 200.
			for (int i = 1; i <= 5 && step.contains(">"); i++) {
				until(played / 1000f + 0.05f);
				processor.touchDragged((int) (x + (x2 - x) * i / 5), (int) (y + (y2 - y) * i / 5), 0);
			}
			// The release comes 50 ms after the last event, at the drag's end point, which for a
			// tap is the tap point itself.
			until(played / 1000f + 0.05f);
			processor.touchUp((int) x2, (int) y2, 0, 0);
		}
	}

	/** Copies what the directory holds into another, sub-directories included. */
	private static void copy(File from, File to) throws IOException {
		// A missing source directory copies nothing, as on a first run with a new save directory.
		if (!from.isDirectory()) return;
		try (Stream<Path> paths = Files.walk(from.toPath())) {
			for (Path path : (Iterable<Path>) paths::iterator) {
				// Files.walk yields each directory before its contents, so target directories
				// exist before files are copied into them.
				Path target = to.toPath().resolve(from.toPath().relativize(path).toString());
				if (Files.isDirectory(path)) Files.createDirectories(target);
				else Files.copy(path, target, StandardCopyOption.REPLACE_EXISTING);
			}
		}
	}

	@Test
	public void play() throws Exception {
		float seconds = Float.parseFloat(System.getProperty("play.seconds", "20"));
		String sim = System.getProperty("play.sim"), save = System.getProperty("play.save");
		if (sim != null) shadowOf((TelephonyManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.TELEPHONY_SERVICE)).setSimOperator(sim);
		File files = RuntimeEnvironment.getApplication().getFilesDir();
		// The save directory is laid over the app's files before the activity starts, so the game
		// begins from it. At the end the files are copied back, so the next run continues where
		// this one stopped.
		if (save != null) copy(new File(save), files);
		MainActivityhl activity = start();
		// The start time is taken after setup, so setup time does not count as played time.
		startedAt = System.currentTimeMillis();
		for (String step : System.getProperty("play.taps", "").split(";")) {
			if (step.isBlank()) continue;
			int at = step.lastIndexOf('@');
			until(Float.parseFloat(step.substring(at + 1).trim()));
			step(activity, step.substring(0, at).trim());
			// A further 0.1 s lets the game react before the dump is printed.
			until(played / 1000f + 0.1f);
			System.out.println("after " + step.trim() + ":\n" + dump());
		}
		until(seconds);
		System.out.println("at the end:\n" + dump());
		if (save != null) copy(files, new File(save));
	}
}
