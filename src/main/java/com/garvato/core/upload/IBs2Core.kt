/*
 * Declares the photo upload contract: getting a token for a file name, and uploading a photo for
 * its URL.
 */
package com.garvato.core.upload

import com.garvato.core.mobilelive.MobileLiveProtocol
import com.garvato.core.mobilelive.Photo
import io.reactivex.Flowable

interface IBs2Core {

    //请求上传图片的Token
    fun getBs2TokenReq(fileName: String): Flowable<MobileLiveProtocol.GetBs2TokenRsp>

    //BS2上传图片
    fun uploadPhoto(photoInfo: Photo): Flowable<String>
}
