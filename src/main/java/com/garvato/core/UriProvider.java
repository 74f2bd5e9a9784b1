package com.garvato.core;

/**
 * Plain mutable statics, like LinkUriProvider, so the app (or a test) can point them elsewhere.
 */
public class UriProvider {

    /**
     * 最近访问频道的简介和封面：GET with sid_ssids=&lt;top&gt;_&lt;sub&gt;, replies
     * {"code":0,"data":[{sid,ssid,desc,thumb,name}]}.
     */
    public static String RECENT_ACCESS = "http://" + EnvUriSetting.Product.getDataDomain() + "/channel/recentAccess";

    /**
     * BS2 上传域名后缀, appended to the bucket name: "https://mobilelivephoto" + BS2_SUB_HOST + "/" + file.
     */
    public static String BS2_SUB_HOST = ".bs2ul.liveapp.example";

    /**
     * BS2 下载域名后缀, for the public URL of the same object.
     */
    public static String BS2_DL_SUB_HOST = ".bs2dl.liveapp.example";
}
