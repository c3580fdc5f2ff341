/*
 * Holds an image path plus two in-memory display flags, and parcels only the path.
 * newItemForAddShow() returns a marker entry whose path stays at the empty default and whose
 * isSpecialAddShow flag is set.
 */
package com.solnero.androidpdfchanger.pdfConverter.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class PhotoBean implements Parcelable {
    /**
     * Starts as an empty string, so the no-arg constructor and marker instances do not return
     * null. setPath and the String constructor can still store null, which writeString and
     * readString carry through a Parcel.
     */
    private String path = "";
    /**
     * Both flags are transient and not parceled, so they reset to false on a bean rebuilt by
     * CREATOR.
     */
    private transient boolean isSelect = false;
    private transient boolean isSpecialAddShow = false;

    public static PhotoBean newItemForAddShow() {
        PhotoBean result = new PhotoBean();
        result.isSpecialAddShow = true;
        return result;
    }

    public PhotoBean(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public boolean isSpecialAddShow() {
        return isSpecialAddShow;
    }

    public void setSpecialAddShow(boolean specialAddShow) {
        isSpecialAddShow = specialAddShow;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.path);
    }

    public PhotoBean() {
    }

    public PhotoBean(Parcel in) {
        this.path = in.readString();
    }

    public static final Creator<PhotoBean> CREATOR = new Creator<PhotoBean>() {
        @Override
        public PhotoBean createFromParcel(Parcel source) {
            return new PhotoBean(source);
        }

        @Override
        public PhotoBean[] newArray(int size) {
            return new PhotoBean[size];
        }
    };
}
