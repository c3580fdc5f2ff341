/*
 * Pairs a DataResponse with a request tag string, so a receiver can match a reply to the request
 * it belongs to.
 */
package com.solnero.androidpdfchanger.net.bean;

public class MultDataResponse {

    private DataResponse dataResponse;

    private String requestTag;//请求标记

    /**
     * Takes the tag first and the reply second, and stores both references as given; null is
     * accepted for either.
     */
    public MultDataResponse(String requestTag, DataResponse dataResponse) {
        this.requestTag = requestTag;
        this.dataResponse = dataResponse;
    }

    public DataResponse getDataResponse() {
        return dataResponse;
    }

    public void setDataResponse(DataResponse dataResponse) {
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
