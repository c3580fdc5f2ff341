/*
 * Pairs a DataResponse with a caller-chosen tag, so a consumer can tell which request a given
 * response belongs to.
 */
package com.hd.trans.network.bean;

public class MultDataResponse {
    private DataResponse dataResponse;
    private String requestTag;

    /**
     * The arguments come tag first and response second, the reverse of the field order.
     */
    public MultDataResponse(String requestTag,DataResponse dataResponse) {
        this.dataResponse = dataResponse;
        this.requestTag = requestTag;
    }

    public DataResponse getDataResponse() {
        return dataResponse;
    }

    public String getRequestTag() {
        return requestTag;
    }

    public void setDataResponse(DataResponse dataResponse) {
        this.dataResponse = dataResponse;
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
