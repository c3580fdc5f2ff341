package com.solnero.androidpdfchanger.pdfConverter.net;

import com.google.gson.Gson;
import com.solnero.androidpdfchanger.net.bean.DataResponse;

import java.util.Objects;

import retrofit2.Response;

public class MyHttpException extends RuntimeException {
    private int code;
    private String message;
    private final transient Response<?> response;

    public MyHttpException(Response<?> response) throws Exception {
        super();
        Gson gson = new Gson();
        DataResponse dataResponse = gson.fromJson(Objects.requireNonNull(response.errorBody()).string(), DataResponse.class);
        code = dataResponse.getCode();
        message = dataResponse.getMessage();
        this.response = response;
    }

    /** Error code parsed from the response's error body. */
    public int code() {
        return code;
    }

    /** Error message parsed from the response's error body. */
    public String message() {
        return message;
    }

    @Override
    public String getMessage() {
        return message;
    }

    /** The full HTTP response. This may be null if the exception was serialized. */
    public Response<?> response() {
        return response;
    }
}
