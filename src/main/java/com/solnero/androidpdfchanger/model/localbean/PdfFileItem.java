/*
 * Pairs a PdfFileBean with a list position and passes both through a parcel: first the bean,
 * nested via writeParcelable, then the position as an int. The Parcel constructor and
 * readFromParcel read in that same order. The nested bean does not parcel its selection and
 * add-placeholder flags, so those come back false.
 */
package com.solnero.androidpdfchanger.model.localbean;

import android.os.Parcel;
import android.os.Parcelable;

public class PdfFileItem implements Parcelable {

    private PdfFileBean data;

    /**
     * 位置
     */
    private int position;

    public PdfFileBean getData() {
        return data;
    }

    public void setData(PdfFileBean data) {
        this.data = data;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(data, flags);
        dest.writeInt(position);
    }

    /**
     * Overwrites this instance's fields in place instead of creating a new object.
     */
    public void readFromParcel(Parcel in) {
        data = in.readParcelable(PdfFileBean.class.getClassLoader());
        position = in.readInt();
    }

    public static final Creator<PdfFileItem> CREATOR = new Creator<PdfFileItem>() {
        @Override
        public PdfFileItem createFromParcel(Parcel in) {
            return new PdfFileItem(in);
        }

        @Override
        public PdfFileItem[] newArray(int size) {
            return new PdfFileItem[size];
        }
    };

    public PdfFileItem() {
    }

    protected PdfFileItem(Parcel in) {
        data = in.readParcelable(PdfFileBean.class.getClassLoader());
        position = in.readInt();
    }
}
