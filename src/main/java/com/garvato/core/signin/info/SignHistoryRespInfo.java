/*
 * Holds a sign-in history response as public fields: the year, month and current day, the list of
 * days signed in this month, two running sign-in counts, the rule title and detail, and the server
 * time as a string. It is Serializable. Its toString prints every field for logging.
 */
package com.garvato.core.signin.info;

import java.io.Serializable;
import java.util.List;

/**
 * 功能：
 * <p>
 * "year": 年份
 * "month": 月份
 * "today": 今天的日期
 * "signDays": 当月已签到天数列表
 * "signLongTimesInThisMonth": 本月累计签到次数
 * "signLongTimesInThisTurn": 本轮累计签到次数
 * "ruleTitle": 规则标题
 * "ruleDetail": 规则明细
 * "serverTime": 服务器当前时间
 * <p>
 */
public class SignHistoryRespInfo implements Serializable {


    public int year;

    public int month;

    public int today;

    public List<Integer> signDays;

    public int signLongTimesInThisMonth;

    public int signLongTimesInThisTurn;

    public String ruleTitle;

    public String ruleDetail;

    public String serverTime;

    @Override
    public String toString() {
        // String fields are wrapped in single quotes, while numbers and the day list are printed
        // bare. A null list or string prints as null.
        return "SignHistoryRespInfo{" +
                "year=" + year +
                ", month=" + month +
                ", today=" + today +
                ", signDays=" + signDays +
                ", signLongTimesInThisMonth=" + signLongTimesInThisMonth +
                ", signLongTimesInThisTurn=" + signLongTimesInThisTurn +
                ", ruleTitle='" + ruleTitle + '\'' +
                ", ruleDetail='" + ruleDetail + '\'' +
                ", serverTime='" + serverTime + '\'' +
                '}';
    }
}
