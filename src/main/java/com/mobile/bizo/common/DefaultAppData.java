package com.mobile.bizo.common;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;

/**
 * A built-in app entry whose banner is a drawable resource instead of a downloaded file.
 */
public class DefaultAppData extends AppData {
    private final int bannerResId;

    public DefaultAppData(int id, String bannerUrl, Type type, String link, int bannerResId) {
        super(id, bannerUrl, type, link);
        this.bannerResId = bannerResId;
        // A market link names its package in the "id" parameter.
        try {
            setPackageName(Uri.parse(link).getQueryParameter("id"));
        } catch(Exception e) {
            Log.e("DefaultAppData", "Cannot read the package of " + link, e);
        }
    }

    @Override
    public Drawable getBannerDrawable(Context context) {
        return context.getResources().getDrawable(bannerResId);
    }
}
