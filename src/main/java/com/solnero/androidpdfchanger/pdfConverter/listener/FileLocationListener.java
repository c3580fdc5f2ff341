package com.solnero.androidpdfchanger.pdfConverter.listener;

import java.io.File;

/**
 * Tells where a saved file lies, as text shown to the user.
 */
public interface FileLocationListener {
    String onFileLocation(File file);
}
