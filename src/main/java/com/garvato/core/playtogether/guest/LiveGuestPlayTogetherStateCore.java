package com.garvato.core.playtogether.guest;

/**
 * Contract for the guest play-together service state; the setters and getters are expected to
 * mirror whatever the last server reply reported.
 */
public interface LiveGuestPlayTogetherStateCore {
    /**
     * 重新获取服务开启状态
     */
    void reqServiceState(long topCid);

    /**
     * 设置在服务状态
     */
    void setInService();

    /**
     * 设置服务停止状态
     */
    void setServiceStop();

    /**
     * 是否在服务中
     *
     * @return true 在服务中，false 非服务中
     */
    boolean isInService();


    /**
     * 返回服务返回中的是否可以创建带单状态
     *
     * @param isCanCreate
     */
    void setCanCreate(boolean isCanCreate);


    /**
     * 是否可以创建陪玩
     *
     * @return true可以创建，false 不能创建
     */
    boolean isCanCreate();


}
