/*
 * Callback that EditEmojiFilter invokes each time it rejects emoji input.
 */
package com.solnero.androidpdfchanger.pdfConverter.widget;

/**
 * 过滤Emoji表情输入事件回调
 */

public interface FilterCallback {
    void onFilterNot();
}
