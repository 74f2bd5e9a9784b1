/*
 * Describes one page tab, possibly with nested sub-tabs, and can be passed through a Parcel. The
 * tab tree is written recursively by writeToParcel() and rebuilt by the Parcel constructor through
 * CREATOR, so those two must use the same field order. Equality depends only on id and tabName,
 * and special ids mark the home page (-1) and the hot, entertainment and festival pages.
 */
package com.garvato.core.live.gson;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * 一级子类, 分页信息
 */
public class MenuInfo implements Parcelable {
    /**
     * 热门页面
     */
    public static final int HOTPAGEID = -2;

    /**
     * 娱乐页面
     */
    public static final int MOBLIVEPAGEID = -3;
    /** 节日*/
    public static final int FESTIVAL = -5;
    /**
     * tag
     */
    public static final String tag = "key_menu_info";
    /**
     * 标示
     */
    public int id;
    /**
     * 数据标示――与服务器交互的id（分类id）
     */
    public String dataCode;
    /**
     * 二级数据标示(视图id)
     */
    public String subDataCode;
    /**
     * tab name显示参数
     */
    public String tabName;
    /**
     * 直播总数
     */
    public int liveCount;
    /**
     * 跳转连接
     */
    public String actionUrl;
    /**
     * 新的频道模板
     */
    public int templateId;
    /**
     * 二级页面
     */
    public ArrayList<MenuInfo> subTabs = new ArrayList<MenuInfo>();

    /**
     * @return 0
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public MenuInfo() {
        super();
        subTabs = new ArrayList<MenuInfo>();
    }

    /**
     * this() runs first so subTabs is a non-null list before readTypedList fills it.
     */
    public MenuInfo(Parcel source) {
        this();
        id = source.readInt();
        templateId = source.readInt();
        dataCode = source.readString();
        subDataCode = source.readString();
        tabName = source.readString();
        liveCount = source.readInt();
        actionUrl = source.readString();
        // Each nested tab is rebuilt through CREATOR, which calls this constructor again, so the
        // whole sub-tab tree is restored depth first.
        source.readTypedList(subTabs, CREATOR);
    }

    /**
     * 实现接口写入 * 子节点
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order is id, templateId, dataCode, subDataCode, tabName, liveCount, actionUrl, subTabs;
        // the Parcel constructor reads the same order, and any change must be made in both places.
        dest.writeInt(id);
        dest.writeInt(templateId);
        dest.writeString(dataCode);
        dest.writeString(subDataCode);
        dest.writeString(tabName);
        dest.writeInt(liveCount);
        dest.writeString(actionUrl);
        dest.writeTypedList(subTabs);
    }


    /**
     * CREATOR创建MenuInfo* 接收流传递这些信息的值，
     */
    public static final Parcelable.Creator<MenuInfo> CREATOR = new Creator<MenuInfo>() {
        @Override
        public MenuInfo createFromParcel(Parcel source) {
            return new MenuInfo(source);
        }

        @Override
        public MenuInfo[] newArray(int size) {
            return new MenuInfo[size];
        }
    };

    @Override
    public boolean equals(Object o) {
        // Only tabName (null-safe) and id count, so two tabs with different dataCode or subTabs
        // are still equal when these match.
        if (!(o instanceof MenuInfo))
            return false;
        String otherTabName = ((MenuInfo) o).tabName;
        boolean sameTabName = tabName == null ? otherTabName == null : tabName.equals(otherTabName);
        return sameTabName && id == ((MenuInfo) o).id;
    }

    /**
     * 是不是首页
     */
    public boolean isHomePage() {
        // -1 marks the home page, alongside the negative page constants above.
        return id == -1;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("[id = ").append(id);
        builder.append(", dataCode = ").append(dataCode);
        builder.append(", subDataCode = ").append(subDataCode);
        builder.append(", actionUrl = ").append(actionUrl);
        builder.append(", moduleName = ").append(tabName);
        builder.append(", liveCount = ").append(liveCount);
        // The sub-tab list prints through each child's toString(), so nested tabs appear
        // recursively; templateId is not printed.
        builder.append(", subTabs = ").append(subTabs);
        builder.append("]");
        return builder.toString();
    }
}
