package com.mobile.bizo.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.telephony.TelephonyManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LocaleHelperTest {

    @Test
    public void countryComesFromSimThenNetworkElseNull() {
        Context context = RuntimeEnvironment.getApplication();
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        shadowOf(tm).setSimCountryIso("");
        shadowOf(tm).setNetworkCountryIso("");
        assertNull(LocaleHelper.getUserCountryFromTelephony(context));

        shadowOf(tm).setNetworkCountryIso("DE");
        assertEquals("de", LocaleHelper.getUserCountryFromTelephony(context));

        shadowOf(tm).setSimCountryIso("PL");
        assertEquals("pl", LocaleHelper.getUserCountryFromTelephony(context));
    }
}
