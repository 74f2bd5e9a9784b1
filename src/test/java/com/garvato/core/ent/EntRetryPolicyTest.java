/*
 * Tests the retry policies and the mapping from int codes to connect states. A retry either
 * adjusts the policy's timeout and count or rethrows the error it was given.
 */
package com.garvato.core.ent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import com.garvato.core.ent.IEntClient.SvcConnectState;

import org.junit.Test;

public class EntRetryPolicyTest {

    private final EntError error = new EntTimeoutError();

    /**
     * fail runs only if retry returns. A throw must pass on the very same error instance.
     */
    private void assertRetryThrows(EntRetryPolicy policy) {
        try {
            policy.retry(error);
            fail();
        } catch (EntError e) {
            assertSame(error, e);
        }
    }

    @Test
    public void defaultPolicyRetriesOnceWithALongerTimeout() throws EntError {
        DefaultEntRetryPolicy policy = new DefaultEntRetryPolicy();
        policy.retry(error);
        // After one retry the timeout is 7500 and the count is 1. The next retry throws.
        assertEquals(7500, policy.getCurrentTimeout());
        assertEquals(1, policy.getCurrentRetryCount());
        assertRetryThrows(policy);
    }

    @Test
    public void noRetryPolicyThrowsAtTheFirstRetry() {
        assertRetryThrows(new EntNoRetryPolicy());
    }

    @Test
    public void connectStateMapsOutOfRangeValuesToUnknownError() {
        assertEquals(SvcConnectState.STATE_READY, SvcConnectState.toSvcConnectState(2));
        assertEquals(SvcConnectState.STATE_CONNECTED, SvcConnectState.toSvcConnectState(5));
        // 9 and -1 are outside the known codes, and both map to STATE_UNKNOW_ERROR.
        assertEquals(SvcConnectState.STATE_UNKNOW_ERROR, SvcConnectState.toSvcConnectState(9));
        assertEquals(SvcConnectState.STATE_UNKNOW_ERROR, SvcConnectState.toSvcConnectState(-1));
    }
}
