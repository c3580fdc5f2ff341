/*
 * Groups supported file extensions into categories, each able to check membership and name its
 * first extension as default.
 */
package com.solnero.filemanager.bean;

import java.util.Arrays;

public enum FileType {

    PDF("pdf"),
    WORD("doc", "docx"),
    EXCEL("xls", "xlsx"),
    PPT("ppt", "pptx"),
    HTML("html"),
    TXT("txt"),
    ZIP("zip"),
    PICTURE("jpg", "png", "bmp", "jpeg", "jpe"),
    ;

    private String[] supportTypes;

    FileType(String... types) {
        this.supportTypes = types;
    }

    public String[] getSupportTypes() {
        return supportTypes;
    }


    /**
     * 是否支持该类型
     *
     * @param type type
     * @return 是否
     */
    public boolean containsType(String type) {
        // Lowercases the argument before matching, so "PDF" matches; a null type throws
        // NullPointerException.
        return Arrays.asList(supportTypes).contains(type.toLowerCase());
    }

    public String getDefaultType() {
        // For example, WORD gives "doc".
        return supportTypes[0];
    }
}
