/*
 * One recognised text fragment from the OCR response. It carries a bounding location, a row id,
 * corner points and a selection flag that callers set or toggle.
 */
package com.hd.trans.network.bean;

import java.util.List;

public class OCRImageResult {

    private String words;
    private OCRImageLocation location;
    private Integer rowid;
    /**
     * Starts false and changes only through setChecked or toggleCheck; toString leaves out rowid
     * and the vertex list.
     */
    private boolean isChecked;
    /**
     * The field name matches the JSON key as written, since the class carries no rename
     * annotation.
     */
    private List<VertexesLocationBean> vertexes_location;

    public OCRImageLocation getLocation() {
        return location;
    }

    public Integer getRowid() {
        return rowid;
    }

    public List<VertexesLocationBean> getVertexes_location() {
        return vertexes_location;
    }

    public String getWords() {
        return words;
    }

    public boolean isChecked() {
        return isChecked;
    }


    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public void setLocation(OCRImageLocation location) {
        this.location = location;
    }

    public void setRowid(Integer rowid) {
        this.rowid = rowid;
    }

    public void setVertexes_location(List<VertexesLocationBean> vertexes_location) {
        this.vertexes_location = vertexes_location;
    }

    public void setWords(String words) {
        this.words = words;
    }

    @Override
    public String toString() {
        return "OCRImageResult{" +
                "words='" + words + '\'' +
                ", location=" + location +
                ", isChecked=" + isChecked +
                '}';
    }

    /**
     * Coordinates are boxed Integers, so x or y is null when its key is absent rather than 0.
     */
    public static class VertexesLocationBean {
        private Integer x;
        private Integer y;

        public Integer getX() {
            return x;
        }

        public Integer getY() {
            return y;
        }

        public void setX(Integer x) {
            this.x = x;
        }

        public void setY(Integer y) {
            this.y = y;
        }
    }

    /**
     * Inverts the current selection, so false becomes true, and two calls in a row restore the
     * starting state.
     */
    public void toggleCheck(){
        isChecked=!isChecked;
    }
}
