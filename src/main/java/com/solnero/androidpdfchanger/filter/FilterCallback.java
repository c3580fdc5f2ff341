/*
 * Callback fired when a filter rejects or rewrites typed input.
 */
package com.solnero.androidpdfchanger.filter;

/**
 * 输入框过滤后的回调
 */
public interface FilterCallback {
    void onFilterNot();
}
