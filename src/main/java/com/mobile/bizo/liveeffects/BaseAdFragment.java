/*
 * Base fragment that owns an optional AdMob banner and logs its start and stop under the concrete
 * class name. Subclasses call loadBanner with a container. The held AdView is then paused, resumed
 * and destroyed along with the fragment's lifecycle, and updateBannerVisibility can hide it. It
 * also offers shortcuts that cast the host activity and application to MainActivity and
 * LiveEffectsApp, so it must be attached to those types.
 */
package com.mobile.bizo.liveeffects;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.mobile.bizo.common.AppLibraryActivity;
import com.mobile.bizo.common.LoggerSP;

public abstract class BaseAdFragment extends androidx.fragment.app.Fragment {
    protected AdView adView;

    /**
     * A connected state hides the banner, and a disconnected one shows it. The refresh flag has no
     * effect here.
     */
    public void updateBannerVisibility(boolean isConnected, boolean refresh) {
        setBannerHidden(isConnected);
    }

    protected void setBannerHidden(boolean hidden) {
        if (adView != null) {
            adView.setVisibility(hidden ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * Returns false without creating a view for full-version users. Otherwise it adds a fixed-size
     * BANNER view to the container before requesting an ad, and it returns true once loadAd is
     * called.
     */
    protected boolean loadBanner(String unitId, ViewGroup container) {
        if (isAdFree()) {
            return false;
        }
        adView = new AdView(getActivity());
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(unitId);
        container.addView(adView);
        final AdRequest.Builder builder = new AdRequest.Builder();
        // When GDPR applies and personalized ads were not accepted, the AdMob "npa"="1" extra asks
        // for non-personalized ads.
        if (AppLibraryActivity.isGDPRRequired(getActivity()) && !AppLibraryActivity.isPersonalizedAdsAccepted(getActivity())) {
            Bundle extras = new Bundle();
            extras.putString("npa", "1");
            builder.addNetworkExtrasBundle(AdMobAdapter.class, extras);
        }
        AdRequest adRequest = builder.build();
        try {
            adView.loadAd(adRequest);
            return true;
        } catch (SecurityException ex) {
            // Clearing the field makes the lifecycle overrides and setBannerHidden skip this view.
            adView = null;
            return false;
        }
    }

    protected void styleText(TextView text) {
        getMainActivity().toUpperCaseText(text);
    }

    protected void styleTexts(TextView... text) {
        getMainActivity().toUpperCaseTexts(text);
    }

    protected LiveEffectsApp getEffectsApp() {
        return (LiveEffectsApp) getActivity().getApplication();
    }

    protected LoggerSP getLogger() {
        return getEffectsApp().getLogger();
    }

    protected MainActivity getMainActivity() {
        return (MainActivity) getActivity();
    }

    /**
     * Ad-free status depends only on FullVersionStore's full-version flag for the host activity.
     */
    protected boolean isAdFree() {
        return FullVersionStore.isFullVersion(getActivity());
    }

    @Override
    public void onPause() {
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        if (adView != null) {
            adView.resume();
        }
        super.onResume();
    }

    @Override
    public void onDestroy() {
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The simple class name identifies which subclass started. For example, a PhotoFragment
        // logs "PhotoFragment onStart".
        getLogger().log(getClass().getSimpleName() + " onStart");
    }

    @Override
    public void onStop() {
        super.onStop();
        getLogger().log(getClass().getSimpleName() + " onStop");
    }
}
