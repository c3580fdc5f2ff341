package com.hd.trans.network.bean;

/**
 * Base of the translation server's response beans: the result code and its message.
 */
public class DataResponse {

    protected int code;

    protected String message;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return "DataResponse{code=" + code + ", message='" + message + "'}";
    }
}
