/*
 * Describes one PDF page by its index, a rotation in degrees and a selection flag. Only
 * rotateDegree and pageIndex are parceled, in that order, so a copy rebuilt from a Parcel always
 * has isSelect false.
 */
package com.solnero.androidpdfchanger.pdfConverter.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class PdfPage implements Parcelable {
    /**
     * No range is enforced here: the setter stores any int, including negative values or values
     * past 360.
     */
    private int rotateDegree = 0;
    private int pageIndex = 0;
    private boolean isSelect;

    public int getPageIndex() {
        return pageIndex;
    }

    public int getRotateDegree() {
        return rotateDegree;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public void setRotateDegree(int rotateDegree) {
        this.rotateDegree = rotateDegree;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.rotateDegree);
        dest.writeInt(this.pageIndex);
    }

    public PdfPage() {
    }

    public PdfPage(Parcel in) {
        this.rotateDegree = in.readInt();
        this.pageIndex = in.readInt();
    }

    public static final Creator<PdfPage> CREATOR = new Creator<PdfPage>() {
        @Override
        public PdfPage createFromParcel(Parcel source) {
            return new PdfPage(source);
        }

        @Override
        public PdfPage[] newArray(int size) {
            return new PdfPage[size];
        }
    };
}
