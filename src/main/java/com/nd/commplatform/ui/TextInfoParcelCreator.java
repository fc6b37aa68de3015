/*
 * Parcelable creator for TextInfo. createFromParcel reads title, body and sender as three strings
 * in that order, and newArray delegates to newTextInfoArray.
 */
package com.nd.commplatform.ui;

import android.os.Parcel;
import android.os.Parcelable;

class TextInfoParcelCreator implements Parcelable.Creator {
    /**
     * Parcel data is read in sequence, so this order has to match the order in which TextInfo
     * writes the strings, or values land in the wrong setters.
     */
    public TextInfo readFromParcel(Parcel parcel) {
        TextInfo label = new TextInfo();
        label.setTitle(parcel.readString());
        label.setBody(parcel.readString());
        label.setSender(parcel.readString());
        return label;
    }

    public TextInfo[] newTextInfoArray(int size) {
        return null;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return readFromParcel(parcel);
    }

    @Override
    public Object[] newArray(int size) {
        return newTextInfoArray(size);
    }
}
