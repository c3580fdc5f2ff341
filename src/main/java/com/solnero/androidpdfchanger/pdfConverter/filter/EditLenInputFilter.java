/*
 * Caps an edit field at mMax characters, trimming typed or pasted text to the room left and
 * telling the optional callback when nothing fits.
 */
package com.solnero.androidpdfchanger.pdfConverter.filter;

import android.text.InputFilter;
import android.text.Spanned;

public class EditLenInputFilter implements InputFilter {
    private FilterMaxCallback mCallback;
    private int mMax;

    public EditLenInputFilter(int max) {
        this.mMax = max;
    }

    public EditLenInputFilter(int max, FilterMaxCallback filterMaxCallback) {
        this.mMax = max;
        this.mCallback = filterMaxCallback;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // Room left once the replaced range is freed: with mMax 10, dest length 8 and 2 characters
        // replaced, keep is 4.
        int keep = this.mMax - (dest.length() - (dend - dstart));
        if (keep <= 0) {
            FilterMaxCallback filterMaxCallback = this.mCallback;
            if (filterMaxCallback != null) {
                filterMaxCallback.onFilterNot(this.mMax);
            }
            return "";
        } else if (keep >= end - start) {
            return null;
        } else {
            int endIndex = keep + start;
            // Backs off one place rather than cut a surrogate pair in half.
            if (Character.isHighSurrogate(source.charAt(endIndex - 1)) && (endIndex = endIndex - 1) == start) {
                return "";
            }
            return source.subSequence(start, endIndex);
        }
    }
}
