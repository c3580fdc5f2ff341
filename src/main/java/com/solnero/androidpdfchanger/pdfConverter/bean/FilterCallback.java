/*
 * Callback that FileNameFilter calls when typed text contained reserved strings.
 */
package com.solnero.androidpdfchanger.pdfConverter.bean;

public interface FilterCallback {
    void onFilterNot();
}
