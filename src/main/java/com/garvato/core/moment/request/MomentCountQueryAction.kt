/*
 * A request action keyed by a user id, typed with a Single of Int.
 */
package com.garvato.core.moment.request

import com.yy.mobile.model.ReqAction

import io.reactivex.Single

class MomentCountQueryAction(val uid:Long):ReqAction<Single<Int>>
