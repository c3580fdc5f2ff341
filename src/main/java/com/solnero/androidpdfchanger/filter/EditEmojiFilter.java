/*
 * Rejects any insertion whose whole source text contains an emoji, as judged by
 * EmojiFilter.containsEmoji, and calls the optional callback. Otherwise the source passes through
 * unchanged.
 */
package com.solnero.androidpdfchanger.filter;

import android.text.InputFilter;
import android.text.Spanned;

import com.solnero.androidpdfchanger.pdfConverter.widget.EmojiFilter;

/**
 * EditText表情过滤器
 */
public class EditEmojiFilter implements InputFilter {

    private FilterCallback mCallback;

    public EditEmojiFilter() {
    }

    public EditEmojiFilter(FilterCallback callback) {
        mCallback = callback;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        if (EmojiFilter.containsEmoji(source.toString())) {
            if (mCallback != null) {
                mCallback.onFilterNot();
            }
            return "";
        }
        // Returning source rather than null lets subclasses tell acceptance apart from the
        // empty-string rejection.
        return source;
    }
}
