/*
 * Rejects emoji through the parent filter, then refuses the whole insert if any char in source
 * between start and end is Chinese, notifying its optional callback.
 */
package com.solnero.androidpdfchanger.filter;

import android.text.Spanned;

import com.solnero.framework.utils.StringUtils;

/**
 * 禁止输入中文
 */
public class EditNoChsInputFilter extends EditEmojiFilter {

    /**
     * This callback is separate from the parent's, which these constructors leave unset, so only
     * Chinese-character rejection reports through it.
     */
    private FilterCallback mCallback;

    public EditNoChsInputFilter() {
    }

    public EditNoChsInputFilter(FilterCallback callback) {
        mCallback = callback;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        CharSequence superFilter = super.filter(source, start, end, dest, dstart, dend);
        if("".equals(superFilter)){
            return "";
        }
        if(!(dest == null || source == null)){
            for (int i = start; i < end; ++i) {
                char c = source.charAt(i);
                if (StringUtils.isChineseChar(c)) {
                    if (mCallback != null) {
                        mCallback.onFilterNot();
                    }
                    return "";
                }
            }
        }
        return source;
    }
}
