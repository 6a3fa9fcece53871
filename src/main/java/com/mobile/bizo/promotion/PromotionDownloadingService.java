/*
 * A content downloading worker that takes WorkManager parameters and supplies
 * PromotionContentHelper.CREATOR, so the base class can rebuild the promotion helper from a
 * parcel.
 */
package com.mobile.bizo.promotion;

import android.content.Context;
import android.os.Parcelable;

import androidx.work.WorkerParameters;

import com.mobile.bizo.content.ContentDownloadingService;

public class PromotionDownloadingService extends ContentDownloadingService {
	public PromotionDownloadingService(Context context, WorkerParameters params) {
        super(context, params);
    }

	@Override protected Parcelable.Creator getCreator() {
		return PromotionContentHelper.CREATOR;
	}

}
