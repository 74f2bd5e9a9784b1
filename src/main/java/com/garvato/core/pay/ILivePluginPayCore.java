package com.garvato.core.pay;

import android.app.Activity;

import com.yy.mobile.util.javascript.apiModule.IApiModule;

/**
 * 直播支付相关接口,不涉及具体的统计和业务
 */
public interface ILivePluginPayCore {
    /**
     * 支付宝支付
     *
     * @param orderNo
     */
    void payByAli(Activity activity, String orderNo, IApiModule.IJSCallback callback);


    /**
     * 微信支付
     *
     * @param orderNo
     */
    void payByWX(String orderNo, IApiModule.IJSCallback callback);


    /**
     * 是否支持微信支付
     */
    public boolean isSupportWXPay();
}
