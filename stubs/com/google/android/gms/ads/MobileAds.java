// Stand-in for Google Mobile Ads (play-services-ads): entry point for rewarded video ads, which never load here.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

public final class MobileAds {
    private MobileAds() {
    }

    public static RewardedVideoAd getRewardedVideoAdInstance(Context context) {
        return new RewardedVideoAd() {
            private RewardedVideoAdListener listener;

            public void loadAd(String adUnitId, AdRequest request) {
                final RewardedVideoAdListener l = listener;
                if (l != null) {
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        public void run() {
                            l.onRewardedVideoAdFailedToLoad(AdRequest.ERROR_CODE_NETWORK_ERROR);
                        }
                    });
                }
            }

            public boolean isLoaded() {
                return false;
            }

            public void show() {
            }

            public void setRewardedVideoAdListener(RewardedVideoAdListener listener) {
                this.listener = listener;
            }

            public void destroy(Context context) {
                listener = null;
            }

            public void pause(Context context) {
            }

            public void resume(Context context) {
            }
        };
    }
}
