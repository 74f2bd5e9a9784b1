package com.garvato.core.messagenotifycenter.templetmessage;

import android.text.TextUtils;

import com.garvato.core.messagenotifycenter.MessageNotifyCenterInfo;

/**
 * Inheriting to resolve the structure of the database data
 */

public abstract class TemplateMessage {

    public TemplateMessage() {

    }

    /**
     * Runs init first, then parses messageXml only when it is non-empty. A null info leaves the
     * object unfilled. Both calls reach subclass overrides before the subclass's own field
     * initializers run, so values set there can be overwritten afterwards.
     */
    public TemplateMessage(MessageNotifyCenterInfo messageNotifyCenterInfo) {
        if (messageNotifyCenterInfo != null) {
            init(messageNotifyCenterInfo);
            if (!TextUtils.isEmpty(messageNotifyCenterInfo.messageXml)) {
                xmlParseMessage(messageNotifyCenterInfo.messageXml);
            }
        }
    }

    /***
     *
     *  use the MessageNotifyCenterInfo's data to generate the specify templet message
     * @param messageNotifyCenterInfo  the MessageNotifyCenterInfo data in the database
     */
    public abstract void init(MessageNotifyCenterInfo messageNotifyCenterInfo);

    /***
     *  parse the xml  which in the MessageNotifyCenterInfo called messageXml
     * @param xmlMessage  message xml
     */
    public abstract void xmlParseMessage(String xmlMessage);


}
