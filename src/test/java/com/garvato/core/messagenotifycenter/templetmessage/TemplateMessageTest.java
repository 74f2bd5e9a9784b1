/*
 * Checks the order in which TemplateMessage's constructor calls its two hooks, using a subclass
 * that records each call in a shared list. It also pins the exact toString format of
 * ClassifyTemplateMessage.
 */
package com.garvato.core.messagenotifycenter.templetmessage;

import static org.junit.Assert.assertEquals;

import com.garvato.core.messagenotifycenter.MessageNotifyCenterInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TemplateMessageTest {

    /**
     * The list is static because the base constructor calls the overridden hooks before any
     * instance fields of the subclass are initialized.
     */
    static final List<String> SEEN = new ArrayList<>();

    static class Recording extends TemplateMessage {
        Recording(MessageNotifyCenterInfo info) {
            super(info);
        }

        @Override
        public void init(MessageNotifyCenterInfo info) {
            SEEN.add("init " + info.messageId);
        }

        @Override
        public void xmlParseMessage(String xml) {
            SEEN.add("xml " + xml);
        }
    }

    @Test
    public void initThenXmlOnlyForNonEmptyXml() {
        // The list is cleared first because it is static and would otherwise keep entries from an
        // earlier run.
        SEEN.clear();
        MessageNotifyCenterInfo info = new MessageNotifyCenterInfo();
        info.messageId = 7;
        info.messageXml = "<m/>";
        new Recording(info);
        // With empty XML, init runs but xmlParseMessage does not.
        info.messageXml = "";
        new Recording(info);
        // A null info triggers neither hook, so it adds nothing to the list.
        new Recording(null);
        assertEquals(List.of("init 7", "xml <m/>", "init 7"), SEEN);
    }

    @Test
    public void classifyMessageToString() {
        ClassifyTemplateMessage m = new ClassifyTemplateMessage();
        m.classifyId = 1;
        m.classifyName = "n";
        m.classifyImage = 2;
        m.noReadNum = 3;
        // The expected string includes the spellings "Templet" and "Imge" exactly as toString
        // produces them.
        assertEquals("ClassifyTempletMessage{ classifyId= 1 classifyName = n classifyImge = 2 noReadNum = 3}", m.toString());
    }
}
