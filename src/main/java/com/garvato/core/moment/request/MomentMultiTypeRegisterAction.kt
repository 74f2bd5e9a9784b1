/*
 * A request action that carries a multi-type moment page to register, typed Boolean.
 */
package com.garvato.core.moment.request

import com.yy.mobile.model.ReqAction

class MomentMultiTypeRegisterAction(val register:MultiTypeMomentPageUi):ReqAction<Boolean>
