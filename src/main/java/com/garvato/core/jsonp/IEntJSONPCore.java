/*
 * Sends a JSONP request and emits a response of the given class through a Flowable.
 */
package com.garvato.core.jsonp;

import io.reactivex.Flowable;

public interface IEntJSONPCore {

    <T extends JSONRepProtocol> Flowable<T> sendAsFlowable(Class<T> responseClass, JSONReqProtocol request);
}
