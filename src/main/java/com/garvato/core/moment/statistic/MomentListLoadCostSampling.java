/*
 * Cost-sampling subclass that only supplies the key moment_list_load_timecost, for timing the
 * feed's first page.
 */
package com.garvato.core.moment.statistic;

import com.garvato.core.statistic.CostCommonOptionSampling;

/**
 * 圈子首页耗时数据的采样点统计
 */

public class MomentListLoadCostSampling extends CostCommonOptionSampling {
    @Override
    protected String getKey() {
        return "moment_list_load_timecost";
    }
}
