/*
 * Response body for the token request. It adds a task token and two long time values to the code
 * and message inherited from DataResponse.
 */
package com.hd.trans.network.bean;

public class AliTokenResponse extends DataResponse {

    private long uploadtime;
    private long timestamp;
    private String tasktoken;

    public String getTasktoken() {
        return tasktoken;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public long getUploadtime() {
        return uploadtime;
    }

    public void setTasktoken(String tasktoken) {
        this.tasktoken = tasktoken;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setUploadtime(long uploadtime) {
        this.uploadtime = uploadtime;
    }

    @Override
    public String toString() {
        // code and message are read straight from the superclass fields, so DataResponse must keep
        // them visible to this class.
        return "AliTokenResponse{" +
                "uploadtime=" + uploadtime +
                ", timestamp=" + timestamp +
                ", tasktoken='" + tasktoken + '\'' +
                ", code=" + code +
                ", message='" + message + '\'' +
                '}';
    }
}
