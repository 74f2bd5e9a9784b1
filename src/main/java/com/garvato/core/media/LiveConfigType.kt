/*
 * Lists the live modes: normal, cross-channel co-hosting and single-channel co-hosting.
 */
package com.garvato.core.media

enum class LiveConfigType {
    /**
     * 普通模式
     */
    Normal,

    /**
     * 跨频道连麦
     */
    CrossLianMai,

    /**
     * 单频道连麦
     */
    LianMai
}
