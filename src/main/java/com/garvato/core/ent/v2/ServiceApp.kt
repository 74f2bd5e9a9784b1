/*
 * Describes a service app whose id may depend on mutable environment and flavor.
 */
package com.garvato.core.ent.v2

import com.garvato.core.BaseEnv

interface ServiceApp {
    fun getAppId(): Int
    val appName: String

    var currentEnvironment: BaseEnv.SvcSetting


    var currentFlavor: BaseEnv.SvcFlavorSetting
}
