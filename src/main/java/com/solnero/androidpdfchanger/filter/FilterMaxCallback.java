/*
 * Callback fired when a length filter refuses or trims input, given the limit.
 */
package com.solnero.androidpdfchanger.filter;

/**
 * 长度过滤回调
 */
public interface FilterMaxCallback {
    void onFilterNot(int max);
}
