/*
 * A purchasable play-together package with its price, duration and rules, written to and read from
 * the Pack/Unpack protocol in one fixed field order. An open string map, extendInfo, carries extra
 * attributes. Helpers read this map to give senior pricing, a menu name and the intimate flag, and
 * they format the duration and charge for display.
 */
package com.garvato.core.playtogether;

import android.content.Context;
import android.text.Html;

import com.yy.mobile.yyprotocol.core.MarshalContainer;
import com.yy.mobile.yyprotocol.core.Marshallable;
import com.yy.mobile.yyprotocol.core.Pack;
import com.yy.mobile.yyprotocol.core.UnmarshalContainer;
import com.yy.mobile.yyprotocol.core.Unpack;
import com.garvato.baseapi.R;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * <p>
 * Des: 套路
 * </p >
 *
 */

public class CategoryBean implements Marshallable , Serializable{
    public int id;			//Uint32	Y		套路ID
    public String name;	//String	Y	N		套路名称
    public int icon;		//Uint32	Y		图标ID，已无用

    public String url;	//String	Y	N		分享的页面地址

    /**
     * 图标地址
     *
     */
    public String img;
    public int duration;	//Uint32	Y		时长，单位秒
    public int chargeId;	//Uint32	Y		计费ID，已无用

    /**
     * 费用 单位为异乡币
     */
    public int charge;
    public String uint;	//String	Y		费用单位
    public int discount;	//Uint32	Y		活动折扣，已无用
    public int discountPrice;	//Uint32	Y		活动价格，已无用
    public String rule;	//String	Y	N		规则说明
    public int owned;
    public int inService;
    public int group;

    /**
     * Holds extra keys such as sCharge, senior, menuName and type, which the helpers below read.
     */
    public Map<String, String> extendInfo =  new HashMap();

    public CategoryBean() {
    }

    @Override
    public void marshall(Pack out) {

        out.push(id);
        out.push(name);
        out.push(icon);
        out.push(url);
        out.push(img);
        out.push(duration);
        out.push(chargeId);
        out.push(charge);
        out.push(uint);
        out.push(discount);
        out.push(discountPrice);
        out.push(rule);
        out.push(owned);
        out.push(inService);
        out.push(group);
        if(extendInfo != null)
            MarshalContainer.marshalMapStringString(out, extendInfo);
    }

    /**
     * Fills the first format string with uint and the duration text, puts that result into a
     * second format together with the charge text, and then parses the whole as HTML.
     */
    public CharSequence getDes(Context context) {
        String info = context.getString(R.string.plan_category_des, uint, getDuration());
        info = context.getString(R.string.plan_category_des2, getCharge(), info);
        return Html.fromHtml(info);
    }



    public void unmarshall(Unpack in) {

        id = in.popInt();
        name = in.popString();
        icon = in.popInt();
        url = in.popString();
        img = in.popString();
        duration = in.popInt();
        chargeId = in.popInt();
        charge = in.popInt();
        uint = in.popString();
        discount = in.popInt();
        discountPrice = in.popInt();
        rule = in.popString();
        owned = in.popInt();
        inService = in.popInt();
        group = in.popInt();
        // Entries are read into the existing extendInfo map rather than into a new one.
        UnmarshalContainer.unmarshalMapStringString(in, extendInfo);
    }


    /**
     * Examples: 45 gives "45秒", 120 gives "2分钟" and 150 gives "2分钟30秒". With the width-2 seconds
     * field, 125 gives "2分钟 5秒".
     */
    public String getDuration(){
        if (duration < 60) {
            return String.valueOf(duration) + "秒";
        } else if (duration % 60 != 0) {
            return String.format("%1d分钟%2d秒", duration / 60 , duration % 60);
        } else {
            return duration/60 + "分钟";
        }
    }


    /**
     * Divides charge by 100. A whole result drops the decimal, so 300 gives "3", while 250 gives
     * "2.5".
     */
    public String getCharge() {
        if (charge % 100 == 0) {
            return String.valueOf(charge / 100);
        } else {
            return String.valueOf(charge/100.0);
        }
    }

    /**
     * Returns 0 when the map or the sCharge key is missing. A value that is not numeric makes
     * Long.valueOf throw NumberFormatException.
     */
    public long getSeniorsCharge() {
        if (null == extendInfo) {
            return 0;
        }
        String sChargeString = extendInfo.get("sCharge");
        if (null == sChargeString) {
            return 0;
        }
        return Long.valueOf(sChargeString);
    }

    /**
     * True only when senior parses to 1. A value that is not numeric throws NumberFormatException.
     */
    public boolean isSeniorsCategory() {
        if (null == extendInfo) {
            return false;
        }
        String isSeniorsString = extendInfo.get("senior");
        if (null == isSeniorsString) {
            return false;
        }
        return Integer.valueOf(isSeniorsString) == 1;
    }

    /**
     * Creates the map if it is null, so the flag is always stored.
     */
    public void setIsSenior(int isSenior) {
        if (null == extendInfo) {
            extendInfo = new HashMap<>();
        }
        extendInfo.put("senior", String.valueOf(isSenior));
    }


    /**
     * Not pushed in marshall, so this flag does not travel over the protocol.
     */
    public boolean isUseSeniorCharge;

    /**
     * 获取套路的显示名称
     *
     */
    public String getMenuName() {
        if (null == extendInfo) {
            return null;
        }

        return extendInfo.get("menuName");

    }

    /**
     *亲密关系：plan，已和系统的对的上，是亲密关系需要置顶出现的套路
     *
     */
    public boolean isIntimateType() {
        // True only when the type value is exactly the string "1".
        if(extendInfo!=null) {
            return "1".equals(extendInfo.get("type"));
        }
        return false;
    }
}
