/*
 * Checks the inserted text with FileUtils.isFileNameOk. When the check fails, the callback fires
 * and the insert is replaced by FileUtils.getValidFileName's version of it rather than dropped.
 */
package com.solnero.androidpdfchanger.filter;

import android.text.InputFilter;
import android.text.Spanned;

import com.solnero.filemanager.util.FileUtils;

/**
 * 文件名过滤器，输入框的时候不允许输入特殊字符
 */
public class FileNameFilter implements InputFilter {

    private FilterCallback mCallback;

    public FileNameFilter() {
    }

    public FileNameFilter(FilterCallback callback) {
        mCallback = callback;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        if (!FileUtils.isFileNameOk(source.toString())) {
            if (mCallback != null) {
                mCallback.onFilterNot();
            }
            // Only the inserted source is checked, not the name already in dest.
            return FileUtils.getValidFileName(source.toString());
        }
        return source;
    }
}
