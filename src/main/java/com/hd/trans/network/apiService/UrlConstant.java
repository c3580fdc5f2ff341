package com.hd.trans.network.apiService;

/**
 * The translation servers' roots: the setting "app.server.baseUrl" (the program's server setting) when
 * it is given, else the program's own server roots (placeholder hosts, as in the app's UrlConstant).
 */
public final class UrlConstant {
    private static final String BASE_URL = "http://api.tools.example/";
    private static final String BASE_CONFIG_URL = "https://api.service.example/";

    private UrlConstant() {
    }

    private static String setting() {
        String url = System.getProperty("app.server.baseUrl");
        return url == null || url.isEmpty() ? null : url;
    }

    public static String getBaseUrl() {
        String url = setting();
        return url != null ? url : BASE_URL;
    }

    public static String getBaseConfigUrl() {
        String url = setting();
        return url != null ? url : BASE_CONFIG_URL;
    }

    public static String getCloudServiceUrl() {
        String url = setting();
        return url != null ? url : BASE_CONFIG_URL;
    }
}
