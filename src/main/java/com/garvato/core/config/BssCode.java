/*
 * Business codes for the config center: Max lists top-level codes as enum constants, and Min lists
 * sub-codes as string constants. AppBasicsConfig's code "mobyy-base" matches Max.mobyy and
 * Min.base joined by a hyphen.
 */
package com.garvato.core.config;

/**
 * <b>功能描述 :</b> 配置中心业务号
 *
 */
public class BssCode {

    /**
     * name() is the only method, and every enum already supplies it, so Max meets this interface
     * with no code of its own.
     */
    public interface MaxEnum {

        String name();
    }


    public enum Max implements MaxEnum {


        /**
         * 手机yy
         */
        mobyy,

        /**
         * 音视频
         */
        Media,

        /**
         * 主页
         */
        homePage,


        /**
         * 社交
         */
        social,

        /**
         * 娱乐演唱
         */
        entlive
    }


    /**
     * The constants are compile-time strings, so they are read as BssCode.Min.report with no
     * instance of this inner class.
     */
    public class Min {

        public final static String test = "test";

        /**
         * 上报埋点
         */
        public final static String report = "report";

        /**
         * 直播预约
         */
        public final static String livenotice = "livenotice";

        /**
         * 聊天
         */
        public final static String im = "im";

        /**
         * 红包
         */
        public final static String redpacket = "redpacket";

        /**
         * 通用
         */
        public final static String base = "base";
    }
}
