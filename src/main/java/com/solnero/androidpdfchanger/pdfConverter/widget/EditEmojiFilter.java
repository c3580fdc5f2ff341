/*
 * Input filter that rejects an entire inserted chunk when EmojiFilter.containsEmoji reports emoji
 * in it, optionally notifying a FilterCallback.
 */
package com.solnero.androidpdfchanger.pdfConverter.widget;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * 屏蔽Emoji表情输入
 */

public class EditEmojiFilter implements InputFilter {
    private FilterCallback mCallback;

    public EditEmojiFilter() {

    }

    public EditEmojiFilter(FilterCallback callback) {
        this.mCallback = callback;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        boolean hasEmoji = EmojiFilter.containsEmoji(source.toString());
        if (hasEmoji) {
            if (null != mCallback) {
                mCallback.onFilterNot();
            }
            // Returning an empty string drops the whole insertion, not only the emoji.
            return "";
        }
        return source;
    }
}
