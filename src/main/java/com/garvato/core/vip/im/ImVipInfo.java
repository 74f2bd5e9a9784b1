/*
 * Holds an IM user's VIP type and grade; only a positive grade counts as VIP.
 */
package com.garvato.core.vip.im;

public class ImVipInfo {
    /**
     * 将权限转换为私信会员状态
     */
    public int mVipType;
    public long mGrade;


    /**
     * @return 会员信息是否有效，只有有效的会员信息才能展示
     */
    public boolean isVip() {
        return mGrade > 0;
    }
}
