/*
 * Notified with the limit when a length filter cuts or refuses input.
 */
package com.solnero.androidpdfchanger.pdfConverter.filter;

public interface FilterMaxCallback {
    void onFilterNot(int max);
}
