package com.garvato.core.basechannel;

/**
 * 多对多踢人
 *
 */
public class SessMultiKick extends MessageBase {
    /**
     * 踢人上下文数据
     */
    public byte[] mKickContext;
}
