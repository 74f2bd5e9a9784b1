/*
 * Holds one feed post with its author, message body, counters and share details and, for a repost,
 * the same data for the source post. Identity rests only on mid: equals and hashCode both use it,
 * so two instances with the same mid match in sets and maps whatever their other fields hold.
 * clone is the shallow Object copy, so msgList, referMsgList and the other references are shared
 * between original and copy. Because the class is Serializable, Java serialization succeeds only
 * if the Msg objects in both lists are serializable too.
 */
package com.garvato.core.moment;

import com.garvato.core.moment.msgParser.msg.Msg;

import java.io.Serializable;
import java.util.List;

public class MomentInfo implements Serializable,Cloneable {

    // 模板类型
    public int mTemplateId;
    // 广播ID
    public String mid;
    // 用户ID
    public long uid;
    // 用户昵称
    public String name;
    // 用户头像
    public String icon;
    // 用户认证类型
    public int identity;
    // 是否被删除，（包括广播和用户）
    public int isDelete;
    // 图片或文本消息体
    public List<Msg> msgList;
    // 广播发送时间
    public long timeStamp;
    // 广播点赞量
    public int loveNum;
    // 广播评论量
    public int commNum;
    // 广播分享量
    public int shareNum;
    // 是否点赞
    public boolean isMyLove;
    // 动态整个广播的文本长度
    public int originContentLength;
    // 转发来源广播的文本长度
    public int originReferContentLength;
    // 分享的资源ID
    public long shareResId = 0L;
    // 截取视频、短视频的 标题
    public String shareTitle = "";
    // 截取视频、短视频的描述
    public String shareContent = "";
    //截取视频、短视频的url
    public String shareVideoUrl = "";
    // 截取视频、短视频的画质等级
    public String dpiStr = "";

    /**
     * Defaults to an empty string like the other share strings, so toString and string checks
     * never meet null unless a caller sets it.
     */
    public String shareReplayPid = "";

    // 转发的来源广播ID
    public String referMid;
    // 转发的来源用户ID
    public long referUid;
    // 转发的来源用户昵称
    public String referName;
    // 转发的来源用户头像
    public String referIcon;
    // 转发的来源用户消息体
    public List<Msg> referMsgList;
    // 转发的来源用户是否被删除，（包括广播和用户）
    public int referIsDelete;
    //正在看房间用户数
    public long usercount;

    /**
     * Defaults to NORMAL; the other ShareTab values mark a post that shares a replay, a short
     * video or a live room.
     */
    public ShareTab shareTab = ShareTab.NORMAL;

    //是否已点赞
    public boolean isliked;
    //点赞数
    public int likecount = 0;

    /**
     * Starts false, and toString prints it.
     */
    public boolean isRecommend = false;

    /**
     * Starts as an empty string and is the only field that toString leaves out.
     */
    public String token = "";

    @Override
    public boolean equals(Object o) {
        if (o instanceof MomentInfo) {
            MomentInfo other = (MomentInfo) o;
            // A null mid never matches, so two posts that both lack a mid are not equal.
            if (mid != null && mid.equals(other.mid)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Returns 0 for a null mid and otherwise the mid's hash, which keeps equal instances (same
        // mid) in the same hash bucket.
        return mid == null ? 0 : mid.hashCode();
    }

    @Override
    public MomentInfo clone() throws CloneNotSupportedException {
        // Object.clone copies field values only; lists and strings are the same objects in both
        // copies.
        return (MomentInfo)super.clone();
    }

    @Override
    public String toString() {
        // Prints every field except token, with string fields in single quotes.
        final StringBuilder sb = new StringBuilder("MomentInfo{");
        sb.append("mTemplateId=").append(mTemplateId);
        sb.append(", mid='").append(mid).append('\'');
        sb.append(", uid=").append(uid);
        sb.append(", name='").append(name).append('\'');
        sb.append(", icon='").append(icon).append('\'');
        sb.append(", identity=").append(identity);
        sb.append(", isDelete=").append(isDelete);
        sb.append(", msgList=").append(msgList);
        sb.append(", timeStamp=").append(timeStamp);
        sb.append(", loveNum=").append(loveNum);
        sb.append(", commNum=").append(commNum);
        sb.append(", shareNum=").append(shareNum);
        sb.append(", isMyLove=").append(isMyLove);
        sb.append(", originContentLength=").append(originContentLength);
        sb.append(", originReferContentLength=").append(originReferContentLength);
        sb.append(", shareResId=").append(shareResId);
        sb.append(", shareTitle='").append(shareTitle).append('\'');
        sb.append(", shareContent='").append(shareContent).append('\'');
        sb.append(", shareVideoUrl='").append(shareVideoUrl).append('\'');
        sb.append(", dpiStr='").append(dpiStr).append('\'');
        sb.append(", shareReplayPid='").append(shareReplayPid).append('\'');
        sb.append(", referMid='").append(referMid).append('\'');
        sb.append(", referUid=").append(referUid);
        sb.append(", referName='").append(referName).append('\'');
        sb.append(", referIcon='").append(referIcon).append('\'');
        sb.append(", referMsgList=").append(referMsgList);
        sb.append(", referIsDelete=").append(referIsDelete);
        sb.append(", usercount=").append(usercount);
        sb.append(", shareTab=").append(shareTab);
        sb.append(", isliked=").append(isliked);
        sb.append(", isRecommend=").append(isRecommend);
        sb.append(", likecount=").append(likecount);
        sb.append('}');
        return sb.toString();
    }

    /**
     * Kind of content a post shares; NORMAL is the default set on the shareTab field.
     */
    public enum ShareTab {
        NORMAL,
        REPLAY,
        SHORTVIDEO,
        LIVE,
    }
}
