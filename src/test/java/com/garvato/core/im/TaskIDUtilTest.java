/*
 * Checks that two consecutive task IDs from the TaskIDUtil singleton differ and that neither is
 * below the wall-clock time read just before them.
 */
package com.garvato.core.im;

import static org.junit.Assert.*;

import org.junit.Test;

public class TaskIDUtilTest {

    @Test
    public void idsDifferAndAreAtLeastTheCurrentTime() {
        long before = System.currentTimeMillis();
        long first = TaskIDUtil.getInstance().getTaskID();
        long second = TaskIDUtil.getInstance().getTaskID();
        assertNotEquals(first, second);
        // Both IDs must be at or above the millisecond clock reading taken before the first call.
        assertTrue(first >= before);
        assertTrue(second >= before);
    }
}
