/*
 * One push registration: register filters broadcasts by biz, delivers matches to h5PushCallback,
 * and stores the resulting subscription here for unRegister to dispose.
 */
package com.garvato.core.h5push;

import com.google.gson.annotations.SerializedName;

import io.reactivex.disposables.Disposable;

/**
 * Push 注册信息
 */

public class H5PushRegisterInfo {
    public H5PushRegisterInfo() {

    }

    public H5PushRegisterInfo(String biz) {
        this.biz = biz;
    }

    public H5PushRegisterInfo(String biz, IH5PushCallback h5PushCallback) {
        this.biz = biz;
        this.h5PushCallback = h5PushCallback;
    }

    @SerializedName("biz")
    public String biz;
    public IH5PushCallback h5PushCallback;

    /**
     * transient keeps the live subscription out of serialization; toString omits it too.
     */
    public transient Disposable disposable;

    @Override
    public String toString() {
        return "H5PushRegisterInfo{" +
                "biz='" + biz + '\'' +
                ", h5PushCallback=" + h5PushCallback +
                '}';
    }
}
