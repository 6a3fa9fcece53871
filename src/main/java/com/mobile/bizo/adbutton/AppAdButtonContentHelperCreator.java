package com.mobile.bizo.adbutton;

import android.os.Parcel;
import android.os.Parcelable;

final class AppAdButtonContentHelperCreator implements Parcelable.Creator {
	@Override
	public AppAdButtonContentHelper createFromParcel(Parcel parcel) {
		return new AppAdButtonContentHelper(parcel);
	}

	@Override
	public AppAdButtonContentHelper[] newArray(int size) {
		return new AppAdButtonContentHelper[size];
	}
}
