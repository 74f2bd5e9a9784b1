package com.garvato.core.search;

/**
 * 搜索服务的基类
 */
public interface IBaseSearchCore {
    /**
     v3搜索接口
     */
    void reqV3Search(String key, int type);
}
