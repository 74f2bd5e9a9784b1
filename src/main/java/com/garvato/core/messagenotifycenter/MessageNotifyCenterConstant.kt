/*
 * Holds one compile-time string key whose value matches its own name.
 */
package com.garvato.core.messagenotifycenter

class MessageNotifyCenterConstant {
    companion object {
        /**
         * 设置消息中心界面已读
         */
        const val ME_IM_NOTIFY_CENTER_HAS_READ = "ME_IM_NOTIFY_CENTER_HAS_READ"
    }
}
