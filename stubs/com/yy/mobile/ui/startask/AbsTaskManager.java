// Stand-in for the vendor's star-task module (outside code, not available here). Type only.
package com.yy.mobile.ui.startask;

/**
 * Manager of the star tasks; a plug-in provides it.
 */
public abstract class AbsTaskManager {
}
