package com.sg.valtetra;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;

import java.io.IOException;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class Util {
	/**
	 * Unpacks the assets' local.zip into local storage, once for each version of the game; a
	 * marker file remembers the version unpacked.
	 */
	public static void unzipToLocal(String version) {
		FileHandle marker = Gdx.files.local("unzip.ver");
		if (marker.exists() && marker.readString().equals(version)) return;
		try (ZipInputStream zip = new ZipInputStream(Gdx.files.internal("local.zip").read())) {
			for (ZipEntry entry; (entry = zip.getNextEntry()) != null;) {
				if (entry.isDirectory()) continue;
				try (OutputStream out = Gdx.files.local(entry.getName()).write(false)) {
					zip.transferTo(out);
				}
			}
			marker.writeString(version, false);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
