package com.hd.rectificationlib.model;

/**
 * Answer of changephoto: code gives the status, downurl the address of the uploaded picture.
 */
public class UploadImage {
    private int code;
    private String downurl;

    public int getCode() {
        return code;
    }

    public String getDownurl() {
        return downurl;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setDownurl(String downurl) {
        this.downurl = downurl;
    }
}
