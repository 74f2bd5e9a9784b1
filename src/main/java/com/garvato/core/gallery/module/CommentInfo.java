/*
 * Comment entry on a photo. Gson fills it from JSON, mapping nick and imlogo to the two renamed
 * fields, and it passes between Android components as a Parcelable through CREATOR.
 */
package com.garvato.core.gallery.module;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.yy.mobile.util.DontProguardClass;

@DontProguardClass
public class CommentInfo implements Parcelable {
    public long commentId;
    public String content;
    public int left;
    public int top;
    public int imlogoLoc;
    public int isAnchor;
    public long uid;
    @SerializedName("nick")
    public String nickCommentsName;
    @SerializedName("imlogo")
    public String commentsMyLogo;
    public long praiseNum;
    public int myPraiseNum;

    /**
     * Gson uses a no-argument constructor when one exists, and callers can also build an empty
     * comment with it.
     */
    public CommentInfo() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them; adding or moving a field in
     * one method without the other misaligns every later read.
     */
    public CommentInfo(Parcel in) {
        this.commentId = in.readLong();
        this.content = in.readString();
        this.left = in.readInt();
        this.top = in.readInt();
        this.imlogoLoc = in.readInt();
        this.isAnchor = in.readInt();
        this.uid = in.readLong();
        this.nickCommentsName = in.readString();
        this.commentsMyLogo = in.readString();
        this.praiseNum = in.readLong();
        this.myPraiseNum = in.readInt();
    }


    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(commentId);
        dest.writeString(content);
        dest.writeInt(left);
        dest.writeInt(top);
        dest.writeInt(imlogoLoc);
        dest.writeInt(isAnchor);
        dest.writeLong(uid);
        dest.writeString(nickCommentsName);
        dest.writeString(commentsMyLogo);
        dest.writeLong(praiseNum);
        dest.writeInt(myPraiseNum);
    }

    /**
     * Android requires this static CREATOR field to rebuild CommentInfo objects and arrays from a
     * Parcel.
     */
    public static final Creator<CommentInfo> CREATOR = new Creator<CommentInfo>() {
        @Override
        public CommentInfo createFromParcel(Parcel in) {
            return new CommentInfo(in);
        }

        @Override
        public CommentInfo[] newArray(int size) {
            return new CommentInfo[size];
        }
    };

    @Override
    public String toString() {
        return "CommentInfo{" +
                "commentId=" + commentId +
                ", content='" + content + '\'' +
                ", left='" + left + '\'' +
                ", top='" + top + '\'' +
                ", imlogoLoc='" + imlogoLoc + '\'' +
                ", isAnchor='" + isAnchor + '\'' +
                ", uid='" + uid + '\'' +
                ", nickCommentsName=" + nickCommentsName +
                ", commentsMyLogo=" + commentsMyLogo +
                ", praiseNum=" + praiseNum +
                ", myPraiseNum=" + myPraiseNum +
                '}';
    }
}
