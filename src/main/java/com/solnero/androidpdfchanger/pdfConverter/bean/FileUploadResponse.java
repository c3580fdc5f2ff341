/*
 * Upload reply that adds an integer word count to the inherited DataResponse fields.
 */
package com.solnero.androidpdfchanger.pdfConverter.bean;

import com.solnero.androidpdfchanger.net.bean.DataResponse;

public class FileUploadResponse extends DataResponse {
    private int wordscount;

    public int getWordscount() {
        return wordscount;
    }

    public void setWordscount(int wordscount) {
        this.wordscount = wordscount;
    }

    /**
     * Prints the inherited code and message beside wordscount, and the count shows 0 when it was
     * never set.
     */
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("FileUploadResponse{");
        sb.append("wordscount=").append(wordscount);
        sb.append(", code=").append(code);
        sb.append(", message='").append(message).append('\'');
        sb.append('}');
        return sb.toString();
    }
}
