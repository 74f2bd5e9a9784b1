// Stand-in for the yylivekit SDK's model (outside code, not available here). Type only.
package com.yy.yylivekit.model;

/**
 * A video quality level of the live kit.
 */
public class VideoQuality {
}
