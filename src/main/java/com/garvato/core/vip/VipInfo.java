/*
 * Carries VIP query data with the same three map shapes as the query response; each map stays null
 * until assigned.
 */
package com.garvato.core.vip;

import com.yy.mobile.yyprotocol.core.Uint32;

import java.util.List;
import java.util.Map;

public class VipInfo {
    public Map<Uint32, Map<String, String>> uidsInfo;
    public Map<String, List<String>> bubbleInfo;
    public Map<String, String> extendInfo;
}
