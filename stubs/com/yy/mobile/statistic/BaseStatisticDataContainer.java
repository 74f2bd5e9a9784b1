// Stand-in for the vendor's statistics SDK (outside code, not available here).
package com.yy.mobile.statistic;

/**
 * Base of the containers that collect statistic records until they are reported. Subclasses keep
 * a public no-arg constructor: containers are made by reflection.
 */
public abstract class BaseStatisticDataContainer {

    public BaseStatisticDataContainer() {
    }
}
