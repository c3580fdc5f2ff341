package com.hd.trans.network.component;

/**
 * The outcome of a translation.
 */
public interface TranslateCallback {
    void onTranslateCompleted(String data);

    void onTranslateFailed(int code, String msg);
}
