package com.garvato.core.profile;

import java.util.Map;

/**
 * Profile requests, local caching and profile-related switches for a user.
 */
public interface IProfileCore {
    /**
     * 请求我的信息
     */
    void requestProfile(final long uid);

    /**
     * 获取缓存的个人信息
     * @param uid uid
     */
    EntUserInfo getCachedProfileInfo(final long uid);

    /**
     * 更新信息，同时会缓存在本地
     */
    void updateProfile(final Map<String, String> userInfo);


    /**
     * 获取粉丝数
     */
    void queryFansNum(long uid);

    /**
     * 收到个人信息通知
     *
     * @param myUserInfo  个人信息
     */
    void onRequestProfileNotify(EntUserInfo myUserInfo);


    /**
     * 请求 个人信息相关的 自定义的 设置开关信息
     * @param currentYYNo 当前YY号
     */
    void reqPersonalSwitch(String currentYYNo);

    /**
     * 判断当前用户的YY号是否绑定手机，如果已绑定手机，返回true；否则返回false
     */
    boolean isPhoneBindState();

}
