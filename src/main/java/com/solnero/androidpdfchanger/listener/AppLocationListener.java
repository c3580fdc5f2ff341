/*
 * Turns a file's absolute path into a "from location" caption. AppDirMgr classifies the path into
 * a numeric directory code, and each known code fills the file_from_location string resource with
 * a fixed source label.
 */
package com.solnero.androidpdfchanger.listener;

import com.solnero.androidpdfchanger.R;
import com.solnero.androidpdfchanger.AppHelper;
import com.solnero.androidpdfchanger.pdfConverter.filemanager.AppDirMgr;
import com.solnero.filemanager.util.LocationListener;

import java.io.File;

public class AppLocationListener implements LocationListener {

    @Override
    public String onFileLocation(File file) {
        String name = "";
        // Codes 0 through 5 and 99 each have a label. Any other code, such as 7, matches no case,
        // and the method returns the empty string it started with.
        switch (AppDirMgr.getFileDirType(file.getAbsolutePath())) {
            case 0:
                name = AppHelper.getContext().getString(R.string.file_from_location, "本App");
                break;
            case 1:
                name = AppHelper.getContext().getString(R.string.file_from_location, "微信");
                break;
            case 2:
                name = AppHelper.getContext().getString(R.string.file_from_location, "QQ");
                break;
            case 3:
                name = AppHelper.getContext().getString(R.string.file_from_location, "钉钉");
                break;
            case 4:
                name = AppHelper.getContext().getString(R.string.file_from_location, "企业微信");
                break;
            case 5:
                name = AppHelper.getContext().getString(R.string.file_from_location, "WPS");
                break;
            case 99:
                name = AppHelper.getContext().getString(R.string.file_from_location, "其他");
                break;
        }
        return name;
    }
}
