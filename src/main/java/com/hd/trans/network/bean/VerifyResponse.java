package com.hd.trans.network.bean;

/**
 * The answer to UploadPar: the task's tag, token and time stamp for the upload that follows.
 */
public class VerifyResponse extends DataResponse {
    private long timestamp;
    private String tasktag;
    private String tasktoken;

    public long getTimestamp() { return timestamp; }

    public void setTimestamp(long timestamp) { this.timestamp = timestamp; }

    public String getTasktag() { return tasktag; }

    public void setTasktag(String tasktag) { this.tasktag = tasktag; }

    public String getTasktoken() { return tasktoken; }

    public void setTasktoken(String tasktoken) { this.tasktoken = tasktoken; }
}
