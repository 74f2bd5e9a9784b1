/*
 * Times one request round trip and reports whether it succeeded, how long it took and an error
 * code, using the DurationStatisticDataModel timing base. requestSent starts timing, passing
 * TIMEOUT_VAL to onEventBegin. responseReceived ends timing, records the outcome and sends the
 * sample. If the response never arrives, onTimeout sends a failed sample tagged TIME_OUT. Only the
 * three annotated fields are exposed, under the names succ, dur and err_code.
 */
package com.garvato.core.statistic;

import android.os.Looper;
import android.util.Log;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.yy.mobile.statistic.DurationStatisticDataModel;
import com.yy.mobile.statistic.StatisticService;

public class CommonOptionSampling extends DurationStatisticDataModel {

    /**
     * 成功
     */
    public static final int SUCCESS = 1;

    /**
     * 失败
     */
    public static final int FAIL = 0;

    /**
     * 无错误
     */
    public static final int ERROR_NONE = 0;

    /**
     * 超时
     */
    public static final int TIME_OUT = 1002;

    /**
     * 超时值
     */
    public static final long TIMEOUT_VAL = 30000;

    /**
     * Starts at FAIL, so a sample counts as a failure unless responseReceived marks it successful.
     */
    @SerializedName("succ")
    @Expose
    private int success = FAIL;

    /**
     * 请求阶段耗时
     */
    @SerializedName("dur")
    @Expose
    private long loginDuration;

    /**
     * 错误码
     */
    @SerializedName("err_code")
    @Expose
    private int errCode;

    /**
     * If a measurement is still running, it is ended here without calling sendToContainer, so the
     * earlier request is dropped and timing restarts.
     */
    public void requestSent() {
        if (isRunning()) {
            onEventEnd();
        }
        this.success = FAIL;
        errCode = ERROR_NONE;
        loginDuration = 0;
        super.onEventBegin(TIMEOUT_VAL, true);
    }

    /**
     * Ignored when nothing is running, so a second response after one was already recorded sends
     * nothing. The fields are reset after sending, so the next sample starts from FAIL, ERROR_NONE
     * and 0.
     */
    public void responseReceived(boolean succeeded, int errcode) {
        if (!isRunning()) {
            return;
        }
        this.success = succeeded ? SUCCESS : FAIL;
        errCode = errcode;
        loginDuration = onEventEnd();
        sendToContainer();

        this.success = FAIL;
        errCode = ERROR_NONE;
        loginDuration = 0;
    }

    /**
     * Stops timing without sending a sample.
     */
    public void cancle() {
        onEventEnd();
    }

    protected String getActionName() {
        return "CommonOptionSampling";
    }

    /**
     * Stores the elapsed value returned by the base onTimeout as dur and sends a failed sample
     * with TIME_OUT. Unlike responseReceived, it does not reset the fields afterwards.
     */
    @Override
    protected long onTimeout() {
        if (!isRunning()) {
            return 0;
        }

        this.loginDuration = super.onTimeout();
        this.success = FAIL;
        errCode = TIME_OUT;

        sendToContainer();

        return 0;
    }

    /**
     * Suppose StatisticService returns the same instance on every call. The second requestSent
     * then restarts the first, the first response is sent, and the second response is ignored
     * because nothing is running. The last request is left running, and Looper.loop runs the
     * current thread's loop. Any exception is logged.
     */
    public static void test() {
        Looper.getMainLooper();
        try {
            StatisticService.instance().get(CommonOptionSampling.class).requestSent();

            StatisticService.instance().get(CommonOptionSampling.class).requestSent();

            StatisticService.instance().get(CommonOptionSampling.class).responseReceived(true, ERROR_NONE);

            StatisticService.instance().get(CommonOptionSampling.class).responseReceived(true, ERROR_NONE);

            StatisticService.instance().get(CommonOptionSampling.class).requestSent();


            Looper.loop();
        } catch (Exception e) {
            Log.e("AA", Log.getStackTraceString(e));
        }
    }
}
