package com.mobile.bizo.adbutton;

import android.content.Context;
import android.graphics.Bitmap;

import com.mobile.bizo.common.AppData;

/**
 * An app advertised on the menu's ad button: an icon, a text and the link opened on click.
 */
public abstract class AdButtonAd {
	protected final int id;
	protected final AppData.Type type;
	protected final String url;
	protected final String packageName;

	public AdButtonAd(int id, AppData.Type type, String url, String packageName) {
		this.id = id;
		this.type = type;
		this.url = url;
		this.packageName = packageName;
	}

	public String getPackageName() {
		return packageName;
	}

	public String getUrl() {
		return url;
	}

	public abstract Bitmap getIcon(Context context);

	public abstract String getText(Context context);
}
