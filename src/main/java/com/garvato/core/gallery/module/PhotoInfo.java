/*
 * Gallery photo entry that Gson fills from JSON, with several fields taking server names through
 * SerializedName; it passes between Android components as a Parcelable. The Parcel constructor and
 * writeToParcel must keep the same field order. Fields left out of that order, such as sysPhoto,
 * index and the three flags at the end, are not carried across a parcel. Equality and hashing
 * depend only on photoUrl and photoId.
 */
package com.garvato.core.gallery.module;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.yy.mobile.util.DontProguardClass;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * 相册实体对象
 */
@DontProguardClass
public class PhotoInfo implements Parcelable {
    public long photoId;//相片ID
    public String photoName;//相片名称
    @SerializedName("uid")
    public long photoAnchorId;//唱见美图主播ID, 注意如果需要用这个，后台得把这个信息带下来
    @SerializedName("albumId")
    public long photoAlumId;//相册ID
    public int totalNum;//相册中相片总数
    @SerializedName("nick")
    public String photoAuthorName;//相片作者名称
    @SerializedName("imlogo")
    public String photoAuthorLogo;//作者logo
    @SerializedName("maxUrl")
    public String photoUrl;//相片放大地址
    @SerializedName("minUrl")
    public String thumbsUrl;//相片缩略图地址

    /**
     * Written to the parcel as an int, 1 for true and 0 for false.
     */
    public boolean selected;//是否选中
    @SerializedName("auths")
    public int permission[];//相片使用权限，[1, 2, 3]
    public String shareTitle;//微信的标题
    public String shareContent;
    public long createTimeStamp;
    /**
     * Not written to the parcel, so an unparcelled copy always reads 0.
     */
    public int sysPhoto = 0; //0=不是，1=是,是否是内置的照片
    public String isComposed;
/*作者信息*/

    public long createUid;//创建者UID
    public String createTime;
    public String creator;//创建者名称
    public long praiseNum;//相片点赞数量
    public int myPraiseNum;//我赞过此相片总数


    public long commentNum;//相片评论数量
    public ArrayList<CommentInfo> comments = new ArrayList<CommentInfo>();
    public int isCreatorAnchor;//创建者是否是主播
    public int isAnchor;//相片信息是否是主播:是否是主播发的相册, 动态标志，存在多处引用，baseadapter等，非首页才会用到的字段
    public String coverUrl;
    public String coverName;
    public String category;//分类 图片的类型（ANCHOR-官方素材,USER-用户素材）

    public int height;
    public int width;
    public int index;//唱见批量删除动画效果standerPhoto使用，String photoUrl 和int index 2个参数
    public boolean morePhotoFlag;//颜值战，我的发布，续传标志
    public boolean addPhotoFlag;//颜值战，我的发布，添加照片标志
    /**
     * Not parcelled, like index, morePhotoFlag and addPhotoFlag; after a parcel round trip this
     * flag is back to true, index is 0 and the other two are false.
     */
    public boolean isRemoveListEnd = true;//唱见美图：是否已点击移除按钮

    public PhotoInfo() {

    }


