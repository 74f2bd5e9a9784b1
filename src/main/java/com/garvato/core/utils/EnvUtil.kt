/*
 * Returns the test or the production value, reading BaseEnv's test switch again on every call
 * rather than caching it.
 */
package com.garvato.core.utils

import com.garvato.core.BaseEnv

/**
 * 线上开发环境工具类
 */
object EnvUtil {

    fun <T> getValue(testValue: T, productValue: T): T {
        //是否开启测试环境
        val shouldUseTestEnv: Boolean = BaseEnv.instance().shouldUseTestEnv()
        return if (shouldUseTestEnv) {
            testValue
        } else {
            productValue
        }
    }
}
