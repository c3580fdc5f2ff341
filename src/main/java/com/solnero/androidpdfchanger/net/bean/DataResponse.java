/*
 * Base reply holding a numeric code and a message. Subclasses add payload fields, and callers sort
 * a reply into a category by comparing its code with ResponseCode constants through the predicate
 * methods.
 */
package com.solnero.androidpdfchanger.net.bean;

import com.solnero.androidpdfchanger.net.ResponseCode;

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

    /**
     * True only for 10000, so a partial result of 19000 returns false here. isResponseSuccess2
     * accepts both codes.
     */
    public boolean isResponseSuccess() {
        return ResponseCode.OK == code;
    }


    public boolean isResponseSuccess2() {
        return (ResponseCode.OK == code || ResponseCode.SUCCESS_PARTIAL == code);
    }

    public boolean isResponseContinue() {
        boolean isResult = (ResponseCode.CONTINUE == code);
        return isResult;
    }


    /**
     * Accepts 11000 or 20000. PAY_WAIT is also 20000, so a pay-wait reply passes this check too.
     */
    public boolean isResponseContinue2() {
        boolean isResult = (ResponseCode.CONTINUE == code || ResponseCode. CONTINUE2 == code);
        return isResult;
    }

    /**
     * Matches 20000 alone, a value that PAY_WAIT shares, so a reply with that code also returns
     * true.
     */
    public boolean isResponseContinue3() {
        boolean isResult = (ResponseCode. CONTINUE2 == code);
        return isResult;
    }

    public boolean isTokenInvalid() {
        return ResponseCode.ERROR_TOKEN == code;
    }

    @Override
    public String toString() {
        return "DataResponse{" +
                "code=" + code +
                ", message='" + message + '\'' +
                '}';
    }
}
