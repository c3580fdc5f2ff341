// Stand-in for Aliyun number auth (com.mobile.auth.gatewayauth): PhoneNumberAuthHelper. Sign-in stand-in: no carrier gateway is reachable, so it never signs anyone in (getLoginToken reports a failure).
package com.mobile.auth.gatewayauth;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.mobile.auth.gatewayauth.model.TokenRet;

import java.util.ArrayList;
import java.util.List;

public class PhoneNumberAuthHelper {
    /** Failure code the stand-in reports: one-key login is not available. */
    public static final String CODE_NOT_AVAILABLE = "600002";

    private TokenResultListener listener;
    private final PnsReporter reporter = new PnsReporter();
    private final List<AuthRegisterXmlConfig> xmlConfigs = new ArrayList<>();
    private String sdkInfo;
    private AuthUIConfig uiConfig;
    private AuthUIControlClickListener uiClickListener;
    private ActivityResultListener activityResultListener;

    private PhoneNumberAuthHelper(TokenResultListener listener) {
        this.listener = listener;
    }

    public static PhoneNumberAuthHelper getInstance(Context context, TokenResultListener listener) {
        return new PhoneNumberAuthHelper(listener);
    }

    public void setAuthListener(TokenResultListener listener) {
        this.listener = listener;
    }

    public PnsReporter getReporter() {
        return reporter;
    }

    public void setAuthSDKInfo(String info) {
        sdkInfo = info;
    }

    public void setAuthUIConfig(AuthUIConfig config) {
        uiConfig = config;
    }

    public void setUIClickListener(AuthUIControlClickListener l) {
        uiClickListener = l;
    }

    public void setActivityResultListener(ActivityResultListener l) {
        activityResultListener = l;
    }

    public void addAuthRegisterXmlConfig(AuthRegisterXmlConfig config) {
        xmlConfigs.add(config);
    }

    public void removeAuthRegisterXmlConfig() {
        xmlConfigs.clear();
    }

    public void removeAuthRegisterViewConfig() {}

    /** Asks for a login token; with no gateway the listener gets onTokenFailed. */
    public void getLoginToken(Context context, int timeoutMs) {
        final TokenResultListener l = listener;
        if (l == null) return;
        final TokenRet ret = new TokenRet();
        ret.setCode(CODE_NOT_AVAILABLE);
        ret.setMsg("one-key login not available");
        new Handler(Looper.getMainLooper()).post(() -> l.onTokenFailed(ret.toJsonString()));
    }

    public void quitLoginPage() {}

    public void hideLoginLoading() {}
}
