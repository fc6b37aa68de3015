/*
 * Parcelable holder for a title, body and sender. writeToParcel writes the three strings in that
 * order, so CREATOR, built by TextInfoParcelCreator, has to read them back in the same order;
 * describeContents returns 0 because it holds no file descriptors.
 */
package com.nd.commplatform.ui;

import android.os.Parcel;
import android.os.Parcelable;

public class TextInfo implements Parcelable {
    
    private String title;
    private String body;
    private String sender;
   
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public String getSender() {
        return sender;
    }

    public void setSender(String sender) {
        this.sender = sender;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(getTitle());
        parcel.writeString(getBody());
        parcel.writeString(getSender());
    }

    public static final Creator CREATOR = new TextInfoParcelCreator();

}
