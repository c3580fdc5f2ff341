// Stand-in for Aliyun number auth (com.mobile.auth.gatewayauth): AuthUIControlClickListener, clicks on the login page's own controls.
package com.mobile.auth.gatewayauth;

import android.content.Context;

public interface AuthUIControlClickListener {
    void onClick(String code, Context context, String json);
}
