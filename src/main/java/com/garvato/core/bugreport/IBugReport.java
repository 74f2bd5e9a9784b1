package com.garvato.core.bugreport;

import com.garvato.core.IBaseCore;

import java.util.ArrayList;

/**
 * 反馈日志接口
 *
 */
public interface IBugReport extends IBaseCore {

    /**
     * 提交bug信息，不附带日志。
     *
     * @param title
     * @param list
     */
    void submitBugInfoWithoutLog(String title, ArrayList<String> list);

    /**
     * 提交bug报告及日志
     *
     * @param bugType type: crash 奔溃，request 为提交bug,
     * @param content 提交内容
     * @param includedFile 附带的文件
     */
    void logUpLoadBugReport(String bugType, String content, ArrayList<String> includedFile);

}
