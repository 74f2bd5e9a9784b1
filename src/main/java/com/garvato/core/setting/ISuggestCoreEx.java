package com.garvato.core.setting;

import android.content.Context;

public interface ISuggestCoreEx extends ISuggestCore {
    /**
     * 新的日志上传反馈
     *
     * @param context             上下文
     * @param mesage              备注
     * @param contact             联系方式
     * @param frontSuperClassify  反馈上级分类ID
     * @param frontSubClassifyId  反馈子分类ID
     * @param logUrl              用户上传的log文件地址
     * @param contact_pid         联系方式附加信息
     */
    public void sendNewLogUploadFeedback(final Context context, final String mesage, final String contact, String frontSuperClassify,
                                         String frontSubClassifyId, String logUrl, String contact_pid);

}
