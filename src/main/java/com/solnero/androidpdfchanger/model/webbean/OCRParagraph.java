/*
 * Pairs a text string with a paragraph id string and moves both through a Parcel, writing word
 * before paragraphid. Every field is a plain string, so no class loader is needed when reading.
 */
package com.solnero.androidpdfchanger.model.webbean;

import android.os.Parcel;
import android.os.Parcelable;

public class OCRParagraph implements Parcelable {
    private String word;
    private String paragraphid;

    public OCRParagraph() {
    }

    public String getWord() {
        return word;
    }

    public void setWord(String word) {
        this.word = word;
    }

    public String getParagraphid() {
        return paragraphid;
    }

    public void setParagraphid(String paragraphid) {
        this.paragraphid = paragraphid;
    }

    @Override
    public String toString() {
        return "OCRParagraph{" +
                "word='" + word + '\'' +
                ", paragraphid='" + paragraphid + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.word);
        dest.writeString(this.paragraphid);
    }

    /**
     * Reads in the same order writeToParcel writes, word then paragraphid. A null written for
     * either field comes back as null.
     */
    protected OCRParagraph(Parcel in) {
        this.word = in.readString();
        this.paragraphid = in.readString();
    }

    public static final Creator<OCRParagraph> CREATOR = new Creator<OCRParagraph>() {
        @Override
        public OCRParagraph createFromParcel(Parcel source) {
            return new OCRParagraph(source);
        }

        @Override
        public OCRParagraph[] newArray(int size) {
            return new OCRParagraph[size];
        }
    };
}
