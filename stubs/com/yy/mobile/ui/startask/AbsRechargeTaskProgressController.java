// Stand-in for the vendor's star-task module (outside code, not available here). Type only.
package com.yy.mobile.ui.startask;

/**
 * Controller of the recharge-task progress view; a plug-in provides it.
 */
public abstract class AbsRechargeTaskProgressController {
}
