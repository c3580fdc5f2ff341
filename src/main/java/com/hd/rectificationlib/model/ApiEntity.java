package com.hd.rectificationlib.model;

/**
 * Plain answer of the edit calls (changebasicinfo, changenick): code and message give the status.
 */
public class ApiEntity {
    private int code;
    private String message;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
