/*
 * Cost-sampling subclass that only supplies the key moment_next_page_load_timecost, for timing
 * loads of further list pages.
 */
package com.garvato.core.moment.statistic;

import com.garvato.core.statistic.CostCommonOptionSampling;

/**
 * 圈子列表滑动到底部自动加载更多耗时统计
 */
public class MomentNextPageLoadCostSampling extends CostCommonOptionSampling {
    @Override
    protected String getKey() {
        return "moment_next_page_load_timecost";
    }
}
