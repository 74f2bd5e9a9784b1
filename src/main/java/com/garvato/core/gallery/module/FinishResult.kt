/*
 * Holds counts, an error message and a Gson payload, all nullable, plus a non-null index.
 */
package com.garvato.core.gallery.module

import com.google.gson.JsonObject

data class FinishResult (
    var mSuccessCount: Int?,
    var mFailCount: Int?,
    var mErrMsg: String?,
    var mData: JsonObject?,
    var index: Int)
