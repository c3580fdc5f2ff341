/*
 * State reply that adds one report tag string to the inherited code and message. The tag is null
 * until it is set.
 */
package com.solnero.androidpdfchanger.net.bean;

public class PaperStateResponse extends DataResponse {
    private String reporttag;

    public String getReporttag() {
        return reporttag;
    }

    public void setReporttag(String reporttag) {
        this.reporttag = reporttag;
    }

    @Override
    public String toString() {
        return "PaperStateResponse{" +
                "reporttag='" + reporttag + '\'' +
                ", code=" + code +
                ", message='" + message + '\'' +
                '}';
    }
}
