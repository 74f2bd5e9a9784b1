/*
 * Produces task ids from the current time plus a process-wide counter, using a lazily created
 * singleton.
 */
package com.garvato.core.im;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * 描述：任务ID生成器 <br/>
 */

public class TaskIDUtil {
    private static TaskIDUtil mInstance = null;
    private final AtomicInteger mTaskId = new AtomicInteger();

    private TaskIDUtil() {

    }

    public static TaskIDUtil getInstance() {
        if (mInstance == null) {
            synchronized (TaskIDUtil.class) {
                if (mInstance == null) {
                    mInstance = new TaskIDUtil();
                }
            }
        }
        return mInstance;
    }

    /**
     * 获取任务id
     */
    public long getTaskID() {
        int atomicCount = mTaskId.incrementAndGet();
        // At 1000 ms with counter value 3 the id is 1003; within one millisecond, each call gets a
        // larger counter and so a distinct id.
        return System.currentTimeMillis() + atomicCount;
    }
}
