package com.garvato.core.user;

import io.reactivex.Single;

/**
 * Each request method only starts a fetch; results arrive asynchronously, except the status
 * methods returning Single or int.
 */
public interface IUserInfoCore {

    /**
     * 拉取趣拍信息
     */
    public void requestQupaiInfo(long uid);

    /**
     * 拉取帖子信息
     */
    public void requestTieziInfo(long uid);

    /**
     * 拉取帖子信息
     */
    public void requestLiveTieziInfo(long uid);

    /**
     * 拉取深趣信息
     */
    public void requestShenquInfo(long uid);

    /**
     * 拉取相册信息
     */
    public void requesetGalleryInfo(long uid);

    /**
     * 拉取他人的点赞信息
     *
     * @param ta 要查询的人
     */
    public void requestTaLikeCount(long ta);

    /**
     * 信用评分
     *
     * @param ta 要查询的人
     */
    public void requesetVerifyStatus(long ta);

    /**
     * 真实姓名认证
     *
     * @param ta 要查询的人
     */
    public void requestRealNameVerifyStatus(long ta);

    /**
     * Rx form of the verify-status query; the Single emits the status as an Integer.
     */
    Single<Integer> requestUserVerifyStatus(long ta);

    /** 是否显示信用积分
     * @param ta 要查询的人
     */
    public void requesetVerifyStatus(long ta, boolean isShowEntry);

    /**
     * 请求校验用户的信息（是否存在、是否封禁）
     * @param ta
     * @return 0：无状态，1：存在，-1:用户不存在，-2:用户封禁
     */
    public int responseAuthInfo(long ta);

    /**
     * 请求代理商信息
     * @param ta
     */
    public void requestAgentPersonal(long ta);

}
