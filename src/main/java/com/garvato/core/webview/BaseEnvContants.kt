/*
 * Holds two mutable integer settings, exposed to Java as static fields.
 */
package com.garvato.core.webview

/**
 * @Description 环境常量集合
 */
object BaseEnvContants {

    @JvmField
    var UDB_SETTING_MEIPAI: Int = 0
    @JvmField
    var UDB_SETTING_VIVO: Int = 1

}
