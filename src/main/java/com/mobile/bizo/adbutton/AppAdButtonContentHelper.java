package com.mobile.bizo.adbutton;

import android.app.Application;
import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.mobile.bizo.common.AppData;
import com.mobile.bizo.common.Log;
import com.mobile.bizo.content.ContentHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Downloads the app-ad-button config (entries with icon, type, link, package, text) through the
 * app's getAppAdButtonManager, and turns the stored entries into ads.
 */
public class AppAdButtonContentHelper extends ContentHelper {
	public static final String ICON_FILEPATH_LABEL = "icon_filepath";
	public static final Parcelable.Creator CREATOR = new AppAdButtonContentHelperCreator();

	public AppAdButtonContentHelper(int helperId) {
		super(helperId, new AppAdButtonManagerFactory());
	}

	protected AppAdButtonContentHelper(Parcel in) {
		super(in);
	}

	@Override
	protected Class getServiceClass() {
		return AppAdButtonDownloadingService.class;
	}

	/**
	 * The downloaded entries whose link, type and icon file are there, in config order.
	 */
	public List<AdButtonAd> loadAds(Context context) {
		List<AdButtonAd> ads = new ArrayList<AdButtonAd>();
		List entries = createDataManager((Application)context.getApplicationContext()).fromSharedPreferences();
		for(int i = 0; i < entries.size(); i++) {
			Map entry = (Map)entries.get(i);
			try {
				String link = (String)entry.get(AppData.LINK_LABEL);
				String iconFilepath = (String)entry.get(ICON_FILEPATH_LABEL);
				if(link == null || iconFilepath == null || !new File(iconFilepath).exists())
					continue;
				AppData.Type type = AppData.Type.valueOf(((String)entry.get(AppData.TYPE_LABEL)).toUpperCase(Locale.US));
				ads.add(new DownloadedAdButtonAd(i, type, link, (String)entry.get(AppData.PACKAGE_LABEL), iconFilepath,
						AppData.createLanguageMap(AppData.TEXT_LABEL, entry)));
			} catch(RuntimeException e) {
				Log.e("AppAdButtonContentHelper", "Failed to create downloaded ad", e);
			}
		}
		return ads;
	}
}