    public PhotoInfo(Parcel in) {
        this.photoId = in.readLong();
        this.photoName = in.readString();
        this.photoAnchorId = in.readLong();
        this.photoAlumId = in.readLong();
        this.totalNum = in.readInt();
        this.photoAuthorName = in.readString();
        this.photoAuthorLogo = in.readString();
        this.photoUrl = in.readString();
        this.thumbsUrl = in.readString();
        // shareContent is read before shareTitle, which matches the write order below.
        this.shareContent = in.readString();
        this.shareTitle = in.readString();
        this.selected = in.readInt() == 1;
        // A count of 0 leaves permission null, so an empty array that was written out comes back
        // as null.
        int arrayLength = in.readInt();
        if (arrayLength > 0) {
            this.permission = new int[arrayLength];
            in.readIntArray(this.permission);
        }

        this.width = in.readInt();
        this.height = in.readInt();
        this.creator = in.readString();
        this.createUid = in.readLong();
        this.praiseNum = in.readLong();
        this.commentNum = in.readLong();
        this.isCreatorAnchor = in.readInt();
        this.myPraiseNum = in.readInt();
        // Fills the list created by the field initializer with comments rebuilt through
        // CommentInfo.CREATOR.
        in.readTypedList(comments, CommentInfo.CREATOR);
        this.createTime = in.readString();
        this.isComposed = in.readString();
        this.coverName = in.readString();
        this.coverUrl = in.readString();
        this.isAnchor = in.readInt();
        this.createTimeStamp = in.readLong();
        this.category = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(photoId);
        dest.writeString(photoName);
        dest.writeLong(photoAnchorId);
        dest.writeLong(photoAlumId);
        dest.writeInt(totalNum);
        dest.writeString(photoAuthorName);
        dest.writeString(photoAuthorLogo);
        dest.writeString(photoUrl);
        dest.writeString(thumbsUrl);
        dest.writeString(shareContent);
        dest.writeString(shareTitle);

        dest.writeInt(selected ? 1 : 0);
        // The leading count lets the reader skip the array when there is none; writeIntArray also
        // writes its own length, so [1, 2, 3] goes out as 3, 3, 1, 2, 3.
        if (permission != null
                && permission.length > 0) {
            dest.writeInt(permission.length);
            dest.writeIntArray(this.permission);
        } else {
            dest.writeInt(0);
        }

        dest.writeInt(width);
        dest.writeInt(height);
        dest.writeString(creator);
        dest.writeLong(createUid);
        dest.writeLong(praiseNum);
        dest.writeLong(commentNum);

        dest.writeInt(isCreatorAnchor);
        dest.writeInt(myPraiseNum);
        dest.writeTypedList(comments);
        dest.writeString(createTime);
        dest.writeString(isComposed);
        dest.writeString(coverName);
        dest.writeString(coverUrl);
        dest.writeInt(isAnchor);
        dest.writeLong(createTimeStamp);
        dest.writeString(category);
    }


    /**
     * Two photos are equal only when this photoUrl is non-null and equals the other's, and the
     * photoIds match; a photo with a null photoUrl equals nothing but itself.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (!(o instanceof PhotoInfo))
            return false;
        PhotoInfo photoInfo = (PhotoInfo) o;
        if (photoUrl != null) {
            if (!photoUrl.equals(photoInfo.photoUrl))
                return false;
            if (photoId != photoInfo.photoId)
                return false;
        } else
            return false;

        return true;
    }

    /**
     * For example, url "a" and id 5 give 31 × 97 + 5 = 3012; a null url gives 0 whatever the id.
     */
    @Override
    public int hashCode() {
        // Uses the same fields as equals: photoUrl and photoId.
        return photoUrl == null ? 0 : 31 * photoUrl.hashCode() + (int) (photoId ^ (photoId >>> 32));
    }

    /**
     * Android requires this static field to rebuild PhotoInfo objects and arrays from a Parcel.
     */
    public static final Creator<PhotoInfo> CREATOR = new Creator<PhotoInfo>() {
        @Override
        public PhotoInfo createFromParcel(Parcel in) {
            return new PhotoInfo(in);
        }

        @Override
        public PhotoInfo[] newArray(int size) {
            return new PhotoInfo[size];
        }
    };

    @Override
    public String toString() {
        return "PhotoInfo{" +
                "photoId=" + photoId +
                ", photoName='" + photoName + '\'' +
                ", photoUrl='" + photoUrl + '\'' +
                ", thumbsUrl='" + thumbsUrl + '\'' +
                ", selected=" + selected + '\'' +
                ", permission=" + Arrays.toString(permission) +
                ", coverName='" + coverName + '\'' +
                ", coverUrl=" + coverUrl +
                ", isAnchor=" + isAnchor +
                ", photoAlumId=" + photoAlumId +
                ", category =" + category +
                '}';
    }
}
