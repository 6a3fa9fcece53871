// Stand-in for Google Mobile Ads' AdMob mediation adapter: only the key under which AdMob's request extras are given.
package com.google.ads.mediation.admob;

public final class AdMobAdapter {
    private AdMobAdapter() {
    }
}
