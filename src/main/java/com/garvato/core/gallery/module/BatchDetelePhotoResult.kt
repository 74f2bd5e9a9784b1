/*
 * Every field is nullable. Generated equals and hashCode compare the IntArray fields by reference,
 * not by their contents.
 */
package com.garvato.core.gallery.module

data class BatchDetelePhotoResult(
    var mAnchorId: Long?,
    var mAlumId: Long?,
    var mPhotoId: Long?,
    var mSuccCount: Int?,
    var mSuccPhotoIds: IntArray?,
    var mFailCount: Int?,
    var mFailPhotoIds: IntArray?,
    var mResultCode: Int?,
    val mErrorMsg: String?)
