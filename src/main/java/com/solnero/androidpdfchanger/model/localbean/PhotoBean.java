/*
 * Holds one image path plus two flags used only in memory. Only the path crosses a Parcel, so a
 * bean rebuilt through CREATOR always has both flags false.
 */
package com.solnero.androidpdfchanger.model.localbean;

import android.os.Parcel;
import android.os.Parcelable;

public class PhotoBean implements Parcelable {
    private String path = "";
    /**
     * Marked transient and left out of writeToParcel, so selection state is lost whenever the bean
     * is parcelled or Java-serialized.
     */
    private transient boolean isSelect = false;
    private transient boolean isSpecialAddShow = false;

    public PhotoBean() {

    }

    public PhotoBean(String path) {
        this.path = path;
    }

    /**
     * Builds an entry with the default empty path and the special-add flag set. A list can mix it
     * with real photos and tell it apart through isSpecialAddShow.
     */
    public static PhotoBean newItemForAddShow(){
        PhotoBean photoBean = new PhotoBean();
        photoBean.setSpecialAddShow(true);
        return photoBean;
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

    /**
     * Reads back the single string written by writeToParcel; any new parcelled field must be read
     * in the same order it is written.
     */
    protected PhotoBean(Parcel in) {
        path = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(path);
    }

    public static final Creator<PhotoBean> CREATOR = new Creator<PhotoBean>() {
        @Override
        public PhotoBean createFromParcel(Parcel in) {
            return new PhotoBean(in);
        }

        @Override
        public PhotoBean[] newArray(int size) {
            return new PhotoBean[size];
        }
    };

    public boolean isSpecialAddShow() {
        return isSpecialAddShow;
    }

    public void setSpecialAddShow(boolean specialAddShow) {
        isSpecialAddShow = specialAddShow;
    }
}
