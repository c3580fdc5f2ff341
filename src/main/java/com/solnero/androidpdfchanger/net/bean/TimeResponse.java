/*
 * Time reply that adds one timestamp to the inherited code and message. The field is a primitive
 * long, so it reads 0 when unset.
 */
package com.solnero.androidpdfchanger.net.bean;

public class TimeResponse extends DataResponse {
    private long utctime;//当前时间戳

    public long getUtctime() {
        return utctime;
    }

    public void setUtctime(long utctime) {
        this.utctime = utctime;
    }

    @Override
    public String toString() {
        return "TimeResponse{" +
                "utctime=" + utctime +
                ", code=" + code +
                ", message='" + message + '\'' +
                '}';
    }
}
