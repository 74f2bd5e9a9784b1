/*
 * Response holder whose set, maps and strings start empty rather than null. isSigninInfo maps a
 * long id to the per-id IsSignin2EntValue counters.
 */
package com.garvato.core.artist;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class PCliIsSignin2RspEntValue {
    public int resCode;
    public long uid;
    public Set<Long> anchorIdList = new HashSet<Long>();
    public String date = "";
    public int owFilter;
    public int queryAnchorSigninInfo;
    public int queryUserAnchorTotalInfo;
    public int queryUserAnchorRank;
    public int result;
    public int isOw;
    public Map<Long, IsSignin2EntValue> isSigninInfo = new HashMap<Long, IsSignin2EntValue>();
    public String appdata = "";
    public Map<String, String> extendInfo = new HashMap<String, String>();
}
