/*
 * Computes the numeric app id from the current environment and flavor. Both are mutable, so
 * getAppId always reflects the last values assigned.
 */
package com.garvato.core.ent.v2

import com.garvato.core.BaseEnv.SvcFlavorSetting
import com.garvato.core.BaseEnv.SvcSetting

class DefaultServiceApp : ServiceApp {
    override val appName: String = "MOBILE_SRV"

    override var currentEnvironment: SvcSetting = SvcSetting.Product

    override var currentFlavor: SvcFlavorSetting = SvcFlavorSetting.YY


    /**
     * Flavor YY gives each of the three environments its own id. Any other flavor returns
     * SVC_TYPE_VIVO_PRODUCT for Product and SVC_TYPE_VIVO_TEST for both Dev and Test.
     */
    override fun getAppId(): Int = when {
        currentFlavor == SvcFlavorSetting.YY -> when (currentEnvironment) {
            SvcSetting.Product -> SVC_TYPE_PRODUCT
            SvcSetting.Dev -> SVC_TYPE_DEV
            SvcSetting.Test -> SVC_TYPE_TEST
        }
        else -> when (currentEnvironment) {
            SvcSetting.Product -> SVC_TYPE_VIVO_PRODUCT
            else -> SVC_TYPE_VIVO_TEST
        }
    }

    companion object {
        //dev环境
        var SVC_TYPE_DEV: Int = 60005
        //test环境
        const val SVC_TYPE_TEST = 60035
        //生产
        const val SVC_TYPE_PRODUCT = 15013
        const val SVC_TYPE_VIVO_TEST = 60422
        const val SVC_TYPE_VIVO_PRODUCT = 15048
    }
}
