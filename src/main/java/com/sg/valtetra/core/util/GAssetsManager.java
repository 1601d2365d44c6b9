/*
 * Wraps one static libGDX AssetManager with two ways in. The load methods queue an asset, and
 * update or finishLoading move the queue along; the get methods return an asset, finishing it
 * first if it is not ready. Atlases and fonts are queued with flip parameters and single textures
 * are flipped per region, to suit a y-down stage. Data files go through a custom loader that runs
 * a parse callback supplied by the caller and caches its result under the file path like any other
 * asset.
 */
package com.sg.valtetra.core.util;

import com.badlogic.gdx.assets.AssetDescriptor;
import com.badlogic.gdx.assets.AssetLoaderParameters;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.assets.loaders.BitmapFontLoader;
import com.badlogic.gdx.assets.loaders.FileHandleResolver;
import com.badlogic.gdx.assets.loaders.SynchronousAssetLoader;
import com.badlogic.gdx.assets.loaders.TextureAtlasLoader;
import com.badlogic.gdx.assets.loaders.resolvers.InternalFileHandleResolver;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.utils.Array;

/**
 * The game's assets, loaded in the background by one AssetManager. Atlases, textures and fonts
 * are flipped for the y-down stage; a getter loads an asset at once when it is not loaded yet.
 */
public class GAssetsManager {
	private static final String SOUND_PATH = "sound/";
	private static final AssetManager manager = new AssetManager(new InternalFileHandleResolver());
	/**
	 * The true argument asks the atlas loader to flip every region vertically.
	 */
	private static final TextureAtlasLoader.TextureAtlasParameter FLIP_ATLAS = new TextureAtlasLoader.TextureAtlasParameter(true);
	private static final BitmapFontLoader.BitmapFontParameter FLIP_FONT = new BitmapFontLoader.BitmapFontParameter();

	static {
		FLIP_FONT.flip = true;
		// Registering this loader lets GameData assets be queued, counted in progress and unloaded
		// like built-in asset types.
		manager.setLoader(GameData.class, new GameDataLoader(manager.getFileHandleResolver()));
	}

	/** Turns a data file into the object the game keeps. */
	public interface GDataAssetLoad {
		Object load(String fileName, FileHandle file);
	}

	/**
	 * AssetManager keys assets by class, so every parsed object is boxed in this one type.
	 */
	private static class GameData {
		final Object value;

		GameData(Object value) {
			this.value = value;
		}
	}

	private static class GameDataParameter extends AssetLoaderParameters<GameData> {
		final GDataAssetLoad load;

		GameDataParameter(GDataAssetLoad load) {
			this.load = load;
		}
	}

	private static class GameDataLoader extends SynchronousAssetLoader<GameData, GameDataParameter> {
		GameDataLoader(FileHandleResolver resolver) {
			super(resolver);
		}

		@Override
		public GameData load(AssetManager assetManager, String fileName, FileHandle file, GameDataParameter parameter) {
			// All parsing is left to the callback carried in the parameter; the loader only boxes
			// what it returns.
			return new GameData(parameter.load.load(fileName, file));
		}

		@SuppressWarnings("rawtypes")
		@Override
		public Array<AssetDescriptor> getDependencies(String fileName, FileHandle file, GameDataParameter parameter) {
			// Data files declare no dependencies, so nothing else is loaded first.
			return null;
		}
	}

	/**
	 * If the asset is not ready it is queued only when unknown, so a queued asset is not queued
	 * twice, and finishLoadingAsset then blocks until that asset alone is loaded.
	 */
	private static <T> T get(String name, Class<T> type, AssetLoaderParameters<T> parameter) {
		if (!manager.isLoaded(name, type)) {
			if (!manager.contains(name)) manager.load(name, type, parameter);
			manager.finishLoadingAsset(name);
		}
		return manager.get(name, type);
	}

	private static void unloadIfThere(String name) {
		// The contains check avoids the error AssetManager raises when unloading a name it does
		// not know.
		if (manager.contains(name)) manager.unload(name);
	}

	public static TextureAtlas getTextureAtlas(String name) {
		return get(name, TextureAtlas.class, FLIP_ATLAS);
	}

	public static void loadTextureAtlas(String name) {
		// This only queues the atlas; it is not usable until update or finishLoading completes it,
		// or until a get forces it.
		manager.load(name, TextureAtlas.class, FLIP_ATLAS);
	}

	public static void unloadTextureAtlas(String name) {
		unloadIfThere(name);
	}

	public static void loadTexture(String name) {
		manager.load(name, Texture.class);
	}

	public static TextureRegion getTextureRegion(String name) {
		// Each call wraps the cached texture in a new region flipped for the y-down stage, so
		// callers may change their region without touching others.
		TextureRegion region = new TextureRegion(get(name, Texture.class, null));
		region.flip(false, true);
		return region;
	}

	public static void unloadTexture(String name) {
		unloadIfThere(name);
	}

	public static Object getGameData(String path, GDataAssetLoad load) {
		// The callback is used only if the path is not already known, so a later call with a
		// different callback gets the object parsed the first time.
		return get(path, GameData.class, new GameDataParameter(load)).value;
	}

	public static void loadGameData(String path, GDataAssetLoad load) {
		manager.load(path, GameData.class, new GameDataParameter(load));
	}

	public static void unload(String path) {
		unloadIfThere(path);
	}

	public static void loadSound(String name) {
		manager.load(SOUND_PATH + name, Sound.class);
	}

	public static Sound getSound(String name) {
		return get(SOUND_PATH + name, Sound.class, null);
	}

	public static void loadMusic(String name) {
		manager.load(SOUND_PATH + name, Music.class);
	}

	public static Music getMusic(String name) {
		return get(SOUND_PATH + name, Music.class, null);
	}

	public static void loadBitmapFont(String name) {
		manager.load(name, BitmapFont.class, FLIP_FONT);
	}

	public static BitmapFont getBitmapFont(String name) {
		return get(name, BitmapFont.class, FLIP_FONT);
	}

	/** Particle effects take their images from the effect's own folder. */
	public static void loadParticleEffect(String path) {
		manager.load(path, ParticleEffect.class);
	}

	public static ParticleEffect getParticleEffect(String path) {
		return get(path, ParticleEffect.class, null);
	}

	public static void finishLoading() {
		manager.finishLoading();
	}

	public static void update() {
		manager.update();
	}

	/** Progress of what is queued, from 0 to 100. */
	public static float getProgress() {
		// AssetManager reports a fraction, e.g. 0.35 becomes 35.
		return manager.getProgress() * 100;
	}

	public static boolean isFinished() {
		return manager.isFinished();
	}
}
