/*
 * Server verification reply holding a long timestamp, a task tag and a task token on top of
 * DataResponse's code and message. It is also Parcelable, but writeToParcel and the Parcel
 * constructor handle only the three fields declared here, in the order long, string, string, so
 * code and message are not carried across a Parcel.
 */
package com.solnero.androidpdfchanger.pdfConverter.bean;

import com.solnero.androidpdfchanger.net.bean.DataResponse;
import android.os.Parcel;
import android.os.Parcelable;

public class VerifyResponse extends DataResponse implements Parcelable {

    private long timestamp;
    private String tasktag;
    private String tasktoken;

    public String getTasktag() {
        return tasktag;
    }

    public String getTasktoken() {
        return tasktoken;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTasktag(String tasktag) {
        this.tasktag = tasktag;
    }

    public void setTasktoken(String tasktoken) {
        this.tasktoken = tasktoken;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    @Override
    public String toString() {
        return "FileVerifyResponse{" +
                "timestamp=" + timestamp +
                ", tasktag='" + tasktag + '\'' +
                ", tasktoken='" + tasktoken + '\'' +
                ", code=" + code +
                ", message='" + message + '\'' +
                '}';
    }

    public VerifyResponse() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.timestamp);
        dest.writeString(this.tasktag);
        dest.writeString(this.tasktoken);
    }

    /**
     * Must read in writeToParcel's order. It implicitly calls DataResponse's no-arg constructor,
     * so the inherited code and message keep whatever values that constructor gives them.
     */
    public VerifyResponse(Parcel in) {
        this.timestamp = in.readLong();
        this.tasktag = in.readString();
        this.tasktoken = in.readString();
    }

    public static final Parcelable.Creator<VerifyResponse> CREATOR = new Parcelable.Creator<VerifyResponse>() {
        @Override
        public VerifyResponse createFromParcel(Parcel source) {
            return new VerifyResponse(source);
        }

        @Override
        public VerifyResponse[] newArray(int size) {
            return new VerifyResponse[size];
        }
    };
}
