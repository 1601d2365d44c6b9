/*
 * Unlike the libGDX Android backend, getNet and getClipboard give null here, and getNativeHeap
 * reports the Java heap in place of the native one. Preferences are headless files in the
 * activity's files directory, not Android shared preferences, and external storage always counts
 * as unavailable.
 */
package com.badlogic.gdx.backends.android;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.widget.EditText;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.ApplicationLogger;
import com.badlogic.gdx.Audio;
import com.badlogic.gdx.Files;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Graphics;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.LifecycleListener;
import com.badlogic.gdx.Net;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.backends.headless.HeadlessApplicationLogger;
import com.badlogic.gdx.backends.headless.HeadlessFiles;
import com.badlogic.gdx.backends.headless.HeadlessPreferences;
import com.badlogic.gdx.backends.headless.mock.audio.MockAudio;
import com.badlogic.gdx.backends.headless.mock.graphics.MockGraphics;
import com.badlogic.gdx.backends.headless.mock.input.MockInput;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Clipboard;
import com.badlogic.gdx.utils.GdxNativesLoader;

import java.io.File;

/**
 * Stand-in for libGDX's Android backend (GL surface, render thread, sound device). It runs the
 * listener on the main looper: 60 frames a second with a fixed delta of 1/60 s, on a 480x800
 * surface with a no-op GL, a silent sound device and an input that keeps its processor so
 * touches can be handed to it. Local files live in the activity's files directory.
 */
public class AndroidApplication extends Activity implements Application {
    public static final int WIDTH = 480, HEIGHT = 800;

    protected ApplicationListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Array<LifecycleListener> lifecycleListeners = new Array<>();
    private ApplicationLogger logger = new HeadlessApplicationLogger();
    private int logLevel = LOG_INFO;
    private Graphics graphics;
    private Input input;
    private Files files;
    private Audio audio;
    private boolean running;
    private long firstFrameAt, frames;

    private final Runnable frame = new Runnable() {
        @Override
        public void run() {
            if (!running) return;
            listener.render();
            nextFrame();
        }
    };

    private void nextFrame() {
        handler.postAtTime(frame, firstFrameAt + ++frames * 1000 / 60);
    }

    private void startFrames() {
        running = true;
        frames = 0;
        firstFrameAt = SystemClock.uptimeMillis();
        nextFrame();
    }

    public void initialize(ApplicationListener listener, AndroidApplicationConfiguration config) {
        GdxNativesLoader.load();
        this.listener = listener;
        final File localRoot = getFilesDir();
        graphics = new MockGraphics() {
            @Override public float getDeltaTime() { return 1 / 60f; }
            @Override public int getWidth() { return WIDTH; }
            @Override public int getHeight() { return HEIGHT; }
            @Override public int getBackBufferWidth() { return WIDTH; }
            @Override public int getBackBufferHeight() { return HEIGHT; }
        };
        input = new TextInput();
        files = new DeviceFiles(localRoot);
        audio = new MockAudio();
        Gdx.app = this;
        Gdx.graphics = graphics;
        Gdx.input = input;
        Gdx.files = files;
        Gdx.audio = audio;
        Gdx.gl = Gdx.gl20 = FakeGl.create();
        listener.create();
        listener.resize(WIDTH, HEIGHT);
        startFrames();
    }

    /** The device's files: internal ones from the assets on the class path, local ones in the files directory. */
    private static class DeviceFiles implements Files {
        private final HeadlessFiles files = new HeadlessFiles();
        private final File localRoot;

        DeviceFiles(File localRoot) {
            this.localRoot = localRoot;
        }

        @Override
        public FileHandle getFileHandle(String path, FileType type) {
            return type == FileType.Local ? local(path) : files.getFileHandle(path, type);
        }

