package com.garvato.core.basechannel;

import android.util.SparseArray;

/**
 * extInfo maps the EXT_* keys to raw byte values. A key that was never put reads as null from
 * SparseArray.get.
 */
public class SessOnText extends MessageBase {
    public static final int EXT_VIP_TYPE = 1;//vip类型
    public static final int EXT_ROLE_TYPE = 2;//角色类型 0游客 1普通成员 2房间管理 3主播 4超级管理员 5接待
    public static final int EXT_GENDER = 3;//性别
    public static final int EXT_IMID = 4;//im id
    public static final int EXT_VIP_LIANGNO = 5;//vip靓号
    public static final int EXT_ACTIVE = 6; //本场活动角色：1-房间大喇叭嘉宾 2-麦上slave 3-接待
    public static final int EXT_GAMING = 7;
    public static final int EXT_EXTENSION = 8;//扩展
    /**
     * Empty string is the invalid marker, so compare it with equals, not by reference.
     */
    public static final String INVALID_VALUE = "";
    /**
     * 发送人ID
     */
    public long uid;

    /**
     * 发送人昵称
     */
    public String nickname;

    /**
     * 发送人的频道号，用于发送对方拉取信息。
     */
    public long subSid;


    public String text;

    /**
     * 扩展信息，键为 EXT_* 常量
     */
    public SparseArray<byte[]> extInfo = new SparseArray<>();
}
