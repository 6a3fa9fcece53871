// Stand-in for Unity Ads (Unity Monetization, not served by Maven Central): a placement holding a video ad; none exists here, so showing it ends at once with an error.
package com.unity3d.services.monetization.placementcontent.ads;

import android.app.Activity;

import com.unity3d.ads.UnityAds;
import com.unity3d.services.monetization.placementcontent.core.PlacementContent;

public class ShowAdPlacementContent extends PlacementContent {
    public void show(Activity activity, IShowAdListener listener) {
        if (listener != null) {
            listener.onAdFinished(null, UnityAds.FinishState.ERROR);
        }
    }
}
