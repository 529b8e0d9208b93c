/*
 * Intent subclass that carries page-routing data (InnerData) in its extras under one key. The
 * stored value is the live object while the intent is being built and a JSON string once getExtras
 * or writeToParcel has run. An action starting with "PAGE." sets the page name. putExtras merges
 * incoming InnerData into the current one when both describe the same page, and copies every other
 * extra normally.
 */
package com.lorvalix.sdk.page;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.lorvalix.sdk.exception.JsonException;
import com.lorvalix.singledex.SingleDex;

import unnamed.ImageLoader;
import unnamed.PageIntentCreator;
import unnamed.InnerDataCreator;

public class PageIntent extends Intent{

    public PageIntent() {
    }

    @Override
    public Intent putExtras(Intent src) {
        // A null source intent merges nothing, because mergeExtras skips a null bundle.
        Bundle b = null;
        if (src != null) {
            b = src .getExtras();
        }
        mergeExtras(b);
        return this;
    }

    @Override
    public Intent putExtras(Bundle extras) {
        return mergeExtras(extras);
    }

    @Override
    public Intent setAction(String action) {
        // The 5 is the length of "PAGE.", so "PAGE.home" stores pageName "home"; any other action
        // only sets the Intent action.
        if (action != null && action.startsWith("PAGE.")) {
            getInnerData().pageName = action.substring(5);
        }
        super.setAction(action);
        return this;
    }

    @Override
    public Intent setPackage(String packageName) {
        super.setPackage(packageName);
        return this;
    }

    /**
     * Merging runs only once this intent already has a page name, and incoming InnerData is taken
     * only when equals() matches, meaning the same pageName and pageTag.
     */
    private PageIntent mergeExtras(Bundle extras) {
        if (extras != null) {
            /*Hint:该if逻辑用来合并Intent对象的Extras*/
            if (!TextUtils.isEmpty(getInnerData().pageName)) {
                InnerData nextInnerData = readInnerData(extras);
                if (nextInnerData != null) {
                    // getInnerData returns the instance it has just put back into the extras, so
                    // the assignments below change the extras directly.
                    InnerData curInnerData = getInnerData();
                    /*Hint:该if逻辑用来合并InnerData对象*/
                    if (curInnerData.equals(nextInnerData)) {
                        // enabled is taken from the incoming data unconditionally, while the
                        // fields below are filled only where this intent has none.
                        curInnerData.enabled = nextInnerData.enabled;
                        if (curInnerData.pageIds == null) {
                            curInnerData.pageIds = nextInnerData.pageIds;
                        }
                        if (TextUtils.isEmpty(curInnerData.pageTag)) {
                            curInnerData.pageTag = nextInnerData.pageTag;
                        }
                        if (TextUtils.isEmpty(curInnerData.referrer)) {
                            curInnerData.referrer = nextInnerData.referrer;
                        }
                        if (curInnerData.targetClass == null) {
                            curInnerData.targetClass = nextInnerData.targetClass;
                        }
                    }
                }
                // This removes the key from the caller's own bundle, so the copy below cannot
                // overwrite this intent's InnerData entry.
                extras.remove(InnerData.BUNDLE_KEY);
            }
            super.putExtras(extras);
        }
        return this;
    }

    @Override
    public Bundle getExtras() {
        // saveInnerData runs first, so the returned bundle holds InnerData as a JSON string rather
        // than as the object.
        saveInnerData();
        return super.getExtras();
    }

    private void saveInnerData() {
        // Replaces the object entry left by getInnerData with its JSON form.
        putExtra(InnerData.BUNDLE_KEY, ImageLoader.getInstance().toJson(getInnerData()));
    }

    /**
     * Accepts either stored form, the object or its JSON string, and returns null for a null
     * bundle, a missing or empty entry, another type, or JSON that throws JsonException.
     */
    private static InnerData readInnerData(Bundle extras) {
        InnerData innerData = null;
        try {
            Object data = (extras != null ? extras.get(InnerData.BUNDLE_KEY) : null);
            if (data instanceof InnerData) {
                innerData = (InnerData) data;
            } else if (data instanceof String) {
                String s = (String) data;
                if (!TextUtils.isEmpty(s)) {
                    innerData = ImageLoader.getInstance().fromJson(s, InnerData.class);
                }
            }
        } catch (JsonException e) {
        }
        return innerData;
    }

