/*
 * Declares per-app core lookup, a listing of all cores and the connection state.
 */
package com.garvato.core.ent.v2

import com.garvato.core.ent.IEntClient

interface IEntCoreManagerV2 {
    fun getEntCoreV2ByApp(app: ServiceApp): IEntCoreV2?

    fun getAllEntCoreV2(): MutableCollection<IEntCoreV2>

    fun getSvcConnectState(): IEntClient.SvcConnectState
}
