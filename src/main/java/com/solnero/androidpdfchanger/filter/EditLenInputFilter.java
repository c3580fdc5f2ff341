/*
 * Caps an EditText at a maximum number of UTF-16 chars. It trims an insert to the room left and
 * calls the optional FilterMaxCallback when no room remains.
 */
package com.solnero.androidpdfchanger.filter;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * 长度限制过滤器
 */
public class EditLenInputFilter implements InputFilter {

    private int mMax;
    private FilterMaxCallback mCallback;

    public EditLenInputFilter(int max) {
        mMax = max;
    }

    public EditLenInputFilter(int max, FilterMaxCallback callback) {
        mMax = max;
        mCallback = callback;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end,
                               Spanned dest, int dstart, int dend) {
        // Room left is the limit minus the text that survives the replacement: with max 5, dest
        // "abcd" and nothing selected, keep is 1.
        int dlenorigin = dest.length() - (dend - dstart);
        int keep = mMax - dlenorigin;
        if (keep <= 0) {
            if (mCallback != null) {
                mCallback.onFilterNot(mMax);
            }
            return "";
        } else if (keep >= end - start) {
            return null; // keep original
        } else {
            keep += start;
            // Backs off one char rather than keep a lone high surrogate.
            if (Character.isHighSurrogate(source.charAt(keep - 1))) {
                // 避免截断代理对
                if (--keep == start) {
                    return "";
                }
            }
            return source.subSequence(start, keep);
        }
    }
}
