/*
 * Response of the server time request. It holds a long UTC time plus the code and message
 * inherited from DataResponse, and a missing utctime key leaves it at 0.
 */
package com.hd.trans.network.bean;

public class TimeResponse extends DataResponse{
    private long utctime;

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
