/*
 * Plain mutable holder of environment setting names, with string constants for the possible values
 * and a free-form extend map; nothing validates that the fields hold those constants.
 */
package com.garvato.core;

import java.util.Map;

public class EnvSettingModel {
    public static final String ENV_PRODUCT = "Product";
    public static final String ENV_DEV = "Dev";
    public static final String ENV_TEST = "Test";

    public static final String ENV_DEBUG = "Debug";
    public static final String ENV_NORMAL = "Normal";

    public String uriSetting;
    public String svcBroadCastSetting;
    public String svcSetting;
    public String trunTableSetting;
    public String webSetting;

    public Map<String, String> extend;

    @Override
    public String toString() {
        // Each string is wrapped in single quotes, so null prints as 'null', and extend uses its
        // map's own toString.
        return "EnvSettingModel{" +
                "uriSetting='" + uriSetting + '\'' +
                ", svcBroadCastSetting='" + svcBroadCastSetting + '\'' +
                ", svcSetting='" + svcSetting + '\'' +
                ", trunTableSetting='" + trunTableSetting + '\'' +
                ", webSetting='" + webSetting + '\'' +
                ", extend=" + extend +
                '}';
    }
}
