// Stand-in for the vendor's statistics SDK (outside code, not available here).
package com.yy.mobile.statistic;

/**
 * Base of every statistic record.
 */
public abstract class StatisticDataModelBase {
}
