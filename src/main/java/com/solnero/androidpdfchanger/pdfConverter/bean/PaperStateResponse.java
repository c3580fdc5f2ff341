/*
 * Server reply that adds a single reporttag string to the code and message inherited from
 * DataResponse, and toString prints all three.
 */
package com.solnero.androidpdfchanger.pdfConverter.bean;

import com.solnero.androidpdfchanger.net.bean.DataResponse;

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
