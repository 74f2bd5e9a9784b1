/*
 * A product entry: the name and price are in use, while productId and the last three fields are
 * deprecated.
 */
package com.garvato.core.pay;

public class ProductInfo {

    /** 对应订单中的product_id */
    @Deprecated
    public String productId;
    /** 对应订单中的desp */
    public String name;


    /** 券名称 */
    public String price;

    /** 以下3个字段不再使用 */
    @Deprecated
    public String currencyCode;
    @Deprecated
    public String store;
    @Deprecated
    public String date;


    public ProductInfo() {

    }

    /**
     * Sets only name and price and leaves every other field null.
     */
    public ProductInfo(String name, String price) {
        this.name = name;
        this.price = price;
    }
}
