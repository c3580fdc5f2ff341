/*
 * Decides which entries of a directory listing to keep. A directory is kept according to
 * includeDir unless it is hidden, with one cloud directory exempt from the hidden rule. A file
 * must be visible and must contain filterStr when that is set. When fileTypes is non-empty, the
 * file's lower-cased extension must also be in that list.
 */
package com.solnero.filemanager.filter;

import android.text.TextUtils;

import java.io.File;
import java.io.FilenameFilter;
import java.util.ArrayList;

public class FileTypeFilter implements FilenameFilter {
    /**
     * 需要过滤的类型名
     */
    private ArrayList<String> fileTypes;

    /**
     * 是否包含文件夹筛选
     */
    private boolean includeDir;

    /**
     * 筛选
     */
    private String filterStr;

    public FileTypeFilter(ArrayList<String> fileTypes, boolean includeDir, String filterStr) {
        this.filterStr = filterStr;
        this.includeDir = includeDir;
        this.fileTypes = fileTypes;
    }

    @Override
    public boolean accept(File dir, String filename) {
        File file = new File(dir, filename);
        // 是文件夹,判断是否需要过滤
        if (file.isDirectory()) {
            //隐藏目录中只保留WPS的云文件目录
            boolean isCloudDir = file.getAbsolutePath().toLowerCase()
                    .contains("/Android/data/cn.wps.moffice_eng/.Cloud".toLowerCase());
            boolean hidden = file.isHidden();
            if (hidden && !isCloudDir) {
                return false;
            }
            return includeDir;
        }
        boolean isTypeRight = true;
        if (fileTypes != null && !fileTypes.isEmpty()) {
            String fileType = null;
            try {
                if (filename.contains(".")) {
                    // The extension is the text after the last dot, lower-cased: "Report.PDF"
                    // gives "pdf". A name with no dot, or one ending in a dot, has no extension
                    // and is rejected when types are set.
                    int typeStart = filename.lastIndexOf(".") + 1;
                    fileType = filename.substring(typeStart).toLowerCase();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            isTypeRight = !TextUtils.isEmpty(fileType) && fileTypes.contains(fileType);
        }
        // 不是文件夹,判断文件是否为合法类型
        // 并且不是隐藏文件
        return !file.isHidden() && isTypeRight &&
                (TextUtils.isEmpty(filterStr) || filename.contains(filterStr));
    }
}
