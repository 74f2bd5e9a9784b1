/*
 * LiveData that is seeded from the core's live type at construction, and whose every setValue also
 * writes the type into the core's live config.
 */
package com.garvato.core.media

import android.arch.lifecycle.MutableLiveData

import com.garvato.core.ICoreManagerBase

class SceneBehaveLiveData : MutableLiveData<LiveConfigType>() {

    private val liveConfigCore: ILiveConfigCore = ICoreManagerBase.getCore(ILiveConfigCore::class.java)

    init {
        super.setValue(liveConfigCore.getLiveType())
    }

    override fun setValue(value: LiveConfigType?) {
        //保持两处状态相同
        liveConfigCore.getLiveConfig().type = value ?: LiveConfigType.Normal
        super.setValue(value)
    }
}
