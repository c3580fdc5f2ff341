/*
 * Callback that receives a File and returns a String for it.
 */
package com.solnero.filemanager.util;

import java.io.File;

public interface LocationListener {

    String onFileLocation(File file);
}
