/*
 * Cost-sampling subclass whose only role is returning the key moment_detail_load_timecost to its
 * base class.
 */
package com.garvato.core.moment.statistic;

import com.garvato.core.statistic.CostCommonOptionSampling;

public class MomentDetailLoadCostSampling extends CostCommonOptionSampling {
    @Override
    protected String getKey() {
        return "moment_detail_load_timecost";
    }
}
