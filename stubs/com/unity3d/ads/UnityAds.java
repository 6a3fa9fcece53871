// Stand-in for Unity Ads (Unity Monetization, not served by Maven Central): how a shown ad ended.
package com.unity3d.ads;

public final class UnityAds {
    private UnityAds() {
    }

    public enum FinishState {
        ERROR, SKIPPED, COMPLETED
    }
}
