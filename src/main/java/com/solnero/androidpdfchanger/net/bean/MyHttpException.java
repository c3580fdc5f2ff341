/*
 * Unchecked exception built from a failed Retrofit response. It parses the error body as JSON into
 * a DataResponse and keeps that reply's code and message next to the raw response.
 */
package com.solnero.androidpdfchanger.net.bean;

import com.google.gson.Gson;

import java.util.Objects;

import okhttp3.ResponseBody;

import retrofit2.Response;

public class MyHttpException extends RuntimeException {
    private int code;
    private String message;
    /**
     * Transient, so Java serialization of the exception leaves the response out.
     */
    private final transient Response<?> response;

    /**
     * Reads the error body with string(), which consumes the OkHttp body, so response() no longer
     * gives a readable body afterwards. A response with no error body throws NullPointerException
     * before any parsing.
     */
    public MyHttpException(Response<?> response) throws Exception {
        Gson gson = new Gson();
        ResponseBody errorBody = response.errorBody();
        Objects.requireNonNull(errorBody);
        DataResponse dataResponse = gson.fromJson(errorBody.string(), DataResponse.class);
        this.code = dataResponse.getCode();
        this.message = dataResponse.getMessage();
        this.response = response;
    }

    public int code() {
        return this.code;
    }

    public String message() {
        return this.message;
    }

    /**
     * Overridden because no message is passed to the superclass, so Throwable's own message stays
     * null; this also makes toString show the parsed message.
     */
    @Override
    public String getMessage() {
        return this.message;
    }

    public Response<?> response() {
        return this.response;
    }
}
