/*
 * Does the same pairing as MultDataResponse but is typed to FileUploadResponse, so callers can
 * read the word count without a cast.
 */
package com.solnero.androidpdfchanger.net.bean;

public class MultUploadDataResponse {

    private FileUploadResponse dataResponse;

    private String requestTag;//请求标记

    /**
     * The tag comes first, then the upload reply. Both are stored as given, with no checks.
     */
    public MultUploadDataResponse(String requestTag, FileUploadResponse dataResponse) {
        this.requestTag = requestTag;
        this.dataResponse = dataResponse;
    }

    public FileUploadResponse getDataResponse() {
        return dataResponse;
    }

    public void setDataResponse(FileUploadResponse dataResponse) {
        this.dataResponse = dataResponse;
    }

    public String getRequestTag() {
        return requestTag;
    }

    public void setRequestTag(String requestTag) {
        this.requestTag = requestTag;
    }

    @Override
    public String toString() {
        return "MultDataResponse{" +
                "dataResponse=" + dataResponse +
                ", requestTag='" + requestTag + '\'' +
                '}';
    }
}
