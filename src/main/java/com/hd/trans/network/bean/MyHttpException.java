/*
 * Unchecked exception that takes its code and message from the JSON error body of a failed
 * Retrofit response, not from the HTTP status line.
 */
package com.hd.trans.network.bean;

import com.google.gson.Gson;

import java.util.Objects;

import okhttp3.ResponseBody;

import retrofit2.Response;

public class MyHttpException extends RuntimeException {
    private int code;
    private String message;
    private final transient Response<?> response;

    /**
     * errorBody().string() consumes the body, so it can be parsed only once. A null body throws
     * NullPointerException here, and an empty body makes Gson return null, which fails at getCode.
     */
    public MyHttpException(Response<?> response) throws Exception {
        Gson gson = new Gson();
        ResponseBody errorBody = response.errorBody();
        Objects.requireNonNull(errorBody);
        DataResponse bodyResponse = gson.fromJson(errorBody.string(), DataResponse.class);
        this.code = bodyResponse.getCode();
        message = bodyResponse.getMessage();
        this.response = response;
    }

    public int code() {
        return code;
    }

    public String message() {
        return message;
    }

    /**
     * The override returns the server message, because the super constructor was given none.
     */
    @Override
    public String getMessage() {
        return message;
    }

    public Response<?> response() {
        return response;
    }
}
