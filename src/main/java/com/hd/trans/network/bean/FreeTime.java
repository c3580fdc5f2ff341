package com.hd.trans.network.bean;

/**
 * The cloud control file of the app version: whether the cloud features are on and the free uses.
 */
public class FreeTime {
    private int status;
    private int freetime;

    public int getStatus() { return status; }

    public void setStatus(int status) { this.status = status; }

    public int getFreetime() { return freetime; }

    public void setFreetime(int freetime) { this.freetime = freetime; }
}
