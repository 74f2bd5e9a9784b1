/*
 * Parcelable sub-item of a feedback category, written and read as title then description, in that
 * order.
 */
package com.garvato.core.setting;

import android.os.Parcel;
import android.os.Parcelable;

public class SuggestInfo implements Parcelable {
    public int sms;
    public String title;
    public String description;

    public int describeContents() {
        return 0;
    }

    public SuggestInfo() {

    }

    /**
     * Must read in the same order writeToParcel writes: title first, then description.
     */
    public SuggestInfo(Parcel source) {
        title = source.readString();
        description = source.readString();
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(description);

    }

    @Override
    public String toString() {
        // Starts with Object's default toString, the class name and hash code, before the field
        // values.
        return super.toString()
                + ", SuggestInfo : [  "
                + "title = " + title
                + ", description = " + description
                + "] "
                ;
    }

    public static final Creator<SuggestInfo> CREATOR = new Creator<SuggestInfo>() {
        public SuggestInfo createFromParcel(Parcel source) {
            return new SuggestInfo(source);
        }

        public SuggestInfo[] newArray(int n) {
            return new SuggestInfo[n];
        }
    };
}
