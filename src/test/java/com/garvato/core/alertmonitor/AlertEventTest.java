/*
 * Checks how alert events build their key and key text. The key joins the class name, alert type,
 * error type and details with dashes. The key text lists name:value pairs joined by commas.
 */
package com.garvato.core.alertmonitor;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AlertEventTest {

    @Test
    public void protocolEventKeyKeyTextAndExpiry() throws Exception {
        ProtocolAlertEvent e = new ProtocolAlertEvent(3, 5, AlertEvent.AlertEventErrorType.PROTOCOL_NOT_ACK);
        assertEquals("ProtocolAlertEvent-PROTOCOL-PROTOCOL_NOT_ACK-3:5", e.getAlertEventKey());
        assertEquals("alert_type:PROTOCOL,alert_error_type:PROTOCOL_NOT_ACK,maxType:3,minType:5", e.buildKeyJson());
        // A protocol event's expiry is 30000.
        assertEquals(30000, e.getExpire());
    }

    @Test
    public void funcEventAndExtras() throws Exception {
        FuncAlertEvent e = new FuncAlertEvent(FuncAlertEvent.UgcFunction.UPLOAD_LOG, AlertEvent.AlertEventErrorType.UPLOAD_LOG_FAIL);
        assertEquals("FuncAlertEvent-FUNCTION-UPLOAD_LOG_FAIL-UPLOAD_LOG", e.getAlertEventKey());
        assertEquals("alert_type:FUNCTION,alert_error_type:UPLOAD_LOG_FAIL,function:UPLOAD_LOG", e.buildKeyJson());
        assertNull(e.buildExtraJson());
        // A blank key, an empty value and a null key are each dropped, so the extra text stays
        // null until a real pair is added.
        e.addExtra(" ", "v");
        e.addExtra("k", "");
        e.addExtra(null, "v");
        assertNull(e.buildExtraJson());
        e.addExtra("k", "v");
        assertEquals("k:v", e.buildExtraJson());
    }
}
