package com.solnero.androidpdfchanger.model.webbean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Where a recognised word stands on the image, in pixels (the OCR reply's "location").
 */
public class OCRImageLocation implements Parcelable {
    private int left;
    private int top;
    private int width;
    private int height;

    public int getLeft() { return left; }
    public void setLeft(int left) { this.left = left; }
    public int getTop() { return top; }
    public void setTop(int top) { this.top = top; }
    public int getWidth() { return width; }
    public void setWidth(int width) { this.width = width; }
    public int getHeight() { return height; }
    public void setHeight(int height) { this.height = height; }

    public OCRImageLocation() {
    }

    protected OCRImageLocation(Parcel in) {
        left = in.readInt();
        top = in.readInt();
        width = in.readInt();
        height = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(left);
        dest.writeInt(top);
        dest.writeInt(width);
        dest.writeInt(height);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<OCRImageLocation> CREATOR = new Creator<OCRImageLocation>() {
        @Override
        public OCRImageLocation createFromParcel(Parcel source) {
            return new OCRImageLocation(source);
        }

        @Override
        public OCRImageLocation[] newArray(int size) {
            return new OCRImageLocation[size];
        }
    };
}
