/*
 * Holds one file record (identity, name, size, path, modification time, extension, directory and
 * image flags, and a pwd string) and carries it between components as a Parcelable. Instances come
 * from the Builder, the no-argument constructor, or a Parcel, and the Parcel readers must use
 * exactly the field order of writeToParcel. fromLocal lives only in memory and is never parcelled.
 */
package com.solnero.filemanager.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class FileEntityV2 implements Parcelable {
    public String id;
    public String name;
    /**
     * Boxed so size and time can be null; writeValue and readValue carry that null through a
     * Parcel.
     */
    public Long size;
    public String path;
    public Long time;
    public String type;
    private boolean isDir = false;
    private boolean isImage = false;
    private String pwd;
    /**
     * Transient and left out of writeToParcel, so an object rebuilt from a Parcel starts with its
     * default empty value rather than the sender's label.
     */
    private transient String fromLocal = "";

    public boolean isImage() {
        return isImage;
    }

    public void setImage(boolean image) {
        isImage = image;
    }

    public boolean isDir() {
        return isDir;
    }

    public void setDir(boolean dir) {
        isDir = dir;
    }

    public String getPwd() {
        return pwd;
    }

    public void setPwd(String pwd) {
        this.pwd = pwd;
    }

    public String getFromLocal() {
        return fromLocal;
    }

    public void setFromLocal(String fromLocal) {
        this.fromLocal = fromLocal;
    }

    /**
     * Leaves out isImage, pwd and fromLocal.
     */
    @Override
    public String toString() {
        return "FileEntityV2{" +
                "id='" + id + '\'' +
                ", name='" + name + '\'' +
                ", size=" + size +
                ", path='" + path + '\'' +
                ", time=" + time +
                ", type='" + type + '\'' +
                ", isDir=" + isDir +
                '}';
    }

    public FileEntityV2() {
    }

    /**
     * Has no setter for fromLocal; build() hands every collected field to the private constructor,
     * and fromLocal stays at its default until setFromLocal is called.
     */
    public static final class Builder {
        private String id;
        private String name;
        private Long size;
        private String path;
        private Long time;
        private String type;
        private boolean isDir;
        private boolean isImage;
        private String pwd;

        public Builder() {
        }

        public Builder id(String id) {
            this.id = id;
            return this;
        }

        public Builder name(String name) {
            this.name = name;
            return this;
        }

        public Builder size(Long size) {
            this.size = size;
            return this;
        }

        public Builder path(String path) {
            this.path = path;
            return this;
        }

        public Builder time(Long time) {
            this.time = time;
            return this;
        }

        public Builder type(String type) {
            this.type = type;
            return this;
        }

        public Builder isDir(boolean isDir) {
            this.isDir = isDir;
            return this;
        }

        public Builder isImage(boolean isImage) {
            this.isImage = isImage;
            return this;
        }

        public Builder pwd(String pwd) {
            this.pwd = pwd;
            return this;
        }

        public FileEntityV2 build() {
            return new FileEntityV2(this);
        }
    }

    private FileEntityV2(Builder builder) {
        id = builder.id;
        name = builder.name;
        size = builder.size;
        path = builder.path;
        time = builder.time;
        type = builder.type;
        isDir = builder.isDir;
        isImage = builder.isImage;
        pwd = builder.pwd;
    }


    public static final Parcelable.Creator<FileEntityV2> CREATOR = new Parcelable.Creator<FileEntityV2>() {
        @Override
        public FileEntityV2 createFromParcel(Parcel source) {
            return new FileEntityV2(source);
        }

        @Override
        public FileEntityV2[] newArray(int size) {
            return new FileEntityV2[size];
        }
    };

    /**
     * Refills an existing object in the order writeToParcel wrote it; reading a field out of order
     * would shift every later field.
     */
    public void readFromParcel(Parcel source) {
        this.id = source.readString();
        this.name = source.readString();
        this.size = (Long) source.readValue(Long.class.getClassLoader());
        this.path = source.readString();
        this.time = (Long) source.readValue(Long.class.getClassLoader());
        this.type = source.readString();
        this.isDir = source.readByte() != 0;
        this.isImage = source.readByte() != 0;
        this.pwd = source.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.name);
        dest.writeValue(this.size);
        dest.writeString(this.path);
        dest.writeValue(this.time);
        dest.writeString(this.type);
        dest.writeByte(this.isDir ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isImage ? (byte) 1 : (byte) 0);
        dest.writeString(this.pwd);
    }

    /**
     * Used by CREATOR and mirrors readFromParcel field for field, so a change to the parcel layout
     * must be made in writeToParcel, readFromParcel and here together.
     */
    protected FileEntityV2(Parcel in) {
        this.id = in.readString();
        this.name = in.readString();
        this.size = (Long) in.readValue(Long.class.getClassLoader());
        this.path = in.readString();
        this.time = (Long) in.readValue(Long.class.getClassLoader());
        this.type = in.readString();
        this.isDir = in.readByte() != 0;
        this.isImage = in.readByte() != 0;
        this.pwd = in.readString();
    }

    /**
     * 0 because no file descriptors are written into the Parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
