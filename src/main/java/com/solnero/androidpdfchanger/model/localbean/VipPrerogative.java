/*
 * Pairs a display name with an int resource id and carries both across a Parcel, writing the
 * string first and then the int.
 */
package com.solnero.androidpdfchanger.model.localbean;

import android.os.Parcel;
import android.os.Parcelable;

public class VipPrerogative implements Parcelable {
    private String name;
    private int resId;

    /**
     * Stores both values as given, with no check that resId refers to an existing resource.
     */
    public VipPrerogative(String name, int resId) {
        this.name = name;
        this.resId = resId;
    }

    public VipPrerogative() {
    }


    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getResId() {
        return resId;
    }

    public void setResId(int resId) {
        this.resId = resId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeInt(this.resId);
    }

    /**
     * Reads in writeToParcel's order, name then resId; swapping the two reads would misinterpret
     * the parcel data.
     */
    protected VipPrerogative(Parcel in) {
        this.name = in.readString();
        this.resId = in.readInt();
    }

    public static final Creator<VipPrerogative> CREATOR = new Creator<VipPrerogative>() {
        @Override
        public VipPrerogative createFromParcel(Parcel source) {
            return new VipPrerogative(source);
        }

        @Override
        public VipPrerogative[] newArray(int size) {
            return new VipPrerogative[size];
        }
    };
}
