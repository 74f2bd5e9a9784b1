/*
 * Event payload for a message-center query result: a red-dot flag, a classification id, a time, a
 * message type and its text. The fields are public and the constructor sets them in order.
 */
package com.garvato.core.foundation.event;

public class IMessageNotifyCenterClientonQueryMessageNotifyCenterAllEventArgs {

    public boolean showReddot;
    public long classifyId;
    public long messsageTime;
    public String msgType;
    public String messageText;


    public IMessageNotifyCenterClientonQueryMessageNotifyCenterAllEventArgs(boolean showReddot,long classifyId,long messsageTime,String msgType,String messageText){
        this.showReddot = showReddot;
        this.classifyId = classifyId;
        this.messsageTime = messsageTime;
        this.msgType = msgType;
        this.messageText = messageText;

    }

}