    private InnerData getInnerData() {
        // This reads super.getExtras() because this class's getExtras calls saveInnerData, which
        // calls back here and would recurse without end.
        InnerData pageIntentData = readInnerData(super.getExtras());
        if (pageIntentData == null) {
            pageIntentData = new InnerData();
        }
        // Stored as the object itself (also over the JSON that getExtras and writeToParcel
        // leave), so later changes to the returned instance stay in the extras.
        putExtra(InnerData.BUNDLE_KEY, pageIntentData);
        return pageIntentData;
    }

    public int describeContents() {
        return super.describeContents();
    }

    public void writeToParcel(Parcel out, int flags) {
        // The entry is turned into JSON first, so it travels through the parcel as a string and
        // not through InnerData.writeToParcel.
        saveInnerData();
        super.writeToParcel(out, flags);
    }

    public void readFromParcel(Parcel in) {
        // After reading, InnerData stays a JSON string until getInnerData parses it.
        super.readFromParcel(in);
    }

    public static final Creator<PageIntent> CREATOR = new PageIntentCreator();

    public static class InnerData implements Parcelable {

        public static final String BUNDLE_KEY = "$uc_";  //内部数据匹配页面的key

        public String pageName; //页面名
        /**
         * In parcel form this array always holds exactly 4 ints; see writeToParcel.
         */
        public int[] pageIds;
        public boolean enabled = true;
        public String pageTag; //页面标记
        public String referrer;
        public int mode = 0; //页面模式
        public Class<?> targetClass;

        /**
         * Public route to the private Parcel constructor; the byte argument is ignored and only
         * tells the overloads apart.
         */
        public InnerData(Parcel in, byte unused) {
            this(in);
        }

        public InnerData() {
        }

        private InnerData(Parcel in) {
            pageName = in.readString();
            // Sized 4 to match writeToParcel, since readIntArray throws when the written length
            // differs from the array's length.
            pageIds = new int[4];
            in.readIntArray(pageIds);
            enabled = in.readInt() == 1;
            pageTag = in.readString();
            referrer = in.readString();
            mode = in.readInt();
            targetClass = (Class<?>) in.readSerializable();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(pageName);

            // Normalizes pageIds to length 4 in place: null becomes four zeros, longer arrays keep
            // their first 4, and shorter ones are padded, so {7, 9} becomes {7, 9, 0, 0}.
            if (pageIds == null) {
                pageIds = new int[4];
            } else if (pageIds.length != 4) {
                int[] a = new int[4];
                for (int i = 0; i < pageIds.length && i < 4; i++) {
                    a[i] = pageIds[i];
                }
                pageIds = a;
            }
            dest.writeIntArray(pageIds);
            dest.writeInt(enabled ? 1 : 0);
            dest.writeString(pageTag);
            dest.writeString(referrer);
            dest.writeInt(mode);
            dest.writeSerializable(targetClass);
        }

        public static final Creator<InnerData> CREATOR = new InnerDataCreator();

        /**
         * Equality uses only pageName and pageTag, which is how mergeExtras decides that two
         * InnerData describe the same page.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;

            InnerData innerData = (InnerData) o;

            if (pageName != null ? !pageName.equals(innerData.pageName) : innerData.pageName != null)
                return false;
            return pageTag != null ? pageTag.equals(innerData.pageTag) : innerData.pageTag == null;
        }

        @Override
        public int hashCode() {
            // Uses the same two fields as equals, combined with the factor 31, so equal objects
            // get equal hashes.
            int result = pageName != null ? pageName.hashCode() : 0;
            result = 31 * result + (pageTag != null ? pageTag.hashCode() : 0);
            return result;
        }

        private void fade() {
            System.out.println(SingleDex.class);
        }
    }


}
