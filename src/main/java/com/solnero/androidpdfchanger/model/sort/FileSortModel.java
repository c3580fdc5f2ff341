package com.solnero.androidpdfchanger.model.sort;

import android.os.Parcel;
import android.os.Parcelable;

/** The sort modes of the record lists. */
public class FileSortModel {
    public static class ModeItem implements Parcelable {
        public boolean isSelect;
        public final String modeName;
        public final int mode;
        public final ISort.SortMethod method;

        public ModeItem(int mode, String modeName, boolean isSelect, ISort.SortMethod method) {
            this.mode = mode;
            this.modeName = modeName;
            this.isSelect = isSelect;
            this.method = method;
        }

        @Override
        public String toString() {
            final StringBuilder sb = new StringBuilder("ModeItem{");
            sb.append("mode=").append(mode);
            sb.append(", modeName='").append(modeName).append('\'');
            sb.append(", isSelect=").append(isSelect);
            sb.append(", method=").append(method);
            sb.append('}');
            return sb.toString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Field order must match the Parcel constructor exactly: int, string, byte, parcelable;
            // changing one side without the other misreads every later field.
            dest.writeInt(this.mode);
            dest.writeString(this.modeName);
            // Boolean stored as a single byte, 1 for true and 0 otherwise; reading treats any non-zero
            // byte as true.
            dest.writeByte((byte) (isSelect ? 1 : 0));
            dest.writeParcelable(this.method, flags);
        }

        public ModeItem(Parcel in) {
            this.mode = in.readInt();
            this.modeName = in.readString();
            this.isSelect = in.readByte() != 0;
            this.method = in.readParcelable(ISort.SortMethod.class.getClassLoader());
        }

        /**
         * Defaults: empty name, mode 0, unselected, sorted by creation time newest first.
         */
        public ModeItem() {
            this.modeName = "";
            this.mode = 0;
            this.method = ISort.SortMethod.createTimeNew2Old;
            this.isSelect = false;
        }

        public static final Parcelable.Creator<ModeItem> CREATOR = new Parcelable.Creator<ModeItem>() {
            @Override
            public ModeItem createFromParcel(Parcel source) {
                return new ModeItem(source);
            }

            @Override
            public ModeItem[] newArray(int size) {
                return new ModeItem[size];
            }
        };
    }
}
