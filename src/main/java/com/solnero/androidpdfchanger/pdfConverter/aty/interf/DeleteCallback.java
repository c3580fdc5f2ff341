/*
 * Single-method callback that is told when a delete operation has completed.
 */
package com.solnero.androidpdfchanger.pdfConverter.aty.interf;

public interface DeleteCallback {
    void onDeleteComplete();
}
