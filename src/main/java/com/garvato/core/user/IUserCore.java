/*
 * Declares user operations on top of the base core: requesting detailed or basic user info,
 * editing fields, uploading a portrait, and reading or updating cached user info keyed by uid.
 */
package com.garvato.core.user;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.garvato.core.IBaseCore;

import java.util.List;
import java.util.Map;

/**
 * IUserCore
 */
public interface IUserCore extends IBaseCore {

    void requestDetailUserInfo(long uid, boolean force);

    /**
     * Annotated nullable, so callers must handle a null String result.
     */
    public @Nullable
    String requestBasicUserInfo(List<Long> uids, boolean force);

    /**
     * 编辑用户信息
     *
     * @param fieldMap Map<Integer, byte[]> key为字段id value为字段值的二进制
     */
    void requestEditUser(@NonNull Map<Integer, byte[]> fieldMap);

    /**
     * Deprecated; the field-map overload above is the non-deprecated way to edit a user.
     */
    @Deprecated
    void requestEditUser(UserInfo userInfo);

    UserInfo getCacheUserInfoByUid(long uid);

    UserInfo getCacheLoginUserInfo();

    void reqUploadPortrait(String filePath, UserInfo userInfo);

    void reqUploadPortrait(byte[] byteArray, UserInfo userInfo);

    boolean isUploadPortrait();

    void modifyUserInfoCache(long uid, UserInfo basicUserInfo);
}
