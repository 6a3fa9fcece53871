package com.mobile.bizo.adbutton;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.mobile.bizo.common.AppData;

/**
 * A built-in ad whose icon and text are app resources.
 */
public class MarketAdButtonAd extends AdButtonAd {
	private final int iconDrawableResId;
	private final int textStringResId;

	public MarketAdButtonAd(int id, AppData.Type type, String url, int iconDrawableResId, int textStringResId, String packageName) {
		super(id, type, url, packageName);
		this.iconDrawableResId = iconDrawableResId;
		this.textStringResId = textStringResId;
	}

	@Override
	public Bitmap getIcon(Context context) {
		return BitmapFactory.decodeResource(context.getResources(), iconDrawableResId);
	}

	@Override
	public String getText(Context context) {
		return context.getString(textStringResId);
	}
}
