/*
 * Carries an anchor uid and a video presentation timestamp; setPts keeps only the low 32 bits of
 * its argument.
 */
package com.garvato.core.media.event;

public class VideoPtsEventArgs {
    private final long mAnchorUid;
    private long mPts;
    public VideoPtsEventArgs(long anchorUid, long pts) {
        mAnchorUid = anchorUid;
        mPts = pts;
    }

    public void setPts(long pts){
        // Shifting left then unsigned right by 32 clears the high half, so -1 becomes 4294967295;
        // the constructor stores pts unmasked.
        mPts = (pts<<32)>>>32; // lower 32 bit
    }

    public long getAnchorUid() {
        return mAnchorUid;
    }

    public long getPts() {
        return mPts;
    }
}
