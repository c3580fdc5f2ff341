package com.hd.trans.network.component;

/**
 * Translates a text from one language into another and reports to the callback.
 */
public interface TranslateComponent {
    void translationText(String text, String originLanguage, String targetLanguage, TranslateCallback callback);
}
