package com.mobile.bizo.ads;

import android.content.Context;
import android.graphics.drawable.Drawable;

/**
 * A built-in native ad of an app, whose texts and pictures are resources instead of downloaded
 * files.
 */
public class DefaultNativeAdData extends NativeAdData {
    private int titleRes;
    private int iconRes;
    private Integer imageRes;
    private Integer descriptionRes;

    public DefaultNativeAdData(int id, int titleRes, int iconRes, String packageName, Integer imageRes, Integer descriptionRes) {
        super(id, null, null, packageName, null);
        this.titleRes = titleRes;
        this.iconRes = iconRes;
        this.imageRes = imageRes;
        this.descriptionRes = descriptionRes;
    }

    public DefaultNativeAdData(int id, int titleRes, int iconRes, String packageName) {
        this(id, titleRes, iconRes, packageName, null, null);
    }

    @Override
    public boolean isValid() {
        return true;
    }

    @Override
    public boolean isValidApp() {
        return true;
    }

    @Override
    public String getText(Context context) {
        return context.getString(titleRes);
    }

    @Override
    public Drawable getIconDrawable(Context context) {
        return context.getResources().getDrawable(iconRes);
    }

    @Override
    public Drawable getImageDrawable(Context context) {
        return imageRes != null ? context.getResources().getDrawable(imageRes) : null;
    }

    @Override
    public String getDescription(Context context) {
        return descriptionRes != null ? context.getString(descriptionRes) : null;
    }
}
