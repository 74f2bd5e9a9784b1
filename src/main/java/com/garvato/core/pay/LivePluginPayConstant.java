/*
 * Integer result codes for live plugin payments. ERROR_CODE_OK is 1, ERROR_CODE_PAYSDK is -1 and
 * ERROR_CODE_SERVER_ERROR is 0. Codes 2 to 5 cover a missing context, empty parameters, an unknown
 * product and an account still being processed, and codes 6 to 11 cover pay outcomes such as not
 * paid, cancelled, network error and an unknown result.
 */
package com.garvato.core.pay;

public class LivePluginPayConstant {

    // error code
    /**
     * payInfo为空／订单号创建失败
     */
    public static final int ERROR_CODE_PAYSDK = -1;

    /**
     * 创建订单号或者校验成功，但未支付成功
     */
    public static final int ERROR_CODE_SERVER_ERROR = 0;

    /**
     * 上下文未找到
     */
    public static final int ERROR_CODE_CXT = 2;

    /**
     * 参数未空
     */
    public static final int ERROR_CODE_PARAM = 3;

    /**
     * 产品号找不到
     */
    public static final int ERROR_CODE_RESOLVE = 4;

    /**
     * 账号处理中
     */
    public static final int ERROR_CODE_ACCOUNT = 5;

    /**
     * 正常
     */
    public static final int ERROR_CODE_OK = 1;

    /**
     * 支付调用成功用户未支付
     */
    public static final int ERROR_CODE_SDK_REVERSE_1 = 6;

    /**
     * 支付调用失败
     */
    public static final int ERROR_CODE_SDK_REVERSE_2 = 7;

    /**
     * 用户取消支付
     */
    public static final int ERROR_CODE_SDK_REVERSE_3 = 8;

    /**
     * 网络异常
     */
    public static final int ERROR_CODE_SDK_REVERSE_4 = 9;

    /**
     * 支付宝账户异常请稍后再试
     */
    public static final int ERROR_CODE_SDK_REVERSE_5 = 10;

    /**
     * 正在处理中，支付结果未知
     */
    public static final int ERROR_CODE_SDK_REVERSE_6 = 11;

}
