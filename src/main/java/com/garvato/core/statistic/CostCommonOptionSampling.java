/*
 * Times a keyed operation and queues one sample holding the key, user uid, network name, event
 * time and cost, built on DurationStatisticDataModel. begin starts timing. end stops it, fills the
 * fields and calls sendToContainer. sendToContainer adds a clone to the StatisticNewDataContainer
 * that StatisticUtil holds, but only when the cost is strictly between 0 and TIMEOUT_VAL.
 * StatisticUtil.getCostStatistic creates these objects with their key already set and returns the
 * same object for the same key.
 */
package com.garvato.core.statistic;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.yy.mobile.bizmodel.login.LoginUtil;
import com.yy.mobile.config.BasicConfig;
import com.yy.mobile.statistic.DurationStatisticDataModel;
import com.yy.mobile.statistic.StatisticNewDataContainer;
import com.yy.mobile.util.NetworkUtils;
import com.yy.mobile.util.log.MLog;

public class CostCommonOptionSampling extends DurationStatisticDataModel {
    private static final String TAG = "CostCommonOptionSampling";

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
     * Set by setKey. end and onTimeout reassign it from getKey, so a subclass that overrides
     * getKey decides which key is reported.
     */
    @SerializedName("key")
    @Expose
    private String key;
    protected String getKey() {
        return this.key;
    }
    public void setKey(String key) {
        this.key = key;
    }


    /**
     * 用户uid
     */
    @SerializedName("uid")
    @Expose
    private long uid;

    /**
     * 上报日志所在的网络
     */
    @SerializedName("network")
    @Expose
    private String newwork;

    /**
     * 事件发生的时间
     */
    @SerializedName("eventtime")
    @Expose
    private long eventtime;

    /**
     * key事件耗时
     */
    @SerializedName("cost")
    @Expose
    private long cost;

    /**
     * Restarts timing if it is already running. Only cost is reset; the other fields keep the
     * previous sample's values until end overwrites them.
     */
    public void begin() {
        if (isRunning()) {
            onEventEnd();
        }
        cost = 0;
        super.onEventBegin(TIMEOUT_VAL, true);
    }

    /**
     * Does nothing when not running, for example after cancel or after a second end. The network
     * name and wall-clock time are captured before onEventEnd returns the cost.
     */
    public void end() {
        if (!isRunning()) {
            return;
        }

        key = getKey();
        newwork = NetworkUtils.getNetworkName(BasicConfig.getInstance().getAppContext());
        eventtime = System.currentTimeMillis();
        cost = onEventEnd();
        sendToContainer();

    }

    /**
     * Stops timing without sending a sample.
     */
    public void cancel() {
        onEventEnd();
    }

    protected String getActionName() {
        return "CommonOptionSampling";
    }

    /**
     * Fills the same fields as end, so the object keeps the timed-out values until the next end
     * overwrites them.
     */
    @Override
    protected long onTimeout() {
        if (!isRunning()) {
            return 0;
        }
        key = getKey();
        newwork = NetworkUtils.getNetworkName(BasicConfig.getInstance().getAppContext());
        eventtime = System.currentTimeMillis();
        cost = super.onTimeout();

        //超时不上报
        return 0;
    }

    /**
     * uid is read at send time, not when timing began. Every attempt is logged before the filter.
     * The window excludes 0 and anything at or above TIMEOUT_VAL: a cost of 30000 is dropped,
     * while 29999 is queued. The clone, not this reused object, goes into the container. A
     * CloneNotSupportedException is logged and nothing is added.
     */
    @Override
    protected void sendToContainer(){
        try {
            uid = LoginUtil.getUid();
            MLog.info("Stub", getKey() + " end timecost=" +cost, new Object[0]);
            if(0L < cost && cost < TIMEOUT_VAL) {
                StatisticNewDataContainer targetContainer = StatisticUtil.instance().get(StatisticNewDataContainer.class);
                if (targetContainer != null) {
                    targetContainer.addData(clone());
                } else {
                    MLog.error(TAG, "sendToContainer: StatisticNewDataContainer is null", new Object[0]);
                }
            }
        } catch (CloneNotSupportedException e) {
            MLog.error(TAG, e);
        }
    }

    @Override
    public String toString(){
        return " key =" + key +
               " uid =" + uid +
               " network =" + newwork +
               " cost =" + cost +
               " eventtime =" + eventtime;
    }
}
