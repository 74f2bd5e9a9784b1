/*
 * Holds one string key constant that is reachable without an instance.
 */
package com.garvato.core.gallery

class PhotoUploadConstant {
    companion object {
        const val PARAMS_WITH_BACK_NAV = "params_with_back_nav"
    }
}
