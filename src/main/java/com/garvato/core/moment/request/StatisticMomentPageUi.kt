/*
 * Page contract exposing a nullable RecyclerView and a source, which defaults to Other.
 */
package com.garvato.core.moment.request

import android.support.v7.widget.RecyclerView

interface StatisticMomentPageUi:MomentPageUi {
    fun whereAmI():MomentFrom {
        return MomentFrom.Other
    }

    val recyclerView:RecyclerView?
}
