package com.solnero.androidpdfchanger.net.bean;

/**
 * Reply of the task download call: the address of the converted file.
 */
public class GetFileUrlResponse extends DataResponse {

    private String downurl;

    public String getDownurl() {
        return downurl;
    }

    public void setDownurl(String downurl) {
        this.downurl = downurl;
    }
}
