// Stand-in for the vendor's mi-api contract between plug-in and host (outside code, not available here).
package com.yy.mobile.miapi;

/**
 * Statistics reported from the YY side into MI's statistics; fetched through ApiBridge.
 */
public interface YY2MIStatisticReporter {

    void record(int logType, String json);
}
