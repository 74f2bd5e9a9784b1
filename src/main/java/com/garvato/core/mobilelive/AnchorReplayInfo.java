/*
 * One page of an anchor's replay list, passed between components as a Parcelable. page numbers the
 * page from 1, isLastPage uses 1 for the last page, and replayList holds the entries. Each entry,
 * AnchorReplayPageInfo, is itself Parcelable and compares equal by liveId alone.
 */
package com.garvato.core.mobilelive;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class AnchorReplayInfo implements Parcelable {

    /**
     * Stored as int; only the value 1 counts as last.
     */
    public int isLastPage;
    public List<AnchorReplayPageInfo> replayList = new ArrayList<>();

    public int page;

    /**
     * Gives an empty, non-null list, which the Parcel constructor relies on.
     */
    public AnchorReplayInfo() {
        replayList = new ArrayList<>();
    }

    public AnchorReplayInfo(Parcel in) {
        // readTypedList fills an existing list, so this() must run first to supply one.
        this();
        isLastPage = in.readInt();
        page = in.readInt();
        // Read order isLastPage, page, list matches writeToParcel.
        in.readTypedList(this.replayList, AnchorReplayPageInfo.CREATOR);
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.isLastPage);
        dest.writeInt(this.page);
        // Each element is written through its own writeToParcel.
        dest.writeTypedList(this.replayList);

    }

    @Override
    public String toString() {
        return "[ isLastPage = " + isLastPage +
                ", replayList = " + replayList +
                ", page = " + page +
                "]";
    }

    public static final Parcelable.Creator<AnchorReplayInfo> CREATOR = new Parcelable.Creator<AnchorReplayInfo>() {
        @Override
        public AnchorReplayInfo createFromParcel(Parcel source) {
            return new AnchorReplayInfo(source);
        }

        @Override
        public AnchorReplayInfo[] newArray(int size) {
            return new AnchorReplayInfo[size];
        }
    };

    /**
     * Pages count from 1: page 1 is first, and page 0 or 2 is not.
     */
    public boolean isFirstPage() {
        return page == 1;
    }

    /**
     * Example: isLastPage 1 gives true; 0 or 2 gives false.
     */
    public boolean isLastPage() {
        return isLastPage == 1;
    }


    /**
     * One replay entry. Its parcel order starts with anchorUid and differs from declaration order,
     * so the constructor and writeToParcel must be changed together.
     */
    public static class AnchorReplayPageInfo implements Parcelable {
        public int ballotCount;
        public int guestCount;
        public long anchorUid;
        public String title;
        public String videoUrl;
        public String imageUrl;
        public String liveId;
        public String location;
        public int recordViewer;


        public int flag;

        public long startTime;

        public long endTime;

        public int vr;

        public AnchorReplayPageInfo() {

        }

        public AnchorReplayPageInfo(Parcel in) {
            // Mirrors writeToParcel field for field; vr is read last.
            this.anchorUid = in.readLong();
            this.ballotCount = in.readInt();
            this.guestCount = in.readInt();
            this.recordViewer = in.readInt();
            this.location = in.readString();
            this.title = in.readString();
            this.startTime = in.readLong();
            this.endTime = in.readLong();
            this.videoUrl = in.readString();
            this.imageUrl = in.readString();
            this.flag = in.readInt();
            this.liveId = in.readString();
            this.vr = in.readInt();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeLong(this.anchorUid);
            dest.writeInt(this.ballotCount);
            dest.writeInt(this.guestCount);
            dest.writeInt(this.recordViewer);
            dest.writeString(this.location);
            dest.writeString(this.title);
            dest.writeLong(this.startTime);
            dest.writeLong(this.endTime);
            dest.writeString(this.videoUrl);
            dest.writeString(this.imageUrl);
            dest.writeInt(this.flag);
            dest.writeString(this.liveId);
            dest.writeInt(this.vr);

        }

        public static final Parcelable.Creator<AnchorReplayPageInfo> CREATOR = new Parcelable.Creator<AnchorReplayPageInfo>() {
            @Override
            public AnchorReplayPageInfo createFromParcel(Parcel source) {
                return new AnchorReplayPageInfo(source);
            }

            @Override
            public AnchorReplayPageInfo[] newArray(int size) {
                return new AnchorReplayPageInfo[size];
            }
        };


        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;

            AnchorReplayPageInfo that = (AnchorReplayPageInfo) o;

            if (liveId != null ? !liveId.equals(that.liveId) : that.liveId != null) return false;

            return true;
        }

        /**
         * The hash depends only on liveId, as equals does.
         */
        @Override
        public int hashCode() {
            return liveId != null ? liveId.hashCode() : 0;
        }

        @Override
        public String toString() {
            // Logs a subset of fields under a MobileLiveInfo label; startTime, endTime, flag and
            // vr are left out.
            final StringBuilder sb = new StringBuilder("MobileLiveInfo{");
            sb.append("ballotCount=").append(ballotCount);
            sb.append(", guestCount=").append(guestCount);
            sb.append(", anchorUid=").append(anchorUid);
            sb.append(", title=").append(title);
            sb.append(", videoUrl=").append(videoUrl);
            sb.append(", guestCount=").append(guestCount);
            sb.append(", imageUrl='").append(imageUrl).append('\'');
            sb.append(", liveId=").append(liveId);
            sb.append(", location='").append(location).append('\'');
            sb.append(", recordViewer='").append(recordViewer).append('\'');
            sb.append('}');
            return sb.toString();
        }
    }

}
