/*
 * Holds header data for an audience view on top of the inherited AudienceInfo fields: a title, an
 * online count, mic flags and a type code.
 */
package com.garvato.core.channel.audience;

/**
 * 表头数据信息
 *
 */
public class HeadInfo extends AudienceInfo {
    public boolean isControlMicMic;
    public String title;
    public long onLine;
    public boolean isDisableMic;
    public boolean isGuestLimited;

    public int type;

    @Override
    public String toString() {
        // The type field is left out of this text, so two headers that differ only in type print
        // the same.
        return "HeadInfo{" +
                " title = " + title +
                " onLine = " + onLine +
                " isDisableMic = " + isDisableMic +
                " isControlMicMic = " + isControlMicMic +
                " isGuestLimited = " + isGuestLimited +
                '}';
    }
}
