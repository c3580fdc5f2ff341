// Stand-in for Aliyun number auth (com.mobile.auth.gatewayauth): TokenResultListener, gets the JSON of a token result.
package com.mobile.auth.gatewayauth;

public interface TokenResultListener {
    void onTokenSuccess(String json);

    void onTokenFailed(String json);
}
