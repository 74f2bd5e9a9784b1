package com.garvato.core.moment.msgParser.msg;

import java.io.Serializable;

/**
 * One part of a moment's message body (图片或文本). MomentInfo is Serializable and holds lists
 * of these, so this must be too.
 */
public class Msg implements Serializable {
    /**
     * A fixed serialVersionUID keeps stored MomentInfo readable after compatible changes to Msg.
     */
    private static final long serialVersionUID = 1L;
}
