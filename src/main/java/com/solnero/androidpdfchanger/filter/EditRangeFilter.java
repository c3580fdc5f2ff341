package com.solnero.androidpdfchanger.filter;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Lets through only digits that keep the whole number at most max; min is the least value the field
 * means to take (checked when the value is used, as a shorter number may still be typed on).
 */
public class EditRangeFilter implements InputFilter {
    private final int min;
    private final int max;

    public EditRangeFilter(int min, int max) {
        this.min = min;
        this.max = max;
    }

    public int getMin() {
        return min;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String result = dest.subSequence(0, dstart) + source.subSequence(start, end).toString()
                + dest.subSequence(dend, dest.length());
        if (result.isEmpty()) {
            return null;
        }
        try {
            return Long.parseLong(result) <= max ? null : "";
        } catch (NumberFormatException e) {
            return "";
        }
    }
}
