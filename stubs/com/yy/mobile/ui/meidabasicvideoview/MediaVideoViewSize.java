// Stand-in for the vendor's media video-view module (outside code, not available here). Type only.
package com.yy.mobile.ui.meidabasicvideoview;

/**
 * The size of a media video view.
 */
public class MediaVideoViewSize {
}
