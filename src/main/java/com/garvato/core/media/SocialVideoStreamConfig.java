/*
 * Immutable pair of a video stream index and a subscribe flag, both set once in the constructor.
 */
package com.garvato.core.media;

public class SocialVideoStreamConfig {
    public final int index;
    public final boolean isSubcribe;

    public SocialVideoStreamConfig(int index, boolean isSubcribe) {
        this.index = index;
        this.isSubcribe = isSubcribe;
    }

    public String toString() {
        return "SocialVideoStreamConfig{index=" + this.index + ", isSubcribe=" + this.isSubcribe + '}';
    }
}
