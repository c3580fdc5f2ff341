package com.hd.trans.network.bean;

import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;

/**
 * One switch of the A/B config: whether it is on and its value.
 */
public class BaseConfigBean {
    @SerializedName("status")
    @Json(name = "status")
    private int status;

    @SerializedName("value")
    @Json(name = "value")
    private String value;

    public int getStatus() { return status; }

    public void setStatus(int status) { this.status = status; }

    public String getValue() { return value; }

    public void setValue(String value) { this.value = value; }
}
