// Stand-in for Google Mobile Ads (play-services-ads): an ad view that stays empty, as no ad is ever loaded.
package com.google.android.gms.ads;

import android.content.Context;

public class NativeExpressAdView extends AdView {
    public NativeExpressAdView(Context context) {
        super(context);
    }
}
