/*
 * Routes H5PushRsp broadcasts to per-business callbacks through one shared instance. register
 * subscribes to the entertainment core's broadcast stream and keeps only responses whose biz
 * equals the registration's. It builds an H5PushResult whose wrappedJson also holds biz and the
 * raw json, delivers it on the Android main thread, and only logs errors. The subscription handle
 * is stored on the registration info, so unRegister must be given that same object to dispose it.
 */
package com.garvato.core.h5push;

import com.google.gson.annotations.SerializedName;
import com.yy.mobile.util.json.JsonParser;
import com.yy.mobile.util.log.MLog;
import com.garvato.core.CoreFactory;
import com.garvato.core.ent.IEntCore;
import com.yyproto.utils.FP;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

import org.reactivestreams.Publisher;

/**
 * H5 Push Manager
 */

public class H5PushManager {
    private static final String TAG = "H5PushManager";

    /**
     * Created eagerly at class load; the private constructor keeps this the only instance.
     */
    private static H5PushManager INSTANCE = new H5PushManager();

    public static H5PushManager getInstance() {
        return INSTANCE;
    }

    private H5PushManager() {
    }


    /**
     * register to h5 push
     *
     * @param registerInfo
     */
    public void register(final H5PushRegisterInfo registerInfo) {
        MLog.info(TAG, "register, registerInfo: %s", registerInfo);
        // Registering the same info again replaces the stored disposable, leaving only the newest
        // subscription reachable by unRegister.
        registerInfo.disposable = CoreFactory.getCore(IEntCore.class).registerBroadcast(H5PushRsp.class)
                .filter(new Predicate<H5PushRsp>() {
                    @Override
                    public boolean test(H5PushRsp rsp) throws Exception {
                        // only need data which is biz same
                        return FP.eq(rsp.biz, registerInfo.biz);
                    }
                })
                .flatMap(new Function<H5PushRsp, Publisher<H5PushResult>>() {
                    @Override
                    public Publisher<H5PushResult> apply(H5PushRsp h5PushRsp) throws Exception {
                        // wrappedJson is filled in below before the result is emitted, so
                        // callbacks always see it set.
                        H5PushResult result = new H5PushResult(h5PushRsp.biz, h5PushRsp.json);
                        WrapResult wrapResult = new WrapResult(result.biz, result.json);
                        String wrappedJson = JsonParser.toJson(wrapResult);
                        // set the wapped json
                        result.wrappedJson = wrappedJson;
                        return Flowable.just(result);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<H5PushResult>() {
                    @Override
                    public void accept(H5PushResult result) throws Exception {
                        // Runs on the Android main thread because of the observeOn step above.
                        registerInfo.h5PushCallback.onReceiveH5RegisteredPush(result);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // In RxJava an error terminates the stream, so after this log the
                        // registration receives no more pushes.
                        MLog.error(TAG, "Handle H5Push error", throwable);
                    }
                });
    }

    /**
     * unregister to h5 push
     *
     * @param registerInfo
     */
    public void unRegister(H5PushRegisterInfo registerInfo) {
        MLog.info(TAG, "unRegister, registerInfo: %s", registerInfo);
        // Null if register never ran for this info; the isDisposed check skips a repeated
        // disposal.
        if (registerInfo.disposable != null && !registerInfo.disposable.isDisposed()) {
            registerInfo.disposable.dispose();
        }
    }

    /**
     * Wrapped result
     * @see com.garvato.core.h5push.H5PushResult
     */
    class WrapResult {
        public WrapResult(String biz, String rspJson) {
            this.biz = biz;
            this.rspJson = rspJson;
        }

        @SerializedName("biz")
        String biz;
        @SerializedName("rspJson")
        String rspJson;
    }
}
