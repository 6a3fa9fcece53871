/*
 * Parcelable creator exposed as ContentHelper.CREATOR; it rebuilds each helper through the
 * protected Parcel constructor, which reads the fields in the order writeToParcel wrote them.
 */
package com.mobile.bizo.content;

import android.os.Parcel;
import android.os.Parcelable;

final class ContentHelperCreator implements Parcelable.Creator {
    @Override
    public ContentHelper createFromParcel(Parcel parcel) {
        return new ContentHelper(parcel);
    }

    @Override
    public ContentHelper[] newArray(int size) {
        return new ContentHelper[size];
    }
}
