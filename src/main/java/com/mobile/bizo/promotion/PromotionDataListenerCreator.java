/*
 * CREATOR for PromotionContentDataListener. The listener writes no fields, so createFromParcel
 * reads nothing and just builds a fresh listener, and newArray allocates a typed array of the
 * given size.
 */
package com.mobile.bizo.promotion;

import android.os.Parcel;
import android.os.Parcelable;

final class PromotionDataListenerCreator implements Parcelable.Creator {
	PromotionDataListenerCreator() {}
	
	@Override
	public PromotionContentHelper.PromotionContentDataListener createFromParcel(Parcel parcel) {
		return new PromotionContentHelper.PromotionContentDataListener(parcel);
	}

	@Override
	public PromotionContentHelper.PromotionContentDataListener[] newArray(int size) {
		return new PromotionContentHelper.PromotionContentDataListener[size];
	}
}
