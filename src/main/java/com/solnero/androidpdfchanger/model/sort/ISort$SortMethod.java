package com.solnero.androidpdfchanger.model.sort;

import android.os.Parcel;
import android.os.Parcelable;

public enum ISort$SortMethod implements Parcelable {
    nameA2Z, nameZ2A, sizeSmall2Big, sizeBig2Small, createTimeOld2New, createTimeNew2Old, changeTimeOld2New, changeTimeNew2Old;

    public static final Creator<ISort$SortMethod> CREATOR = new Creator<ISort$SortMethod>() {
        @Override
        public ISort$SortMethod createFromParcel(Parcel source) {
            return ISort$SortMethod.values()[source.readInt()];
        }

        @Override
        public ISort$SortMethod[] newArray(int size) {
            return new ISort$SortMethod[size];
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
