/*
 * A request action typed Unit that carries a user id and a moment id.
 */
package com.garvato.core.moment.request

import com.yy.mobile.model.ReqAction

class MomentAlreadyReadAction(val uid:Long, val mid:String):ReqAction<Unit>
