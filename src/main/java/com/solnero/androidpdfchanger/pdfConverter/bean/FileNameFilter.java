/*
 * Input filter that strips from newly entered text every reserved string listed in
 * FileUtils.ReservedChars. When anything is stripped, it notifies an optional FilterCallback.
 */
package com.solnero.androidpdfchanger.pdfConverter.bean;

import android.text.InputFilter;
import android.text.Spanned;

import com.solnero.filemanager.util.FileUtils;

public class FileNameFilter implements InputFilter {

    private FilterCallback mCallback;

    public FileNameFilter() {
    }

    public FileNameFilter(FilterCallback callback) {
        mCallback = callback;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        CharSequence result = source;

        String tmpStr = source.toString();
        boolean match = true;
        // This first pass only detects a match, so the callback fires once per edit however many
        // reserved strings appear.
        for (String comcChar : FileUtils.ReservedChars) {
            if (tmpStr.contains(comcChar)) {
                match = false;
                break;
            }
        }

        if (!match) {
            // 有非法字符
            if (null != mCallback) {
                mCallback.onFilterNot();
            }

            // Removes each reserved string in turn; for a reserved string r, input "a" + r + "b"
            // becomes "ab".
            String tmp = source.toString();
            for (String iChar : FileUtils.ReservedChars) {
                tmp = tmp.replace(iChar, "");
            }
            result = tmp;
        }

        // Returning source unchanged keeps the edit as typed.
        return result;
    }
}
