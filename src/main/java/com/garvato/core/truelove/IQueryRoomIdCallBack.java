package com.garvato.core.truelove;

import java.util.Map;

/**
 * Callback for the room id query; success and result carry the outcome of the query.
 */
public interface IQueryRoomIdCallBack {

    /**
     * 查询结果回调
     *
     * @param anchorId           主播uid
     * @param isLunMaiChannel     是否轮麦频道
     * @param success
     * @param result
     */
    void onCall(long anchorId, boolean isLunMaiChannel, boolean success, Map<String, String> result);
}
