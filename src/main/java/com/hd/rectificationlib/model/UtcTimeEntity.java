package com.hd.rectificationlib.model;

/**
 * Answer of getUTCTime: the server's time in seconds.
 */
public class UtcTimeEntity {
    private long utctime;

    public long getUtctime() {
        return utctime;
    }

    public void setUtctime(long utctime) {
        this.utctime = utctime;
    }
}
