/*
 * Declares one call that requests common-concern info for a list of user ids.
 */
package com.garvato.core.foundation;

import java.util.List;

public interface ICommonConcernCore {
    //由外部调用，通知用户id列表，用户只有一个人时也是一个只含一个元素的集合
    //结果通过onReceiveCommonConcernResp返回
    public void requestCommonConcernInfo(List<Long> uids);
}
