/*
 * Holds dress-up image URLs keyed by uid, plus string extras, each defaulting to empty maps.
 */
package com.garvato.core.vip.dressup

data class Dressup(
    val infoMap: Map<Long, String> = linkedMapOf(),
    var extendInfo:Map<String,String> = linkedMapOf()
)
