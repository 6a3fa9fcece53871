// Stand-in for Google Mobile Ads (play-services-ads): the reward a watched video gives.
package com.google.android.gms.ads.reward;

public interface RewardItem {
}
