package com.garvato.core.channel.revenue;

import java.util.Map;

/**
 * 功能：频道收益core【基础，特殊部分由子类去实现】
 *
 */
public interface IBaseChannelRevenueCore {
    /**
     * @return 包含"medal";"medalUrl";以及活动名称"actId";"headUrl"
     */
    Map<String, String> getMedalInfo();
}
