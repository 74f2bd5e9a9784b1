/*
 * Declares sign-in queries and a sign action keyed by a long yyId, with anchor ids passed as a
 * Uint32 set and a date string. It also declares fan-list and fan-count queries. The list queries
 * take a start and limit pair; batchQueryFansNum takes a Uint32 list.
 */
package com.garvato.core.artist;

import com.yy.mobile.yyprotocol.core.Uint32;

import java.util.List;
import java.util.Set;

public interface IArtistCore {
    public void questArtistSignInfo(long yyId, Set<Uint32> anchorIdList, String date, int owFilter, int queryAnchorSigninInfo, int queryUserAnchorTotalInfo, int queryUserAnchorRank);
    public void artistSign(long yyId,long anchorId, int signInSource,int locationType ,int fansType ,int fansId, int signinLevel,String jsonData);
    public void queryAnchorDaySignCount(long yyId,Set<Uint32> anchorIdList, String date);

    void queryMyFansListInfo(long yyId, long sessId);

    void queryAnchorFansList(long persid, int start, int limit);

    void queryUserFansNum(long yyUid);

    void queryUserFansList(long persid, int start, int limit);

    void batchQueryFansNum(long yyUid, List<Uint32> queryUids);
}
