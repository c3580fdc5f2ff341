// Stand-in for the QQ Open SDK (com.tencent.connect.common): Constants (request code of the login activity).
package com.tencent.connect.common;

public final class Constants {
    private Constants() {}

    public static final int REQUEST_LOGIN = 11101;
}
