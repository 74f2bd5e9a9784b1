/*
 * Serializable holder of a user's knight status, level, points, upgrade progress, day counts and
 * display flags, filled field by field from outside; hasReward derives from these whether a draw
 * is available.
 */
package com.garvato.core.cavalier;

import com.yy.mobile.util.DontProguardClass;

import java.io.Serializable;

@DontProguardClass
public class CavalierInfo implements Serializable {
    public long uid;  //用户id
    public String userName; //骑士名称

    public boolean knight; //是否是骑士
    public int level; //骑士等级
    public float value;  //骑士值
    public boolean fullLevel; //是否满级
    public int nextLevel; //下一级骑士等级
    public long nextLevelValue; //下一级骑士值
    public float upgradeValue; //升级还需骑士值
    public boolean noble; //是否是贵族
    public int idelDays; //未获取时长
    public int reduceDays; //降级时长
    public int isshow;  //骑士提醒标志
    public int ispromote; //升级标志
    public String dueTime;//到期时长
    public float growValue; //骑士积分值
    public boolean isdraw;//是否有抽奖
    public int medalLevel; //勋章等级
    public int comboLevel; //连发等级
    public String comboDueTime; //连发过期时间
    public boolean startFlag;

    //是否有抽奖机会
    public boolean hasReward() {
        // && binds tighter than ||, so this reads knight && (isdraw || (fullLevel && ispromote ==
        // 0)): a non-knight never qualifies, and a knight with isdraw false and fullLevel true
        // qualifies when ispromote is 0 but not when it is 1.
        return knight && (isdraw || fullLevel && ispromote == 0);
    }

    @Override
    public String toString() {
        // Prints every field except startFlag, and labels noble, isshow and isdraw as isNoble,
        // isShow and isDraw.
        return "CavalierInfo{" +
                "uid=" + uid +
                ", userName='" + userName + '\'' +
                ", knight=" + knight +
                ", level=" + level +
                ", value=" + value +
                ", fullLevel=" + fullLevel +
                ", nextLevel=" + nextLevel +
                ", nextLevelValue=" + nextLevelValue +
                ", upgradeValue=" + upgradeValue +
                ", isNoble=" + noble +
                ", idelDays=" + idelDays +
                ", reduceDays=" + reduceDays +
                ", isShow=" + isshow +
                ", ispromote=" + ispromote +
                ", dueTime=" + dueTime +
                ", growValue=" + growValue +
                ", isDraw=" + isdraw +
                ", medalLevel=" + medalLevel +
                ", comboLevel=" + comboLevel +
                ", comboDueTime=" + comboDueTime +
                '}';
    }
}
