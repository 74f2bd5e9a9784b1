/*
 * Holds the fields shared by messages pushed from the server: a context string, a top channel id
 * and an application id, each set through plain setters.
 */
package com.garvato.core.basechannel;

/**
 * 由服务器推过来的消息。
 */
public class MessageBase {
    /**
     * Starts as an empty string rather than null, so getCtx never returns null before setCtx is
     * called.
     */
    public String mContext = "";
    public long mSid;

    /**
     * applicationId
     */
    public long mASid;

    public void setCtx(String ctx) {
        mContext = ctx;
    }

    public String getCtx() {
        return mContext;
    }

    public void setTopSid(long value) {
        mSid = value;
    }

    public long getTopSid() {
        return mSid;
    }

    public void setASid(long value) {
        mASid = value;
    }
}
