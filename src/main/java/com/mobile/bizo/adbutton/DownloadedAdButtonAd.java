package com.mobile.bizo.adbutton;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.mobile.bizo.common.AppData;
import com.mobile.bizo.common.LocaleHelper;

import java.util.Map;

/**
 * An ad from the downloaded config: the icon is the downloaded file, the text may be given per
 * language ("text", "textpl", ...).
 */
public class DownloadedAdButtonAd extends AdButtonAd {
	private final String iconFilepath;
	private final Map textPerLanguage;

	public DownloadedAdButtonAd(int id, AppData.Type type, String url, String packageName, String iconFilepath, Map textPerLanguage) {
		super(id, type, url, packageName);
		this.iconFilepath = iconFilepath;
		this.textPerLanguage = textPerLanguage;
	}

	@Override
	public Bitmap getIcon(Context context) {
		return BitmapFactory.decodeFile(iconFilepath);
	}

	@Override
	public String getText(Context context) {
		String text = (String)textPerLanguage.get(LocaleHelper.getCurrentLanguage());
		return text != null ? text : (String)textPerLanguage.get("");
	}
}
