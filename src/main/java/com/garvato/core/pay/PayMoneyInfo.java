/*
 * One currency holding: its money type, amount, status, sub type, and a validity window that is
 * kept as strings next to the server time used to work it out.
 */
package com.garvato.core.pay;

public class PayMoneyInfo {
    /**
     * 货币类型：非限制线下货币，异乡币，国内支付货币，国外支付货币 ，虚拟礼物货币，有效期货币，积分，绑定点卡余额
     */
    public int moneyType;

    /**
     * 金额
     */
    public long amount;

    /**
     * 生效时间
     */
    public String startTime;

    /**
     * 有效期截止时间
     */
    public String endTime;

    /**
     * 状态
     */
    public int status;

    /**
     * 有效期货币子类型
     */
    public int subMoneyType;

    /**
     * 服务器时间(用于算有效时间)
     */
    public String systime;

    /**
     * The text includes every field except systime.
     */
    @Override
    public String toString() {
        return "PayMoneyInfo{" +
                "moneyType=" + moneyType +
                ", amount=" + amount +
                ", startTime='" + startTime + '\'' +
                ", endTime='" + endTime + '\'' +
                ", status=" + status +
                ", subMoneyType=" + subMoneyType +
                '}';
    }
}
