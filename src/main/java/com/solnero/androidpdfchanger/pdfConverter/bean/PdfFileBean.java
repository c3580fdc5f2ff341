/*
 * Wraps a FileEntityV2 with the page settings chosen for it: an image page size type, a list of
 * chosen page numbers and a list of PdfPage entries. It is parceled as the entity, then the int,
 * then both lists; the Parcel constructor and readFromParcel read them back in that order. The two
 * transient flags are never written, so a bean rebuilt from a Parcel has both set to false.
 * newItemForAddShow() yields a marker entry flagged as the special add item rather than a real
 * file.
 */
package com.solnero.androidpdfchanger.pdfConverter.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.solnero.filemanager.bean.FileEntityV2;

import java.util.ArrayList;

public class PdfFileBean implements Parcelable {
    private FileEntityV2 fileEntity;

    private int imagePageSizeType = 0;

    /**
     * Both lists start empty rather than null, so callers can add to them directly. The setters
     * replace the list object rather than copying it.
     */
    private ArrayList<Integer> choosePages = new ArrayList<>();
    private ArrayList<PdfPage> resultPages = new ArrayList<>();

    /**
     * This flag is transient and is not written in writeToParcel, so the selection state exists
     * only in this in-memory instance.
     */
    private transient boolean isSelect = false;

    private transient boolean isSpecialAddShow = false;

    /**
     * Gives the marker a FileEntityV2 from its no-arg constructor, so getFileEntity() does not
     * return null for it.
     */
    public static PdfFileBean newItemForAddShow() {
        PdfFileBean result = new PdfFileBean();
        result.fileEntity = new FileEntityV2();
        result.isSpecialAddShow = true;

        return result;
    }

    public PdfFileBean() {
    }


    public ArrayList<Integer> getChoosePages() {
        return choosePages;
    }

    public FileEntityV2 getFileEntity() {
        return fileEntity;
    }

    public int getImagePageSizeType() {
        return imagePageSizeType;
    }

    public ArrayList<PdfPage> getResultPages() {
        return resultPages;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public boolean isSpecialAddShow() {
        return isSpecialAddShow;
    }

    /**
     * Follows the same read sequence as the Parcel constructor. It creates fresh lists first
     * because readList appends to the list it is given, so reusing the old lists would keep their
     * earlier entries.
     */
    public void readFromParcel(Parcel source) {
        this.fileEntity = source.readParcelable(FileEntityV2.class.getClassLoader());
        this.imagePageSizeType = source.readInt();
        this.choosePages = new ArrayList<>();
        source.readList(this.choosePages, Integer.class.getClassLoader());
        this.resultPages = new ArrayList<>();
        source.readList(this.resultPages, PdfPage.class.getClassLoader());
    }

    public void setChoosePages(ArrayList<Integer> choosePages) {
        this.choosePages = choosePages;
    }

    public void setFileEntity(FileEntityV2 fileEntity) {
        this.fileEntity = fileEntity;
    }

    public void setImagePageSizeType(int imagePageSizeType) {
        this.imagePageSizeType = imagePageSizeType;
    }

    public void setResultPages(ArrayList<PdfPage> resultPages) {
        this.resultPages = resultPages;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public void setSpecialAddShow(boolean specialAddShow) {
        isSpecialAddShow = specialAddShow;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * writeList stores each element with writeValue, which handles both the Integer entries and
     * the Parcelable PdfPage entries. Each PdfPage contributes only its rotation and index.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.fileEntity, flags);
        dest.writeInt(this.imagePageSizeType);
        dest.writeList(this.choosePages);
        dest.writeList(this.resultPages);
    }

    public PdfFileBean(Parcel in) {
        this.fileEntity = in.readParcelable(FileEntityV2.class.getClassLoader());
        this.imagePageSizeType = in.readInt();
        this.choosePages = new ArrayList<Integer>();
        in.readList(this.choosePages, Integer.class.getClassLoader());
        this.resultPages = new ArrayList<PdfPage>();
        in.readList(this.resultPages, PdfPage.class.getClassLoader());
    }

    public static final Creator<PdfFileBean> CREATOR = new Creator<PdfFileBean>() {
        @Override
        public PdfFileBean createFromParcel(Parcel source) {
            return new PdfFileBean(source);
        }

        @Override
        public PdfFileBean[] newArray(int size) {
            return new PdfFileBean[size];
        }
    };
}
