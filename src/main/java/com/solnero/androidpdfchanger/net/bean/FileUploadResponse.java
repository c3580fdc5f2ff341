/*
 * Upload reply that adds a word count to the inherited code and message.
 */
package com.solnero.androidpdfchanger.net.bean;

public class FileUploadResponse extends DataResponse {

    /**
     * Primitive int, so a reply without the count reads as 0.
     */
    private int wordscount;

    public int getWordscount() {
        return wordscount;
    }

    public void setWordscount(int wordscount) {
        this.wordscount = wordscount;
    }

    @Override
    public String toString() {
        return "FileUploadResponse{" +
                "wordscount=" + wordscount +
                ", code=" + code +
                ", message='" + message + '\'' +
                '}';
    }
}
