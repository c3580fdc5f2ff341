package com.hd.trans.network.bean;

/**
 * The answer to taskdown: where the finished task's file is downloaded from.
 */
public class DownloadData extends DataResponse {
    private String downurl;

    public String getDownurl() { return downurl; }

    public void setDownurl(String downurl) { this.downurl = downurl; }
}
