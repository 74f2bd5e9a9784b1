package com.garvato.core;

/**
 * Server environments of LinkUriProvider, each with its data host (no scheme).
 */
public enum EnvUriSetting {
    Dev("datadev.m.liveapp.example"),
    Product("data.m.liveapp.example"),
    Test("datatest.m.liveapp.example");

    private final String dataDomain;

    EnvUriSetting(String dataDomain) {
        this.dataDomain = dataDomain;
    }

    public String getDataDomain() {
        return dataDomain;
    }
}
