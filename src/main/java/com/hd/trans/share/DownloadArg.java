/*
 * Mutable holder that pairs a download URL with the absolute path of the file it should be saved
 * to.
 */
package com.hd.trans.share;

import org.jetbrains.annotations.NotNull;

public class DownloadArg {
    private String targetFileAbsPath;
    private String urlStr;

    /**
     * Arguments go URL first and path second, the reverse of the field declaration order, so
     * swapping them at a call site compiles silently.
     */
    public DownloadArg(String urlStr, String targetFileAbsPath) {
        this.urlStr = urlStr;
        this.targetFileAbsPath = targetFileAbsPath;
    }

    public String getTargetFileAbsPath() {
        return this.targetFileAbsPath;
    }

    public String getUrlStr() {
        return this.urlStr;
    }

    public void setTargetFileAbsPath(String targetFileAbsPath) {
        this.targetFileAbsPath = targetFileAbsPath;
    }

    public void setUrlStr(String urlStr) {
        this.urlStr = urlStr;
    }

    @Override
    @NotNull
    public String toString() {
        // Produces two labelled lines with a space before the line break, for example "urlStr:u
        // \ntargetFileAbsPath:p". A null field prints as "null".
        StringBuilder builder = new StringBuilder();
        builder.append("urlStr:");
        builder.append(this.urlStr);
        builder.append(" \n");
        builder.append("targetFileAbsPath:");
        builder.append(this.targetFileAbsPath);
        return builder.toString();
    }
}
