/*
 * Declares gallery operations: uploading a list of photos for a user and album while reporting
 * through an upload listener, batch-deleting photos with a result listener, and detaching the
 * upload listener.
 */
package com.garvato.core.gallery;

import com.garvato.core.IBaseCore;
import com.garvato.core.gallery.module.BatchDetelePhotoResult;
import com.garvato.core.gallery.module.FinishResult;
import com.garvato.core.gallery.module.PhotoInfo;
import com.garvato.core.gallery.module.UploadPhotoInfo;
import com.garvato.core.gallery.module.UploadProgress;

import java.util.List;

public interface IGalleryPhotoCore extends IBaseCore {

    /**
     * Receives an upload's start, its progress updates and its final result.
     */
    interface OnUploadListener {
        void onUploadStart();

        void onUploadProgress(UploadProgress progress);

        void onUploadFinish(FinishResult finishResult);
    }

    /**
     * Receives the result of batchDeleteStaggerPhoto.
     */
    interface OnBatchDetelePhotoListener {
        void onBatchDeleteStaggerPhoto(BatchDetelePhotoResult result);
    }

    void uploadPhoto(List<UploadPhotoInfo> uploadPhotoInfos, long uid, long albumId, String albumType, int copressType, OnUploadListener onUploadListener);

    void batchDeleteStaggerPhoto(long anchorid, long albumId, long imgId, List<PhotoInfo> photoInfos, OnBatchDetelePhotoListener listener);


    void removeOnUploadListener();
}
