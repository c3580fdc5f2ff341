// Stand-in for Qiyu customer service SDK (com.qiyukf.unicorn.api): UnicornImageLoader, the app's image loader handed to the SDK.
package com.qiyukf.unicorn.api;

import android.graphics.Bitmap;

public interface UnicornImageLoader {
    Bitmap loadImageSync(String uri, int width, int height);
}
