/*
 * A request action for a moment page; uid defaults to 0, skipRec to false and recommend to true.
 */
package com.garvato.core.moment.request

import com.yy.mobile.model.ReqAction

class MomentPageRegisterAction(val ui:MomentPageUi, val uid:Long = 0, val skipRec:Boolean = false,
                               val recommend:Boolean = true):ReqAction<Boolean>
