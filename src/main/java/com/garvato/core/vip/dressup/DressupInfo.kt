/*
 * Holds a user's dressup data in four Uint32-keyed string maps plus string extension entries, all
 * starting empty and insertion-ordered.
 */
package com.garvato.core.vip.dressup

import com.yy.mobile.yyprotocol.core.Uint32

/**
 * 用户装扮全部数据
 */
class DressupInfo {

    var headMap: Map<Uint32, String> = LinkedHashMap()

    var bubbleMap: Map<Uint32, String> = LinkedHashMap()

    var entershowMap: Map<Uint32, String> = LinkedHashMap()

    var infocardMap: Map<Uint32, String> = LinkedHashMap()

    var extendInfo: Map<String, String> = LinkedHashMap()
}
