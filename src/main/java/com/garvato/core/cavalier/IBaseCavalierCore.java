/*
 * Declares knight queries for another user's info and the task reward list, a date-string getter
 * and a message-send task report.
 */
package com.garvato.core.cavalier;

/**
 * 骑士Core。骑士逻辑控制。
 *
 */
public interface IBaseCavalierCore {

    /**
     * 查询骑士其他人的信息
     *
     */
    void queryCavalierOtherInfo(long uid);

    /**
     * 查询任务列表
     */
    void queryTaskRewardList();

    String getDateStr();

    void reportSendMessageTask();
}
