/*
 * Declares the payment service: order verification, product list and balance queries, one recharge
 * method per channel (Alipay, Alipay app, WeChat, UnionPay, SMS), red diamond queries and a
 * generic pay call that answers through a JS callback. Every method except getRedDiamond returns
 * void, so callers get no result back from the call itself. Most recharge methods come in two
 * overloads, where the second adds a JSONObject of extra info.
 */
package com.garvato.core.pay;

import android.app.Activity;

import com.yy.mobile.util.javascript.apiModule.IApiModule;

import java.util.List;

import org.json.JSONObject;

/**
 * 支付服务
 */
public interface IPayCore {
    /**
     * Currency in which a recharge amount is given.
     */
    public static enum PayUnit {
        CNY, USD
    }

    /**
     * Payment channels that an implementation can name.
     */
    public static enum PayType {
        AliaPay, UnionPay, Sms, AliAppPay, MiPay, WeiXin, QQWallet
    }

    public void verifyOrder(String extToken);

    public void queryProductList(String channel, String country);


    public void queryBalance(long uid);

    /**
     * The amount is a double that is read together with unit, so the same number can mean CNY or
     * USD.
     */
    public void rechargeByAlipay(String oid, double amount, PayUnit unit, String description, long productId, String channel);

    public void rechargeByAlipay(String oid, double amount, PayUnit unit, String description, long productId, String channel, JSONObject exInfo);

    public void rechargeByAlipayApp(String oid, double amount, PayUnit unit, String description, long productId, String channel, Activity ctx);

    public void rechargeByAlipayApp(String oid, double amount, PayUnit unit, String description, long productId, String channel, Activity ctx, JSONObject exInfo);

    public void rechargeByWeiXin(String oid, double amount, PayUnit unit, String description, long productId, String channel, Activity ctx);

    public void rechargeByWeiXin(String oid, double amount, PayUnit unit, String description, long productId, String channel, Activity ctx, JSONObject exInfo);

    public void rechargeByUnionPay(String oid, double amount, PayUnit unit, String description, long productId, String channel);

    public void rechargeByUnionPay(String oid, double amount, PayUnit unit, String description, long productId, String channel, JSONObject exInfo);

    public void rechargeBySms(String oid, double amount, PayUnit unit, String description, long productId, String channel, String smschn);

    public void queryRedDiamondAmount(long recvUid);

    /**
     * query all red diamond amount include all type of red diamond.
     */
    public long getRedDiamond();

    public void queryMoneyBalance(long uid);

    /**
     * Overload of queryMoneyBalance that also takes a list of integer money types.
     */
    public void queryMoneyBalance(long uid, List<Integer> moneyTypes);

    public void commonPayMethod(int payType, String params, IApiModule.IJSCallback callback);

    /**
     * 需要申请吗
     */
    public void isInquireActivityRedDiamod(boolean isInquire);

    /**
     * Pairs with resetAliPayContext, which takes no arguments.
     */
    public void registerAliPayContext(Activity context);

    void resetAliPayContext();
}
