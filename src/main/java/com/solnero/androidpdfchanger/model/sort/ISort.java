package com.solnero.androidpdfchanger.model.sort;

import android.os.Parcel;
import android.os.Parcelable;

/** How a record list can be sorted. */
public interface ISort {
    enum SortMethod implements Parcelable {
        nameA2Z, nameZ2A, sizeSmall2Big, sizeBig2Small, createTimeOld2New, createTimeNew2Old, changeTimeOld2New, changeTimeNew2Old;

        public static final Creator<SortMethod> CREATOR = new Creator<SortMethod>() {
            @Override
            public SortMethod createFromParcel(Parcel source) {
                return SortMethod.values()[source.readInt()];
            }

            @Override
            public SortMethod[] newArray(int size) {
                return new SortMethod[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Written as the ordinal, so reordering or inserting constants changes what parcelled
            // values decode to; an out-of-range index makes createFromParcel throw.
            dest.writeInt(ordinal());
        }
    }
}
