// Stand-in for the vendor's statistics SDK (outside code, not available here).
package com.yy.mobile.statistic;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Collects statistic records in the order they are added. The reporting SDK is not here, so the
 * records stay in the list; {@link #getDataList()} gives a snapshot of them.
 */
public class StatisticNewDataContainer extends BaseStatisticDataContainer {

    private final List<StatisticDataModelBase> mDataList = new ArrayList<>();

    public StatisticNewDataContainer() {
    }

    /** Adds a record; null is ignored. */
    public synchronized void addData(StatisticDataModelBase data) {
        if (data != null) {
            mDataList.add(data);
        }
    }

    /** A copy of the records added so far, oldest first. */
    public synchronized List<StatisticDataModelBase> getDataList() {
        return Collections.unmodifiableList(new ArrayList<>(mDataList));
    }
}
