// Stand-in for Aliyun number auth (com.mobile.auth.gatewayauth): PnsReporter (SDK logging switch).
package com.mobile.auth.gatewayauth;

public class PnsReporter {
    private boolean loggerEnabled;

    public void setLoggerEnable(boolean enable) {
        loggerEnabled = enable;
    }

    public boolean isLoggerEnabled() {
        return loggerEnabled;
    }
}
