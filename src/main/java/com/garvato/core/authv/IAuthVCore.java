/*
 * Declares queries for a singer's auth info, by one uid, by a list of unsigned 32-bit uids, or
 * straight from the server, each with report fields.
 */
package com.garvato.core.authv;

import com.yy.mobile.yyprotocol.core.Uint32;

import java.util.List;
import java.util.Map;

public interface IAuthVCore {
    void querySingerAuthVInfo(final long uid, final Map<String, String> reportExtendInfoMap);

    void querySingerAuthVInfo(List<Uint32> singerUid, final Map<String, String> reportExtendInfoMap);

    void querySingerAuthVFromServer(long singerUid, final Map<String, String> reportExtendInfoMap);
}
