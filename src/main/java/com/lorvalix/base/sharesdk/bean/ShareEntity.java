/*
 * Carries a share's title, content, link, extra text and image address between activities as a
 * Parcelable. The Parcel constructor reads the five strings in the same order writeToParcel writes
 * them: title, content, url, extra, imageUrl. Changing either order without the other shifts every
 * field. No constructor sets imageUrl; it is filled only from a parcel or by assigning the field.
 */
package com.lorvalix.base.sharesdk.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorvalix.singledex.SingleDex;

import unnamed.ShareEntityCreator;

public class ShareEntity implements Parcelable {
    /**
     * Parcelable requires a public static field named exactly CREATOR; getParcelableExtra finds
     * the class's creator through it.
     */
    public static final Parcelable.Creator<ShareEntity> CREATOR = new ShareEntityCreator();
    public String url;
    public String title;
    public String content;
    public String extra;
    public String imageUrl;

    public ShareEntity(String title, String content) {
        this(title, content, (byte) 0);
    }

    private ShareEntity(String title, String content, byte unused) {
        // Leaves url, extra and imageUrl null.
        this(title, content, null, null);
    }

    public ShareEntity(String title, String content,
            String url, String extra) {
        this.title = title;
        this.content = content;
        this.url = url;
        this.extra = extra;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public ShareEntity(Parcel parcel) {
        this.title = parcel.readString();
        this.content = parcel.readString();
        this.url = parcel.readString();
        this.extra = parcel.readString();
        // Parcel.readString and writeString carry null, so a null field comes back as null after
        // the round trip.
        this.imageUrl = parcel.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.title);
        dest.writeString(this.content);
        dest.writeString(this.url);
        dest.writeString(this.extra);
        dest.writeString(this.imageUrl);
    }

    private void fade() {
        System.out.println(SingleDex.class);
    }
}
