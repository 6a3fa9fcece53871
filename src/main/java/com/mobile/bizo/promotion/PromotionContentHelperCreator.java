/*
 * Parcelable creator for PromotionContentHelper, exposed as its CREATOR. It rebuilds a helper
 * through the Parcel constructor and allocates typed arrays of the requested size.
 */
package com.mobile.bizo.promotion;

import android.os.Parcel;
import android.os.Parcelable;

final class PromotionContentHelperCreator implements Parcelable.Creator {
	PromotionContentHelperCreator() {}
	
	@Override
	public PromotionContentHelper createFromParcel(Parcel parcel) {
		return new PromotionContentHelper(parcel);
	}

	@Override
	public PromotionContentHelper[] newArray(int size) {
		return new PromotionContentHelper[size];
	}
}
