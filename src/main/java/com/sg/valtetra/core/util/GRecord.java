package com.sg.valtetra.core.util;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;
import com.sg.valtetra.GMessage;
import com.sg.valtetra.gameLogic.game.GPlayData;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Arrays;

/** The save: each slot is a local file holding the play data and the purchases. */
public class GRecord {
	private static FileHandle file(int slot) {
		return Gdx.files.local("record" + slot + ".dat");
	}

	public static void writeRecord(int slot, Object data) {
		try (DataOutputStream dos = new DataOutputStream(file(slot).write(false))) {
			GPlayData.writeData(dos);
			GMessage.writeMessageData(dos);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/** Reads the slot; with no save yet, the data are a new player's. */
	public static void readRecord(int slot, Object data) {
		GPlayData.reset();
		Arrays.fill(GMessage.isBuyed, false);
		if (!file(slot).exists()) return;
		try (DataInputStream dis = new DataInputStream(file(slot).read())) {
			GPlayData.readData(dis);
			GMessage.readMessageData(dis);
		} catch (IOException e) {
			e.printStackTrace();
			GPlayData.reset();
		}
	}
}
