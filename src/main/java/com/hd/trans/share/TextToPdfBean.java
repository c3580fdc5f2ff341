/*
 * Data bean for a text-to-PDF conversion result that holds a result code, a message and a download
 * URL, with plain getters and setters and a toString listing all three.
 */
package com.hd.trans.share;

/**
 * 转换实体类
 */
public class TextToPdfBean {

    /**
     * Declared as Integer rather than int, so it stays null when no code has been set, and callers
     * that unbox it must check for that first.
     */
    private Integer code;
    private String message;
    private String downurl;

    public Integer getCode() {
        return code;
    }

    public String getDownurl() {
        return downurl;
    }

    public String getMessage() {
        return message;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public void setDownurl(String downurl) {
        this.downurl = downurl;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return "TextToPdfBean{" +
                "code=" + code +
                ", message='" + message + '\'' +
                ", downurl='" + downurl + '\'' +
                '}';
    }
}
