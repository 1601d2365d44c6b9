/*
 * Keeps one looping music track and a cache of sound effects that are loaded the first time they
 * play, with a separate mute flag for each. initMusic must run before playMusic has anything to
 * play, and unmuting music resumes the current track.
 */
package com.sg.valtetra.core.util;

import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.utils.ObjectMap;

/** Music and sound effects, each of which can be silenced. */
public class GSound {
	private static final ObjectMap<String, Sound> sounds = new ObjectMap<>();
	private static Music music;
	private static String curMusic;
	private static boolean musicSilence, soundSilence;

	public static void initMusic(String name) {
		// Asking for the track already loaded does nothing, so that track keeps playing instead of
		// restarting.
		if (name.equals(curMusic)) return;
		if (music != null) music.stop();
		music = GAssetsManager.getMusic(name);
		music.setLooping(true);
		curMusic = name;
	}

	public static void playMusic() {
		if (music != null && !musicSilence) music.play();
	}

	public static void stopMusic() {
		if (music != null) music.stop();
	}

	public static String getCurMusic() {
		return curMusic;
	}

	public static void initSound(String name) {
		sounds.put(name, GAssetsManager.getSound(name));
	}

	public static void playSound(String name) {
		// A muted sound returns before anything is loaded, so nothing enters the cache while
		// sounds are muted.
		if (soundSilence) return;
		Sound sound = sounds.get(name);
		// The first play of a name loads the sound through initSound and caches it for later
		// plays.
		if (sound == null) {
			initSound(name);
			sound = sounds.get(name);
		}
		sound.play();
	}

	public static void setMusicSilence(boolean b) {
		musicSilence = b;
		if (b) {
			// Muting pauses rather than stops, so the playMusic call on unmute resumes the track
			// from where it was.
			if (music != null) music.pause();
		} else {
			playMusic();
		}
	}

	public static void setSoundSilence(boolean b) {
		soundSilence = b;
	}

	public static void setSilence(boolean b) {
		setMusicSilence(b);
		setSoundSilence(b);
	}

	public static boolean isMusicSilence() {
		return musicSilence;
	}

	public static boolean isSoundSilence() {
		return soundSilence;
	}
}
