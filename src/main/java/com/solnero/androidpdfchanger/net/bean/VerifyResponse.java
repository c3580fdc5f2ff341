/*
 * Verification reply that adds a timestamp, a task tag and a task token to the inherited code and
 * message. It implements Parcelable, so Android can write it into a Parcel and rebuild it through
 * CREATOR.
 */
package com.solnero.androidpdfchanger.net.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class VerifyResponse extends DataResponse implements Parcelable {
    /**
     * Primitive long, so it reads 0 when unset.
     */
    private long timestamp;
    private String tasktag;
    private String tasktoken;

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public String getTasktag() {
        return tasktag;
    }

    public void setTasktag(String tasktag) {
        this.tasktag = tasktag;
    }

    public String getTasktoken() {
        return tasktoken;
    }

    public void setTasktoken(String tasktoken) {
        this.tasktoken = tasktoken;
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
        // Zero because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the timestamp, then the tag, then the token. The Parcel constructor reads them
        // back in that same order, so any change has to be made on both sides together.
        dest.writeLong(this.timestamp);
        dest.writeString(this.tasktag);
        dest.writeString(this.tasktoken);
    }

    /**
     * The reads follow writeToParcel exactly, a long followed by two strings. Adding a field on
     * only one side shifts every later value.
     */
    protected VerifyResponse(Parcel in) {
        this.timestamp = in.readLong();
        this.tasktag = in.readString();
        this.tasktoken = in.readString();
    }

    /**
     * Parcelable needs a public static field with exactly this name. createFromParcel hands the
     * parcel to the protected constructor, and newArray only allocates an array of null slots.
     */
    public static final Creator<VerifyResponse> CREATOR = new Creator<VerifyResponse>() {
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
