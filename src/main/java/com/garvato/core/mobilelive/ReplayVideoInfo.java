/*
 * Holds a replay video's width and height as floats; clear resets both to 0.
 */
package com.garvato.core.mobilelive;

public class ReplayVideoInfo {
    /** 视频宽度 **/
    public float width;
    /** 视频高度 **/
    public float height;

	public void clear() {
		this.width = 0;
		this.height = 0;
	}

	@Override
	public String toString() {
		return "ReplayVideoInfo {" + "width = " + width + ", height = " + height + "}";
	}
}
