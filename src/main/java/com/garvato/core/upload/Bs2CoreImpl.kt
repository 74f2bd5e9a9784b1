/*
 * Requests an upload token for a file name and uploads a photo file, turning both into RxJava
 * Flowables. getBs2TokenReq hands the request to the ent core, which pairs it with the
 * GetBs2TokenRsp class it is given. uploadPhoto sends the Photo's token as the Authorization
 * header. On a successful upload it emits the download URL built for the same file name. It does
 * not emit the server's reply.
 */
package com.garvato.core.upload

import com.yy.android.sniper.annotation.sneak.DartsRegister
import com.yy.mobile.http.DefaultRetryPolicy
import com.yy.mobile.http.FileUploadRequest
import com.yy.mobile.http.ProgressListener
import com.yy.mobile.http.RequestManager
import com.yy.mobile.http.ResponseErrorListener
import com.yy.mobile.http.ResponseListener
import com.yy.mobile.util.log.MLog
import com.garvato.core.ICoreManagerBase
import com.garvato.core.UriProvider
import com.garvato.core.mobilelive.MobileLiveProtocol
import com.garvato.core.mobilelive.Photo
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import java.io.File

@DartsRegister(dependent = IBs2Core::class)
class Bs2CoreImpl : IBs2Core {

    companion object {
        const val TAG = "Bs2CoreImpl"
    }

    override fun getBs2TokenReq(fileName: String): Flowable<MobileLiveProtocol.GetBs2TokenRsp> {
        val req=MobileLiveProtocol.GetBs2TokenReq()
        req.filename = fileName
        MLog.info(TAG, "-- getBs2TokenReq req = $req")
        // The reply type is chosen by the class passed here, so a GetBs2TokenRsp is the only
        // message this Flowable emits.
        return ICoreManagerBase.getEntCore().sendAsFlowable(MobileLiveProtocol.GetBs2TokenRsp::class.java, req)
    }

    override fun uploadPhoto(photoInfo: Photo): Flowable<String> {
        // Upload and download URLs share the "mobilelivephoto" prefix and the file name, differing
        // in sub-host and scheme, so the emitted URL points at the same object just uploaded. The
        // upload goes over https, as it carries the token in its Authorization header.
        val url = StringBuilder().apply {
            append("https://")
            append("mobilelivephoto")
            append(UriProvider.BS2_SUB_HOST)
            append(File.separator)
            append(photoInfo.photoFile.name)
        }.toString()
        val downLoadUrl = StringBuilder().apply {
            append("http://")
            append("mobilelivephoto")
            append(UriProvider.BS2_DL_SUB_HOST)
            append(File.separator)
            append(photoInfo.photoFile.name)
        }.toString()

        // Nothing is sent until subscription, and each new subscription submits a fresh upload;
        // BUFFER holds the URL until downstream asks for it.
        return Flowable.create({emitter ->
            if (photoInfo.photoFile.exists()) {
                // Only a file that exists on disk is uploaded; otherwise the stream fails at once
                // with a bare Exception.
                val request: FileUploadRequest<String> = object : FileUploadRequest<String>(
                        url,
                    null,
                        object : ResponseListener<String> {
                            override fun onResponse(response: String?) {
                                MLog.info(TAG, "-- uploadPhoto onResponse = $response")
                                // The server's response body is only logged; subscribers get the
                                // precomputed download URL, e.g. the file name "a.jpg" ends both
                                // URLs.
                                emitter.onNext(downLoadUrl)
                            }
                        },
                        ResponseErrorListener {
                            // The error reaches subscribers before it is logged; the status code
                            // falls back to -1 when the error has no response data.
                            emitter.onError(it)
                            MLog.info(TAG, "-- uploadPhoto onErrorResponse")
                            it?.apply {
                                val statusCode: Int = this.responseData?.statusCode ?: -1
                                MLog.info(TAG, "-- uploadPhoto error = ${this.message},code = $statusCode")
                            }
                        },
                        ProgressListener {progressInfo ->
                            MLog.info(TAG, "-- uploadPhoto process = ${progressInfo.progress}")
                        },
                        photoInfo.photoFile
                    ) {
                    override fun getThresholdType(): String = "DEFAULT"
                }
                // The token must already be in the Photo, since it is read here at upload time;
                // Content-Type is fixed to JPEG whatever the file's extension.
                request.headers["Authorization"] = photoInfo.token
                request.headers["Content-Type"] = "image/jpeg"
                request.method = 2
                request.retryPolicy = DefaultRetryPolicy(8000, 1, 0f)
                // Submission is asynchronous; the listeners above drive the emitter later.
                RequestManager.instance().submitRequest(request)
                MLog.info(TAG, "-- uploadPhoto request = $request")
            } else {
                emitter.onError(Exception())
            }
        }, BackpressureStrategy.BUFFER)
    }
}
