/*
 * A request action with an optional user id, null by default, typed with a Single of Boolean.
 */
package com.garvato.core.moment.request

import com.yy.mobile.model.ReqAction

import io.reactivex.Single

class MomentUnreadQueryAction(val uid:Long? = null):ReqAction<Single<Boolean>>
