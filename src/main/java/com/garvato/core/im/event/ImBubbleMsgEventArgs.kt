/*
 * Event payload that wraps a string-to-string map of bubble message info.
 */
package com.garvato.core.im.event

data class ImBubbleMsgEventArgs(var msgInfo: Map<String, String>)
