/*
 * Registers AppBasicsData with the config center under the business code "mobyy-base". A fresh
 * AppBasicsData is the default value, and AppBasicsConfig$Parser converts each fetched map.
 */
package com.garvato.core.config.model;

import com.example.configcenter.BaseConfig;
import com.example.configcenter.DataParser;

/**
 * <b>功能描述 :</b> App 基础数据
 *
 */
public class AppBasicsConfig extends BaseConfig<AppBasicsData> {

    @Override
    protected AppBasicsData defaultValue() {

        return new AppBasicsData();
    }

    @Override
    public String getBssCode() {

        return "mobyy-base";
    }

    public String getName() {

        return "AppBasicsConfig";
    }

    @Override
    public DataParser<AppBasicsData> dataParser() {

        return new AppBasicsConfig$Parser();
    }
}
