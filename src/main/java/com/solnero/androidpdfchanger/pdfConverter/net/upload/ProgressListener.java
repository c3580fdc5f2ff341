/*
 * Callback that reports a named item's progress out of a total, both as long values.
 */
package com.solnero.androidpdfchanger.pdfConverter.net.upload;

public interface ProgressListener {
   void onDetailProgress(long progress, long total, String name);
}
