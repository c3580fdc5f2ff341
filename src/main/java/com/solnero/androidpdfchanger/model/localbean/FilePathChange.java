/*
 * Pairs a file's original path with its current path in a plain mutable holder with no checks, so
 * either path may be null.
 */
package com.solnero.androidpdfchanger.model.localbean;

public class FilePathChange {

    /**
     * 文件原始路径
     */
    private String origPath;

    /**
     * 文件现在路径
     */
    private String newPath;

    public String getOrigPath() {
        return origPath;
    }

    public void setOrigPath(String origPath) {
        this.origPath = origPath;
    }

    public String getNewPath() {
        return newPath;
    }

    public void setNewPath(String newPath) {
        this.newPath = newPath;
    }
}
