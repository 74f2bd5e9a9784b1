package com.garvato.core.user;

import java.io.Serializable;

/**
 * 用户基本信息
 */
public class UserInfo implements Serializable {
    /**
     * No serialVersionUID is declared, so Java derives one from the class shape, and editing
     * fields changes it.
     */
    public long userId;
    /**
     * 昵称 (pass昵称)
     */
    public String nickName = "";
    /**
     * 业务昵称, e.g. the anchor's business nickname; preferred over nickName when not empty
     */
    public String reserve1 = "";

    @Override
    public String toString() {
        return "UserInfo{" +
                "userId=" + userId +
                ", nickName='" + nickName + '\'' +
                ", reserve1='" + reserve1 + '\'' +
                '}';
    }
}
