package com.garvato.core.vip.dressup

/**
 * 气泡类型：
 *
 * incoming    接收单聊信息
 * outgoing    发送单聊信息
 * incoming_highlighted 接收气泡高亮引导
 * outgoing_highlighted 发送气泡高亮引导
 * **/
enum class TypeKey(val type: String) {
    /**
     * REAL is the only value not described in the comment above.
     */
    REAL("real"),
    INCOMING("incoming"),
    OUTGOING("outgoing"),
    INCOMING_HL("incoming_highlighted"),
    /**
     * Each string value is the key expected for that bubble variant.
     */
    OUTGOING_HL("outgoing_highlighted")
}
