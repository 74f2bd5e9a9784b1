// Stand-in for the vendor's mi-api contract between plug-in and host (outside code, not available here).
package com.yy.mobile.miapi;

import java.util.Map;

/**
 * Statistics reported from the MI side into YY's statistics.
 */
public interface MI2YYStatisticReporter {

    /** Records one event; returns whether it was accepted. */
    boolean record(String eventId, String labelId, Map<String, String> properties);

    String getYYDeviceId();
}
