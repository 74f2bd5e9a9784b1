/*
 * Holds the URI path constants for the mobile transcode JSONP endpoints, all under the
 * /mobtranscode prefix.
 */
package com.garvato.core.jsonp;

/**
 * [协议URI 常量]
 */
public interface IEntJSONPProtocol {

    /***************************************ENT URI****************************/
    String MOB_TRANSCODE_JSONP_URI = "/mobtranscode/getTranscodeResultMob";
    String MOB_SWITCH_TRANSCODE_JSONP_URI = "/mobtranscode/switchTranscodeResultMob";
    String MOB_IS_ALLOW_MIC_JSONP_URI = "/mobtranscode/isAllowMicMob";
}
