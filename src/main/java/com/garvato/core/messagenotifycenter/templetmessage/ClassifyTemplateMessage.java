/*
 * A TemplateMessage subclass that holds display data for one classify: its id, name, image and
 * unread count. init and xmlParseMessage are empty, so these fields are filled only by direct
 * assignment.
 */
package com.garvato.core.messagenotifycenter.templetmessage;

import com.garvato.core.messagenotifycenter.MessageNotifyCenterInfo;

import java.io.Serializable;

/**
 * 消息列表展示
 */

public class ClassifyTemplateMessage extends TemplateMessage implements Serializable{

    /***
     *  classify id
     */
    public int  classifyId ;

    /**
     * Defaults to -1000, not 0 as in MessageNotifyCenterInfo.
     */
    public int templateId = -1000;

    public String classifyName ;

    public int classifyImage ;

    public int noReadNum ;


    @Override
    public void init(MessageNotifyCenterInfo messageNotifyCenterInfo) {

    }

    @Override
    public void xmlParseMessage(String xmlMessage) {

    }

    @Override
    public String toString() {
        // Prints four fields; templateId is left out.
        return "ClassifyTempletMessage{" +
                " classifyId= " + classifyId +
                " classifyName = " + classifyName +
                " classifyImge = " +classifyImage +
                " noReadNum = " + noReadNum +
                '}';
    }
}
