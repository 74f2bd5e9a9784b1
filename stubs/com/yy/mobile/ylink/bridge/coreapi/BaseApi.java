// Stand-in for the vendor's core-API bridge module (outside code, not available here).
package com.yy.mobile.ylink.bridge.coreapi;

/**
 * Base of every API served by {@link com.yy.mobile.ylink.bridge.CoreApiManager}.
 */
public abstract class BaseApi {
}
