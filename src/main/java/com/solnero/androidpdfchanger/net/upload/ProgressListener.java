/*
 * Callback contract for detailed upload progress: bytes so far, total, and a caller-supplied tag.
 */
package com.solnero.androidpdfchanger.net.upload;

public interface ProgressListener {
    void onDetailProgress(long progress, long total, String tag);
}
