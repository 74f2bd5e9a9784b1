package com.garvato.core.mobilelive;

/**
 * 频道相关信息
 *
 */
public class BindChannelReasonInfo {
    /**
     * 顶级频道id
     */
    public long longID;

    /**
     * 子频道id
     */
    public long shortID;

    /**
     * state 解析成业务类型
     * 0成功，其他失败，错误码
     */
    public String state;
}
