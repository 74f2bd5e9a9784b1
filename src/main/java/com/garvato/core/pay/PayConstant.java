/*
 * Constants for the pay package. The first group holds result codes, where success is 1 and fail,
 * pending and network timeout are negative. The next groups hold money type and currency ids, ids
 * 1 to 6 naming the fields of currency validity info, and string keys for the server time and the
 * iaptips prompt.
 */
package com.garvato.core.pay;

public class PayConstant {

    /** 成功 */
    public static final int CODE_SUCCESS = 1;
    /** 失败 */
    public static final int CODE_FAIL = -1;
    /** 处理中 */
    public static final int CODE_PENDING = -2;
    /** 网络连接超时 */
    public static final int CODE_NET = -3;

    /**
     * These string names are package-private, so only code in com.garvato.core.pay can use them.
     */
    static final String CODE_SUCCESS_STR = "CODE_SUCCESS";
    static final String CODE_FAIL_STR = "CODE_FAIL";
    static final String CODE_PENDING_STR = "CODE_PENDING";

    /** 娱乐活动红钻 */
    public static final int MONEY_TYPE_ACTIVITY_RED_DIAMOND = 7;

    /** 普通红钻 */
    public static final int MONEY_TYPE_RED_DIAMOND = 9;

    /** 贵族金券 */
    public static final int CURRENCY_NOBLE_GOLD_VOUCHER = 8;

    /**异乡币*/
    public static final int CURRENCY_DWB = 10;
    /**异乡币非限制线下货币*/
    public static final int CURRENCY_MIB = 31;

    /**  只能用于异乡币消费*/
    public static final int CURRENCY_ONLY_DWB = 29;

    /**
     * 货币有效期信息：子货币类型
     */
    public static final int CURRENCY_PROPERTY_TYPE = 1;

    /**
     * 货币有效期信息：数量
     */
    public static final int CURRENCY_PROPERTY_NUM = 2;

    /**
     * 货币有效期信息：开始有效时间
     */
    public static final int CURRENCY_PROPERTY_EFFECTIVE_DATE = 3;

    /**
     * 货币有效期信息：失效时间
     */
    public static final int CURRENCY_PROPERTY_DUE_DATE = 4;

    /**
     * 货币有效期信息：货币状态
     */
    public static final int CURRENCY_PROPERTY_STATUS = 5;

    /**
     * 货币有效期信息：有效期货币子类型
     */
    public static final int CURRENCY_PROPERTY_SUBTYPE = 6;

    /**
     * 货币有效期信息：当前服务器时间
     */
    public static final String CURRENCY_PROPERTY_SYSTIME = "SYSTIME";

    /**
     * 货币有效期信息：弹框触发字段 iaptips服务器返回的提示信息的key 默认提示id为0
     */
    public static final String CURRENCY_IAPTIPS = "iaptips";

}
