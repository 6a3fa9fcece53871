package com.mobile.bizo.preferences;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Preferences read and written through the app's MultiProvider, as another process does. */
@RunWith(RobolectricTestRunner.class)
public class RemotePreferencesTest {
	private RemotePreferences prefs;

	@Before
	public void setUp() {
		Context context = RuntimeEnvironment.getApplication();
		Robolectric.setupContentProvider(MultiProvider.class, MultiProvider.getAuthority(context));
		prefs = new RemotePreferences(context, "shared");
	}

	@Test
	public void missingBooleanKeepsTheCallersDefault() {
		assertTrue(prefs.getBoolean("never_stored", true));
	}

	@Test
	public void storedMinusOneIsReadBack() {
		prefs.putInt("count", -1);
		assertEquals(-1, prefs.getInt("count", 5));
	}
}
