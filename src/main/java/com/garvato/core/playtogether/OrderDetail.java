/*
 * A play-together order: the anchor and user profiles, an embedded CategoryBean, quantity and
 * total, status, times, and two string maps. marshall and unmarshall walk the fields in the same
 * order, with the category bean's fields nested in place between anchorType and number. Accessors
 * read keys from statusInfo and extendInfo and fall back to defaults that differ per method, so
 * callers must handle "", "0" or null depending on which one they call.
 */
package com.garvato.core.playtogether;

import android.text.TextUtils;

import com.yy.mobile.util.FP;
import com.yy.mobile.yyprotocol.core.MarshalContainer;
import com.yy.mobile.yyprotocol.core.Marshallable;
import com.yy.mobile.yyprotocol.core.Pack;
import com.yy.mobile.yyprotocol.core.Uint32;
import com.yy.mobile.yyprotocol.core.UnmarshalContainer;
import com.yy.mobile.yyprotocol.core.Unpack;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OrderDetail implements Marshallable , Serializable {
    public long id;		//订单id
    public long aid;		//Uint32	Y		主播uid
    public String anchorAvarter = "";	//String	Y	N		主播头像url
    public String anchorNickName = "";	//String	Y	N		主播昵称
    public int anchorSex;	//Uint32	Y		0：保密，1：男，2：女
    public int anchorAge;	//Uint32	Y		主播年龄
    public long uid;	//Uint32	Y		用户id
    public String userAvarter = "";	//String	Y	N		用户头像url
    public String userNickName = "";	//String	Y	N		用户昵称
    public int userSex;	//Uint32	Y		0：保密，1：男，2：女
    public int userAge;	//Uint32	Y		用户年龄
    public int anchorType;	//Uint32	Y		套路所属，0：主播， 1：平台
    public CategoryBean categoryBean = new CategoryBean();
    public int number;	//Uint32	Y		套路个数
    public String total;	//String	Y		总费用
    public int status;	//Uint32	Y		订单状态
    public int isLive;	//Uint32	Y		是否在线直播
    public long sid;	//Uint32	Y		频道sid
    public long ssid;	//Uint32	Y		频道ssid
    public String decription;	//String	Y	N		订单描述
    public Long createTime;	//Uint32	Y		创建时间
    public Long beginTime;	//Uint32	Y		申请开始时间
    public Long endTime;	//Uint32	Y		申请结束时间
    public int star = 0;	//Uint32	Y		用户对主播评分，各伴玩的评分在status_info里说明
    public int refundable;	//Uint32	Y		是否支持退款, 1为支持，0为不支持
    public int appealable;//是否支持申诉, 1为支持，0为不支持
    public int anchorInvited;//是否真实主播邀请
    public Integer commentType = 0;//评价类型
    public String commentTime;
    public List<String> tags ;
    public Map<String, String> statusInfo = new HashMap<>();
    public Map<String, String> extendInfo = new HashMap<>();
    public OrderDetail() {
    }

    @Override
    public void marshall(Pack out) {
        out.push(id);
        // aid and uid are written as unsigned 32-bit values, while id, sid and ssid go as plain
        // longs.
        out.push(new Uint32(aid));
        out.push(anchorAvarter);
        out.push(anchorNickName);
        out.push(anchorSex);
        out.push(anchorAge);
        out.push(new Uint32(uid));
        out.push(userAvarter);
        out.push(userNickName);
        out.push(userSex);
        out.push(userAge);
        out.push(anchorType);
        // Replacing a null bean with an empty one keeps its fields in their slots, so the fields
        // after it still line up for the reader.
        if (null == categoryBean) {
            categoryBean = new CategoryBean();
        }
        categoryBean.marshall(out);
        out.push(number);
        out.push(total);
        out.push(status);
        out.push(isLive);
        out.push(sid);
        out.push(ssid);
        out.push(decription);
        out.push(createTime);
        out.push(beginTime);
        out.push(endTime);
        out.push(star);
        out.push(refundable);
        out.push(appealable);
        out.push(anchorInvited);
        out.push(commentType);
        out.push(commentTime);
        // tags, statusInfo and extendInfo are always written, each as an empty one if it is null.
        if (null == tags) {
            tags = new ArrayList<>();
        }
        MarshalContainer.marshalColString(out, tags);
        if (null == statusInfo) {
            statusInfo = new HashMap<>();
        }
        MarshalContainer.marshalMapStringString(out, statusInfo);
        if (null == extendInfo) {
            extendInfo = new HashMap<>();
        }
        MarshalContainer.marshalMapStringString(out, extendInfo);
    }

    @Override
    public void unmarshall(Unpack in) {
        // Reads in the same order as marshall. Several int fields are popped as Uint32 and
        // narrowed with intValue.
        id = in.popLong();
        aid = in.popUint32().longValue();
        anchorAvarter = in.popString();
        anchorNickName = in.popString();
        anchorSex = in.popInt();
        anchorAge = in.popInt();
        uid = in.popUint32().longValue();
        userAvarter = in.popString();
        userNickName = in.popString();
        userSex = in.popInt();
        userAge = in.popInt();
        anchorType = in.popUint32().intValue();
        // A fresh bean is built each time, so no category data from an earlier read is kept.
        categoryBean = new CategoryBean();
        categoryBean.unmarshall(in);
        number = in.popUint32().intValue();
        total = in.popString();
        status = in.popUint32().intValue();
        isLive = in.popUint32().intValue();
        sid = in.popLong();
        ssid = in.popLong();
        decription = in.popString();
        createTime = in.popLong();
        beginTime = in.popLong();
        endTime = in.popLong();
        star = in.popUint32().intValue();
        refundable = in.popUint32().intValue();
        appealable = in.popUint32().intValue();
        anchorInvited = in.popUint32().intValue();
        commentType = in.popUint32().intValue();
        commentTime = in.popString();
        // tags always gets a new list. statusInfo is reused and only created if null, and
        // extendInfo is read into the existing map as it stands.
        tags =  new ArrayList<String>();
        UnmarshalContainer.unmarshalColString(in, tags);
        if (null == statusInfo) {
            statusInfo = new HashMap<>();
        }
        UnmarshalContainer.unmarshalMapStringString(in, statusInfo);
        UnmarshalContainer.unmarshalMapStringString(in, extendInfo);
    }

    /**
     * Seconds per package times the number of packages: a duration of 1800 with number 2 gives
     * 3600. categoryBean must be non-null here.
     */
    public int getServiceTime() {
        return  categoryBean.duration * number;
    }

    public String getOrderContent() {
        // Returns null both when the map is missing and when the key is absent.
        if (null == statusInfo) {
            return null;
        }

        return statusInfo.get("orderContent");
    }

    /**
     * Falls back to "" when the map or the key is missing.
     */
    public String getRefundReason() {
        if (null != statusInfo && statusInfo.containsKey("refundReason")) {
            return statusInfo.get("refundReason");
        }
        return "";
    }

    public String getDescription() {
        // Uses FP.empty so that callers get "" instead of an empty or null description.
        return FP.empty(decription) ? "" : decription;
    }

    /**
     * 取退款金额
     *
     */
    public String getRefundAmount() {
        // Falls back to "" when the map or the key is missing.
        if (null != statusInfo && statusInfo.containsKey("refundAmount")) {
            return statusInfo.get("refundAmount");
        }
        return "";
    }

    /**
     * <p> 取支付金额 </p>
     *
     */
    public String getRealPay() {
        // Falls back to "0" rather than "", so the result can be shown directly as an amount.
        if (null != statusInfo && statusInfo.containsKey("realPay")) {
            return statusInfo.get("realPay");
        }
        return "0";
    }

    /**
     * 取YY云相关的回播action
     *
     */
    public String getReplayAction() {
        // Uses the anchor id aid as the clicking uid.
        return getReplayAction(aid);
    }


    /**
     * 取YY云相关的回播action
     *
     */
    public String getReplayAction(long clickUid) {
        if (null == extendInfo) {
            return null;
        }

        // Both pid and videoUrl must be non-empty, or the method returns null.
        String pid = extendInfo.get("pid");
        String url = extendInfo.get("videoUrl");
        if (TextUtils.isEmpty(pid) || TextUtils.isEmpty(url)) {
            return null;
        }
        url = url.replaceAll("/", "%2f");
        url = url.replaceAll(":", "%2a");
        return "garvato://MobileLive/Replay/" + pid + "/" + url + "/" + clickUid;
    }

    /**
     * Returns "" only when the map is null. When the srvDesc key is absent it returns null.
     */
    public String getSrvDesc(){
        if(extendInfo == null){
            return "";
        }
        return extendInfo.get("srvDesc");
    }
}
