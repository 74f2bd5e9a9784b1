/*
 * Serializable base holding the common fields of a gift configuration entry. The kind passed to
 * the constructor is fixed, and copyFrom copies the public fields only between entries of the same
 * kind, returning null for a null source.
 */
package com.garvato.core.gift;

import android.net.Uri;

import java.io.Serializable;

/**
 * Base of all GiftConfig types
 */

public class GiftConfigItemBase implements Serializable {

    private GiftConfigType mType = GiftConfigType.None;

    public GiftConfigType getType() {
        return mType;
    }

    public GiftConfigItemBase(GiftConfigType type) {
        this.mType = type;
    }

    public Integer type = 0;

    public String name = "";
    public String iconPath = "";
    public String gifPath = ""; // gif image
    public Integer grade = 0;
    public String description = "";
    public Uri[] cornerUris;    //角标资源

    public GiftConfigItemBase copyFrom(GiftConfigItemBase f) {
        if (f == null) {
            return null;
        }
        if (mType != f.mType) {
            throw new IllegalArgumentException("Different type of GiftConfigItemBase");
        }
        this.type = f.type;
        this.name = f.name;
        this.iconPath = f.iconPath;
        this.gifPath = f.gifPath;
        this.grade = f.grade;
        this.description = f.description;
        // Only the array reference is copied, so both entries share one Uri array.
        this.cornerUris = f.cornerUris;
        return this;
    }

}
