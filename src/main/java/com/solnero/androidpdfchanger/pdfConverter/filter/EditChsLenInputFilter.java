/*
 * Limits an edit field's input by a weighted length in which Chinese characters count double,
 * after first passing the input through the parent emoji filter. Each call weighs the existing
 * text outside the replaced range, then weighs the incoming characters one at a time. It trims the
 * insertion at the first character that would pass mMax and tells the optional callback. Returning
 * null keeps the input as typed, and returning an empty string drops it.
 */
package com.solnero.androidpdfchanger.pdfConverter.filter;

import android.text.Spanned;

import com.solnero.androidpdfchanger.pdfConverter.widget.EditEmojiFilter;

import com.solnero.framework.utils.StringUtils;

public class EditChsLenInputFilter extends EditEmojiFilter {
    /**
     * Optional; it is told the limit whenever input is cut or refused.
     */
    private FilterMaxCallback mCallback;
    private int mMax;

    public EditChsLenInputFilter(int max) {
        this.mMax = max;
    }

    public EditChsLenInputFilter(int max, FilterMaxCallback filterMaxCallback) {
        this.mMax = max;
        this.mCallback = filterMaxCallback;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        int count;
        CharSequence filter = super.filter(source, start, end, dest, dstart, dend);
        // An empty result from the parent filter means it rejected the input, so no length check
        // is needed.
        if ("".contentEquals(filter)) {
            return "";
        }
        if (dest != null) {
            // Chinese characters count as two towards the limit
            int total = 0;
            // The text outside the replaced range is weighed. Reaching the limit there
            // refuses the whole insertion.
            for (int index = 0; index < dest.length(); index++) {
                if (index >= dstart && index < dend) {
                    continue;
                }
                if (StringUtils.isChineseChar(dest.charAt(index))) {
                    total += 2;
                } else {
                    total++;
                }
                int max = this.mMax;
                if (total >= max) {
                    FilterMaxCallback filterMaxCallback = this.mCallback;
                    if (filterMaxCallback != null) {
                        filterMaxCallback.onFilterNot(max);
                    }
                    return "";
                }
            }
            for (int index = start; index < end; index++) {
                if (StringUtils.isChineseChar(source.charAt(index))) {
                    total += 2;
                } else {
                    total++;
                }
                int max = this.mMax;
                if (total >= max) {
                    // Landing exactly on the limit keeps this character too, while going past it
                    // drops it. With mMax 10 and 7 already used, inserting "ab中" gives 8, 9, then
                    // 11, so only "ab" is kept.
                    if (total == max) {
                        return source.subSequence(start, index + 1);
                    }
                    FilterMaxCallback filterMaxCallback = this.mCallback;
                    if (filterMaxCallback != null) {
                        filterMaxCallback.onFilterNot(max);
                    }
                    return index > start ? source.subSequence(start, index) : "";
                }
            }
        }
        // Reached when the weighted total stayed under the limit or dest is null; this applies a
        // plain character count instead.
        if (dest != null) {
            count = dest.length();
        } else {
            count = 0;
        }
        int keep = this.mMax - (count - (dend - dstart));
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
            // Steps back one place so a surrogate pair is never split; if that leaves nothing, the
            // input is dropped.
            if (Character.isHighSurrogate(source.charAt(endIndex - 1)) && (endIndex = endIndex - 1) == start) {
                return "";
            }
            return source.subSequence(start, endIndex);
        }
    }
}
