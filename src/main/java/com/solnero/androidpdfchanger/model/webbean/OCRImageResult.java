/*
 * Holds one recognized text fragment, its location, the id of the paragraph it belongs to and a
 * checked flag that callers can set or toggle. All four fields, including the nested location,
 * travel through a Parcel. The checked state therefore survives parcelling, unlike the in-memory
 * flags of PhotoBean.
 */
package com.solnero.androidpdfchanger.model.webbean;

import android.os.Parcel;
import android.os.Parcelable;

public class OCRImageResult implements Parcelable {
    private String words;
    private OCRImageLocation location;
    private String paragraphid;
    private boolean isChecked;

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    /**
     * Flips the flag in place, so two calls in a row restore the original state.
     */
    public void toggleCheck(){
        isChecked = !isChecked;
    }

    public String getWords() {
        return words;
    }

    public void setWords(String words) {
        this.words = words;
    }

    public OCRImageLocation getLocation() {
        return location;
    }

    public void setLocation(OCRImageLocation location) {
        this.location = location;
    }


    public String getParagraphid() {
        return paragraphid;
    }

    public void setParagraphid(String paragraphid) {
        this.paragraphid = paragraphid;
    }

    @Override
    public String toString() {
        return "OCRImageResult{" +
                "words='" + words + '\'' +
                ", location=" + location +
                ", isChecked=" + isChecked +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.words);
        // Nests the location through its own writeToParcel; a null location is written as null and
        // comes back as null.
        dest.writeParcelable(this.location, flags);
        dest.writeString(this.paragraphid);
        dest.writeByte(this.isChecked ? (byte) 1 : (byte) 0);
    }

    public OCRImageResult() {
    }

    protected OCRImageResult(Parcel in) {
        this.words = in.readString();
        // Passes the location class's loader so the nested Parcelable can be resolved by class
        // name. The reads follow the write order exactly: words, location, paragraphid, then the
        // checked byte.
        this.location = in.readParcelable(OCRImageLocation.class.getClassLoader());
        this.paragraphid = in.readString();
        // The flag is written as 1 or 0, and any nonzero byte reads back as true.
        this.isChecked = in.readByte() != 0;
    }

    public static final Parcelable.Creator<OCRImageResult> CREATOR = new Parcelable.Creator<OCRImageResult>() {
        @Override
        public OCRImageResult createFromParcel(Parcel source) {
            return new OCRImageResult(source);
        }

        @Override
        public OCRImageResult[] newArray(int size) {
            return new OCRImageResult[size];
        }
    };
}
