// Stand-in for Aliyun number auth (com.mobile.auth.gatewayauth): ActivityResultListener, activity results of the login page.
package com.mobile.auth.gatewayauth;

import android.content.Intent;

public interface ActivityResultListener {
    void onActivityResult(int requestCode, int resultCode, Intent data);
}
