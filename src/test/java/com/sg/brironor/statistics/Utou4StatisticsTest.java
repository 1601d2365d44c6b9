/*
 * Runs Utou4Statistics.init with a supplier of a switch value. With "0" the id is only written to
 * the sgdebug property and jn.appId stays null, while "1" also sets jn's app id and activity and
 * ends sgdebug with an open note. A supplier that keeps returning null is polled for at least a
 * second, and with no network the supplier is never asked.
 */
package com.sg.brironor.statistics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;

import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import pcl.dq.tqmx.jn;

@RunWith(RobolectricTestRunner.class)
public class Utou4StatisticsTest {
	/**
	 * Built but not started; init receives it, and the connectivity shadow is taken from it.
	 */
	Activity act = Robolectric.buildActivity(Activity.class).get();
	AtomicInteger calls = new AtomicInteger();

	@Before
	public void clear() {
		// Resets the shared static and the property, so each test starts with no app id and no
		// debug text.
		jn.appId = null;
		System.clearProperty("sgdebug");
	}

	@Test
	public void notesIdsAndConfiguresAdSdkOnlyOnOne() throws Exception {
		Utou4Statistics.init(act, () -> "0");
		assertTrue(System.getProperty("sgdebug").contains("UTOU_APP_ID=YOUR_UTOU_APP_ID"));
		assertNull(jn.appId);
		Utou4Statistics.init(act, () -> "1");
		assertEquals("YOUR_UTOU_APP_ID", jn.appId);
		assertSame(act, jn.activity);
		assertTrue(System.getProperty("sgdebug").endsWith("quanmin utou4 is open\n"));
	}

	@Test
	public void pollingEndsAfterASecondAndNeverRunsOffline() throws Exception {
		long start = System.currentTimeMillis();
		// The count is positive after each increment, so this supplier always returns null and
		// init keeps polling.
		Utou4Statistics.init(act, () -> calls.incrementAndGet() > 0 ? null : "1");
		assertTrue(System.currentTimeMillis() - start >= 1000);
		assertTrue(calls.get() > 5);
		shadowOf((ConnectivityManager) act.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
		calls.set(0);
		// Now it would return "1", so a call count of zero shows that init skips polling when no
		// network is active.
		Utou4Statistics.init(act, () -> calls.incrementAndGet() > 0 ? "1" : null);
		assertEquals(0, calls.get());
		assertNull(jn.appId);
	}
}
