/*
 * Serializable record of one stored file entry with its source, PDF, text, spreadsheet and
 * recording paths plus recognition, language, layout and tag settings; equality and hashing use
 * only id, fileName, filePath and ocrType.
 */
package com.solnero.androidpdfchanger.db;

import java.io.Serializable;
import java.util.Objects;

public class RCFileItem implements Serializable {
    public String recordname;
    public String recordRealname;
    public String recordExpression;
    public String isNew;//是否是新文件
    public String fileName;
    public String filePath;
    public String pdfPath;
    public String ocrType;
    public String langType;
    public String typography;
    public long size;
    public long time;
    public int id;
    private boolean isSelected;  // 是否被选中
    public String isUpload;
    public String fileTag; // 文件标签
    public String parentId;
    public String txtPath;
    public String xlsPath;
    public String recordTxtPath;

    public RCFileItem() {
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        RCFileItem that = (RCFileItem) o;
        // Two items with the same id, name, path and ocrType count as equal even if their sizes,
        // times, tags or other paths differ.
        return id == that.id && Objects.equals(fileName, that.fileName) && Objects.equals(filePath, that.filePath) && Objects.equals(ocrType, that.ocrType);
    }

    @Override
    public int hashCode() {
        return Objects.hash(fileName, filePath, ocrType, id);
    }

    @Override
    public String toString() {
        // Returns fileName alone, which may be null.
        return fileName;
    }
}
