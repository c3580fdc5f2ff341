/*
 * Callback contract for a download: the start call carries the total length, then int progress
 * updates follow.
 */
package com.solnero.androidpdfchanger.net.download;

public interface DownloadListener {
    void onProgress(int progress);
    void onStart(long totalLength);
}
