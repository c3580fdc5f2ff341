/*
 * Limits an EditText by weight rather than by character count: Chinese characters weigh 2 and
 * every other char weighs 1, and emoji are rejected first by the parent filter. The weight of the
 * existing text outside the replaced range is summed, then the incoming chars are added one at a
 * time until the limit is hit, trimming the insert and notifying the optional FilterMaxCallback.
 * When the weighted scan ends under the limit, or dest is null, a plain char-count limit decides.
 */
package com.solnero.androidpdfchanger.filter;

import android.text.Spanned;

import com.solnero.framework.utils.StringUtils;

/**
 * 对中文进行长度限制
 * 中文占2位
 */
public class EditChsLenInputFilter extends EditEmojiFilter {

    private int mMax;
    private FilterMaxCallback mCallback;

    public EditChsLenInputFilter(int max) {
        mMax = max;
    }

    public EditChsLenInputFilter(int max, FilterMaxCallback callback) {
        mMax = max;
        mCallback = callback;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // An empty result from the parent means the source held an emoji, so the whole insert is
        // dropped.
        CharSequence superFilter = super.filter(source, start, end, dest, dstart, dend);
        if("".contentEquals(superFilter)){
            return "";
        }

        int dindex = 0;
        int count = 0;
        if (dest != null){
            // Weighs the text outside the replaced range: Chinese characters count 2, others 1.
            // Reaching the limit here refuses any insert.
            for (int i = dend; i < dest.length(); i++) {
                count += StringUtils.isChineseChar(dest.charAt(i)) ? 2 : 1;
            }
            while (dindex < dstart) {
                char c = dest.charAt(dindex++);
                if (StringUtils.isChineseChar(c)) {
                    count = count + 2;
                } else {
                    count++;
                }
                if(count >= mMax){
                    if (mCallback != null) {
                        mCallback.onFilterNot(mMax);
                    }
                    return "";
                }
            }
            int sindex = start;
            while (sindex < end) {
                char c = source.charAt(sindex++);
                if (StringUtils.isChineseChar(c)) {
                    count = count + 2;
                } else {
                    count++;
                }

                if(count >= mMax){
                    // Example with limit 10 and existing weight 7: inserting "ab中" reaches 8, then
                    // 9, then 11, so only "ab" is kept. Landing exactly on 10 keeps that char and
                    // skips the callback.
                    if(count == mMax){
                        return source.subSequence(start,sindex);
                    }
                    if (mCallback != null) {
                        mCallback.onFilterNot(mMax);
                    }
                    // If the very first incoming char already overshoots, nothing is inserted.
                    if(sindex - 1 > start){
                        return source.subSequence(start,sindex - 1);
                    }else{
                        return "";
                    }
                }
            }
        }
        // The fallback counts plain chars: with limit 10, a 6-char dest and 2 chars replaced, keep
        // is 10 - 4 = 6.
        int dlenorigin = (dest != null? dest.length() : 0) - (dend - dstart);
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
            // Steps back one char when the cut would split a surrogate pair, and drops the insert
            // if that leaves nothing.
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
