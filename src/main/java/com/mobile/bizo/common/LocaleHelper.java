package com.mobile.bizo.common;

import android.content.Context;
import android.telephony.TelephonyManager;

import java.util.Locale;

public class LocaleHelper {

    private LocaleHelper() {
    }

    /**
     * The lowercase language code of the default locale, e.g. "pl", matching the lowercased config
     * keys such as "textpl".
     */
    public static String getCurrentLanguage() {
        return Locale.getDefault().getLanguage().toLowerCase(Locale.US);
    }

    /**
     * The lowercase ISO country code of the SIM, else of the network; null when neither is known.
     */
    public static String getUserCountryFromTelephony(Context context) {
        TelephonyManager tm = (TelephonyManager)context.getSystemService(Context.TELEPHONY_SERVICE);
        if(tm == null)
            return null;
        String country = tm.getSimCountryIso();
        if(country == null || country.length() != 2)
            country = tm.getNetworkCountryIso();
        if(country != null && country.length() == 2)
            return country.toLowerCase(Locale.US);
        return null;
    }
}
