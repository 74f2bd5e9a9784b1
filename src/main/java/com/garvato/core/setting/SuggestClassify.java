/*
 * Parcelable feedback category: a parent name, its SuggestInfo sub-items, a tips note and input
 * placeholder text.
 */
package com.garvato.core.setting;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class SuggestClassify implements Parcelable {
    private String superClassify = "";
    /**
     * Initialized here because the Parcel constructor fills this list in place with readTypedList
     * rather than assigning a new one.
     */
    private ArrayList<SuggestInfo> mClassify = new ArrayList<>();
    /**
     * 上级分类的备注
     */
    private String messageTips = "";
    /**
     * 输入框的提示文案
     */
    private String placeholder = "";

    public SuggestClassify(String superClassify, String messageTips, ArrayList<SuggestInfo> classify, String placeholder) {
        this.superClassify = superClassify;
        this.mClassify = classify;
        this.messageTips = messageTips;
        this.placeholder = placeholder;
    }

    public String getSuperClassify() {
        return superClassify;
    }

    public String getSuperMessageTips() {
        return messageTips;
    }

    public ArrayList<SuggestInfo> getmClassify() {
        return mClassify;
    }

    public String getPlaceholder() {
        return placeholder;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Written as superClassify, the list, then placeholder; the Parcel constructor reads in
        // this same order, so both sides must change together.
        out.writeString(superClassify);
        out.writeTypedList(mClassify);
        out.writeString(placeholder);

    }

    public static final Parcelable.Creator<SuggestClassify> CREATOR
            = new Parcelable.Creator<SuggestClassify>() {
        public SuggestClassify createFromParcel(Parcel in) {
            return new SuggestClassify(in);
        }

        public SuggestClassify[] newArray(int size) {
            return new SuggestClassify[size];
        }
    };

    public SuggestClassify(Parcel in) {
        // A null parcel leaves every field at its initializer value: empty strings and an empty
        // list.
        if (in != null) {
            superClassify = in.readString();
            in.readTypedList(mClassify, SuggestInfo.CREATOR);
            placeholder = in.readString();
        }
    }
}
