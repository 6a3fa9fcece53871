// Stand-in for Google Analytics (play-services-analytics): a tracker whose hits go nowhere, as no analytics service is reachable.
package com.google.android.gms.analytics;

import java.util.Map;

public class Tracker {
    public void send(Map<String, String> params) {
    }
}
