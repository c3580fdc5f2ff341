/*
 * Records a page's index and rotation angle plus a selection flag, and parcels only the rotation
 * and the index, in that order.
 */
package com.solnero.androidpdfchanger.model.localbean;

import android.os.Parcel;
import android.os.Parcelable;

public class PdfPage implements Parcelable {


    /**
     * 旋转角度
     */
    private int rotateDegree = 0;

    private int pageIndex = 0;

    /**
     * 是否被选中
     */
    private boolean isSelect;

    public PdfPage() {
    }

    /**
     * Reads the rotation and then the index, matching writeToParcel. isSelect is not in the
     * parcel, so a rebuilt page starts unselected.
     */
    protected PdfPage(Parcel in) {
        rotateDegree = in.readInt();
        pageIndex = in.readInt();
    }

    public static final Creator<PdfPage> CREATOR = new Creator<PdfPage>() {
        @Override
        public PdfPage createFromParcel(Parcel in) {
            return new PdfPage(in);
        }

        @Override
        public PdfPage[] newArray(int size) {
            return new PdfPage[size];
        }
    };

    public int getRotateDegree() {
        return rotateDegree;
    }

    public void setRotateDegree(int rotateDegree) {
        this.rotateDegree = rotateDegree;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public boolean isSelect() {
        return isSelect;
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
        // The order here fixes the layout the Parcel constructor reads: rotation first, then
        // index.
        dest.writeInt(rotateDegree);
        dest.writeInt(pageIndex);
    }
}