        @Override public FileHandle classpath(String path) { return files.classpath(path); }
        @Override public FileHandle internal(String path) { return files.internal(path); }
        @Override public FileHandle external(String path) { return files.external(path); }
        @Override public FileHandle absolute(String path) { return files.absolute(path); }
        @Override public FileHandle local(String path) { return new FileHandle(new File(localRoot, path)); }
        @Override public String getExternalStoragePath() { return files.getExternalStoragePath(); }
        @Override public boolean isExternalStorageAvailable() { return false; }
        @Override public String getLocalStoragePath() { return localRoot.getPath(); }
        @Override public boolean isLocalStorageAvailable() { return true; }
    }

    /** The device's input: keeps the processor and asks for text with a dialog. */
    private class TextInput extends MockInput {
        private InputProcessor processor;

        @Override
        public void setInputProcessor(InputProcessor processor) {
            this.processor = processor;
        }

        @Override
        public InputProcessor getInputProcessor() {
            return processor;
        }

        @Override
        public void getTextInput(final TextInputListener textListener, String title, String text, String hint) {
            final EditText edit = new EditText(AndroidApplication.this);
            edit.setText(text);
            edit.setHint(hint);
            new AlertDialog.Builder(AndroidApplication.this).setTitle(title).setView(edit)
                    .setPositiveButton("确定", (d, w) -> textListener.input(edit.getText().toString()))
                    .setNegativeButton("取消", (d, w) -> textListener.canceled())
                    .show();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (listener == null) return;
        running = false;
        handler.removeCallbacks(frame);
        for (LifecycleListener l : lifecycleListeners) l.pause();
        listener.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (listener == null || running) return;
        for (LifecycleListener l : lifecycleListeners) l.resume();
        listener.resume();
        startFrames();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (listener == null) return;
        running = false;
        handler.removeCallbacks(frame);
        for (LifecycleListener l : lifecycleListeners) l.dispose();
        listener.dispose();
    }

    @Override public ApplicationListener getApplicationListener() { return listener; }
    @Override public Graphics getGraphics() { return graphics; }
    @Override public Audio getAudio() { return audio; }
    @Override public Input getInput() { return input; }
    @Override public Files getFiles() { return files; }
    @Override public Net getNet() { return null; }
    @Override public void log(String tag, String message) { if (logLevel >= LOG_INFO) logger.log(tag, message); }
    @Override public void log(String tag, String message, Throwable exception) { if (logLevel >= LOG_INFO) logger.log(tag, message, exception); }
    @Override public void error(String tag, String message) { if (logLevel >= LOG_ERROR) logger.error(tag, message); }
    @Override public void error(String tag, String message, Throwable exception) { if (logLevel >= LOG_ERROR) logger.error(tag, message, exception); }
    @Override public void debug(String tag, String message) { if (logLevel >= LOG_DEBUG) logger.debug(tag, message); }
    @Override public void debug(String tag, String message, Throwable exception) { if (logLevel >= LOG_DEBUG) logger.debug(tag, message, exception); }
    @Override public void setLogLevel(int logLevel) { this.logLevel = logLevel; }
    @Override public int getLogLevel() { return logLevel; }
    @Override public void setApplicationLogger(ApplicationLogger applicationLogger) { logger = applicationLogger; }
    @Override public ApplicationLogger getApplicationLogger() { return logger; }
    @Override public ApplicationType getType() { return ApplicationType.Android; }
    @Override public int getVersion() { return android.os.Build.VERSION.SDK_INT; }
    @Override public long getJavaHeap() { return Runtime.getRuntime().totalMemory() - Runtime.getRuntime().freeMemory(); }
    @Override public long getNativeHeap() { return getJavaHeap(); }
    @Override public Preferences getPreferences(String name) { return new HeadlessPreferences(name, getFilesDir().getPath()); }
    @Override public Clipboard getClipboard() { return null; }
    @Override public void postRunnable(Runnable runnable) { handler.post(runnable); }
    @Override public void exit() { finish(); }
    @Override public void addLifecycleListener(LifecycleListener l) { lifecycleListeners.add(l); }
    @Override public void removeLifecycleListener(LifecycleListener l) { lifecycleListeners.removeValue(l, true); }
}
