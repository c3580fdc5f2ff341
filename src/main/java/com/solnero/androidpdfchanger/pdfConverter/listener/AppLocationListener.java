/*
 * Turns a file's absolute path into a short label. AppDirMgr sorts the path into a numeric
 * directory type, and each known type fills the single argument of the lx_text_39 string resource
 * with a source name.
 */
package com.solnero.androidpdfchanger.pdfConverter.listener;

import com.solnero.androidpdfchanger.R;
import com.solnero.androidpdfchanger.pdfConverter.filemanager.AppDirMgr;

import java.io.File;

import com.solnero.androidpdfchanger.AppHelper;

public class AppLocationListener implements FileLocationListener {
    @Override
    public String onFileLocation(File file){
        int fileDirType = AppDirMgr.getFileDirType(file.getAbsolutePath());
        // Describes which app's directory the file comes from
        switch (fileDirType){
            case 0:
                // AppHelper.context must already be non-null, because every labelled case reads
                // its string resource from it.
                return AppHelper.context.getString(R.string.lx_text_39,"本App");
            case 1:
                return AppHelper.context.getString(R.string.lx_text_39,"微信");
            case 2:
                return AppHelper.context.getString(R.string.lx_text_39,"QQ");
            case 3:
                return AppHelper.context.getString(R.string.lx_text_39,"钉钉");
            case 4:
                return AppHelper.context.getString(R.string.lx_text_39,"企业微信");
            case 5:
                return AppHelper.context.getString(R.string.lx_text_39,"WPS");
            // Type 99 gets the catch-all name, and any other unlisted code falls through to an
            // empty string rather than null.
            case 99:
                return AppHelper.context.getString(R.string.lx_text_39,"其他");
        }
        return "";
    }
}
