/*
 * Mutable pair holding a file's original path and its new path, both null until set.
 */
package com.solnero.androidpdfchanger.pdfConverter.bean;

/**
 *
 * 文件路径变化对象
 *
 */
public class FilePathChange {

    private String origPath;
    private String newPath;

    public String getNewPath() {
        return newPath;
    }

    public void setNewPath(String newPath) {
        this.newPath = newPath;
    }

    public String getOrigPath() {
        return origPath;
    }

    public void setOrigPath(String origPath) {
        this.origPath = origPath;
    }
}
