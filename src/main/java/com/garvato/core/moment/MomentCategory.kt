/*
 * Serializable sealed choice of moment list: either a mixed list with a recommend flag, or one
 * user's list with a skip flag.
 */
package com.garvato.core.moment

import java.io.Serializable

sealed class MomentCategory : Serializable {

    class MomentMixList(val recommend: Boolean) : MomentCategory()

    class MomentSingleList(val uid: Long, val skipRec: Boolean) : MomentCategory()

    companion object {
        /**
         * Java callers get static overloads that default the flag to false.
         */
        @JvmStatic
        @JvmOverloads
        fun MOMENT_MIX_LIST(recommend: Boolean = false): MomentCategory = MomentMixList(recommend)
        @JvmStatic
        @JvmOverloads
        fun MOMENT_SINGLE_LIST(uid: Long, skipRec: Boolean = false): MomentCategory = MomentSingleList(uid, skipRec)
    }

}
