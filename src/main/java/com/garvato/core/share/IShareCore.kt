/*
 * Share contract where showShareDialog lets shareUrl and imageUrl default to empty strings, and
 * onShareResultCall takes a request code, result code and nullable Intent.
 */
package com.garvato.core.share

import android.content.Context
import android.content.Intent

interface IShareCore {
    fun showShareDialog(context: Context, title: String, content: String, shareUrl: String = "",  imageUrl: String = "")

    fun onShareResultCall(requestCode: Int, resultCode: Int, data: Intent?)
}
