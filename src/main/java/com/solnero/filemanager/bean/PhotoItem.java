package com.solnero.filemanager.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One picture file: media-store id, file name, size in bytes, path, modification time (ms), type
 * (the file suffix) and its pixel size when known. Built through Builder or from a Parcel.
 */
public class PhotoItem implements Parcelable {
    private String id;
    private String name;
    private long size;
    private String path;
    private long time;
    private String type;
    private int width;
    private int height;
    private transient boolean isSelect;

    public PhotoItem() {
    }

    protected PhotoItem(Parcel in) {
        id = in.readString();
        name = in.readString();
        size = in.readLong();
        path = in.readString();
        time = in.readLong();
        type = in.readString();
        width = in.readInt();
        height = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeLong(size);
        dest.writeString(path);
        dest.writeLong(time);
        dest.writeString(type);
        dest.writeInt(width);
        dest.writeInt(height);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PhotoItem> CREATOR = new Creator<PhotoItem>() {
        @Override
        public PhotoItem createFromParcel(Parcel in) {
            return new PhotoItem(in);
        }

        @Override
        public PhotoItem[] newArray(int size) {
            return new PhotoItem[size];
        }
    };

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public long getSize() {
        return size;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public long getTime() {
        return time;
    }

    public String getType() {
        return type;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public static final class Builder {
        private final PhotoItem item = new PhotoItem();

        public Builder id(String id) {
            item.id = id;
            return this;
        }

        public Builder name(String name) {
            item.name = name;
            return this;
        }

        public Builder size(long size) {
            item.size = size;
            return this;
        }

        public Builder path(String path) {
            item.path = path;
            return this;
        }

        public Builder time(long time) {
            item.time = time;
            return this;
        }

        public Builder type(String type) {
            item.type = type;
            return this;
        }

        public Builder width(int width) {
            item.width = width;
            return this;
        }

        public Builder height(int height) {
            item.height = height;
            return this;
        }

        public PhotoItem build() {
            return item;
        }
    }
}
