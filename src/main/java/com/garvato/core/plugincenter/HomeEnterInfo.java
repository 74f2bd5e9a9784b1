/*
 * Holds home-page entry data for a plugin: ids for the plugin and its tab, plus a list of entry
 * items. Each item is Parcelable so it can travel in Android bundles and intents, and its
 * constructor and writeToParcel must move the fields in the same order. The hadInsert flag marks
 * items already placed, and resetInsertSates clears it on every item so they can be placed again.
 */
package com.garvato.core.plugincenter;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class HomeEnterInfo {

    public static class HomeEnterItemInfo implements Parcelable {

        public String id = "";
        public String name = "";
        public int type;
        public int subType;
        public int moduleId;
        public int sort;
        public String thumb="";
        public String url="";

        /**
         * Written to the parcel as one byte, 1 for true and 0 for false, and read back as true for
         * any non-zero byte.
         */
        public boolean hadInsert = false; // 是否插入到首页

        /**
         * Reads fields in exactly the order writeToParcel writes them: two strings, four ints, two
         * strings, then the flag byte. Reordering either side shifts every later field.
         */
        protected HomeEnterItemInfo(Parcel in) {
            id = in.readString();
            name = in.readString();
            type = in.readInt();
            subType = in.readInt();
            moduleId = in.readInt();
            sort = in.readInt();
            thumb = in.readString();
            url = in.readString();
            hadInsert = in.readByte() != 0;
        }

        public static final Creator<HomeEnterItemInfo> CREATOR = new Creator<HomeEnterItemInfo>() {
            @Override
            public HomeEnterItemInfo createFromParcel(Parcel in) {
                return new HomeEnterItemInfo(in);
            }

            @Override
            public HomeEnterItemInfo[] newArray(int size) {
                return new HomeEnterItemInfo[size];
            }
        };

        @Override
        public String toString() {
            return "HomeEnterItemInfo{" +
                    ", id=\'" + id + '\'' +
                    ", name=\'" + name + '\'' +
                    ", type=" + type +
                    ", subType=" + subType +
                    ", moduleId=" + moduleId +
                    ", sort=" + sort +
                    ", thumb=\'" + thumb + '\'' +
                    ", actionUrl=\'" + url + '\'' + '}';
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(id);
            dest.writeString(name);
            dest.writeInt(type);
            dest.writeInt(subType);
            dest.writeInt(moduleId);
            dest.writeInt(sort);
            dest.writeString(thumb);
            dest.writeString(url);
            dest.writeByte((byte) (hadInsert ? 1 : 0));
        }
    }

    public String pluginsId = "";
    public String tabBiz = "";
    public String tabSubBiz = "";
    public List<HomeEnterItemInfo> homeEnterItemInfos;

    /**
     * Sets hadInsert back to false on every item; a null list is skipped and the call does
     * nothing.
     */
    public void resetInsertSates () {
        if (homeEnterItemInfos != null) {
            for (HomeEnterItemInfo homeEnterItemInfo : homeEnterItemInfos) {
                homeEnterItemInfo.hadInsert = false;
            }
        }
    }
}
