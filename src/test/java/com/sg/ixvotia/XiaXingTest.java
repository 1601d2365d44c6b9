/*
 * Checks XiaXing's link to SGUnity. start() writes a temporary properties file of ab, value, sign
 * and pause, points sgunity.config at it and launches the activity. given() reads SGUnity's
 * private prePayArgs from the activity's unity instance by reflection, so the tests can see what
 * send() stored.
 */
package com.sg.ixvotia;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertNull;

import com.sg.brironor.unity.SGUnity;

import java.io.File;
import java.io.FileWriter;
import java.lang.reflect.Field;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class XiaXingTest {
	private void start(String sign) throws Exception {
		File cfg = File.createTempFile("sgunity", ".properties");
		cfg.deleteOnExit();
		try (FileWriter w = new FileWriter(cfg)) {
			w.write("ab=3\nvalue=1\nsign=" + sign + "\npause=0\n");
		}
		System.setProperty("sgunity.config", cfg.getPath());
		Play.start();
	}

	private static Object given() throws Exception {
		Field f = SGUnity.class.getDeclaredField("prePayArgs");
		f.setAccessible(true);
		// The result is null when no pre-pay arguments were stored.
		return f.get(MainActivityhl.unity);
	}

	@After
	public void tearDown() {
		System.clearProperty("sgunity.config");
	}

	@Test
	public void managerValuesAndPrePay() throws Exception {
		start("1");
		// The four values come back in file order: ab, value, sign, pause.
		assertArrayEquals(new String[] { "3", "1", "1", "0" }, XiaXing.initSGManager());
		XiaXing.send(16);
		// With sign 1, send(16) stores the pair 16 and 23 as pre-pay arguments.
		assertArrayEquals(new int[] { 16, 23 }, (int[]) given());
	}

	@Test
	public void signMinusOneResetsInsteadOfPrePay() throws Exception {
		start("-1");
		XiaXing.initSGManager();
		XiaXing.send(16);
		// With sign -1, nothing is stored as pre-pay arguments.
		assertNull(given());
	}
}
