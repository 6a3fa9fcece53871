package com.mobile.bizo.adbutton;

import android.content.Context;
import android.os.Parcelable;

import androidx.work.WorkerParameters;

import com.mobile.bizo.content.ContentDownloadingService;

/**
 * The worker of AppAdButtonContentHelper: rebuilds that helper from the work input.
 */
public class AppAdButtonDownloadingService extends ContentDownloadingService {
	public AppAdButtonDownloadingService(Context context, WorkerParameters params) {
		super(context, params);
	}

	@Override
	protected Parcelable.Creator getCreator() {
		return AppAdButtonContentHelper.CREATOR;
	}
}
