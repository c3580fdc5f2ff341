/*
 * Wraps a file entity with per-item state: a selection flag, a placeholder flag for the leading
 * add item, an image page-size code, and two page lists for chosen indexes and per-page results.
 * Only the file entity, the size code and both lists are parcelled. The two transient flags are
 * not written, so a copy rebuilt from a parcel has both set to false. The Parcel constructor and
 * readFromParcel read the four values in the order writeToParcel writes them.
 */
package com.solnero.androidpdfchanger.model.localbean;

import android.os.Parcel;
import android.os.Parcelable;

import com.solnero.filemanager.bean.FileEntityV2;
import com.solnero.androidpdfchanger.pdfConverter.bean.PdfPage;

import java.util.ArrayList;

public class PdfFileBean implements Parcelable {

    /**
     * 文件实体，文件的操作与文件实体相关。
     */
    private FileEntityV2 fileEntity;


    /**
     * 是否被选中。仅针对长按需要进行多选的的用户
     */
    private transient boolean isSelect = false;

    /**
     * 是否是特殊的Item，这个Item会在最开始展示一个+号。
     * 默认是false表示这个Item代表的是一个真实的元素。
     */
    private transient boolean isSpecialAddShow = false;


    /**
     * 操作图片时转换PDF的页面格式。默认是0 A4格式。--------------------------》图片转PDF的时候使用
     * 0 : A4              --------------------------》图片转PDF的时候使用
     * 1 : 横版A4（自定义） --------------------------》图片转PDF的时候使用
     * 2 : 标签101.6*152.4 --------------------------》图片转PDF的时候使用
     * 3 : 原图            --------------------------》图片转PDF的时候使用
     */
    private int imagePageSizeType = 0;

    /**
     * 选中的页面，这个仅仅是作为PDF拆分的时候，模版的ResultPages未选择到的Item进行翻转使用。
     * 除此之外，一律不予使用。
     */
    private ArrayList<Integer> choosePages = new ArrayList<>();

    /**
     * 每一页旋转的保留信息。结果保留信息。ArrayList<PdfPage>仅在出结果的时候使用
     */
    private ArrayList<PdfPage> resultPages = new ArrayList<>();


    public PdfFileBean() {
    }

    /**
     * Each readList call first assigns a fresh ArrayList to the field and then fills it, so the
     * rebuilt bean shares no list with the parcel's source object.
     */
    protected PdfFileBean(Parcel in) {
        fileEntity = in.readParcelable(FileEntityV2.class.getClassLoader());
        imagePageSizeType = in.readInt();
        in.readList(choosePages = new ArrayList<Integer>(),Integer.class.getClassLoader());
        in.readList(resultPages = new ArrayList<PdfPage>(), PdfPage.class.getClassLoader());
    }


    /**
     * Marks the item as the add placeholder and gives it a FileEntityV2 from its no-arg
     * constructor, so getFileEntity() returns a non-null object even for this item.
     */
    public static PdfFileBean newItemForAddShow() {
        PdfFileBean pdfFileBean = new PdfFileBean();
        pdfFileBean.fileEntity = new FileEntityV2();
        pdfFileBean.isSpecialAddShow = true;
        return pdfFileBean;
    }

    public FileEntityV2 getFileEntity() {
        return fileEntity;
    }

    public void setFileEntity(FileEntityV2 fileEntity) {
        this.fileEntity = fileEntity;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public boolean isSpecialAddShow() {
        return isSpecialAddShow;
    }

    public void setSpecialAddShow(boolean specialAddShow) {
        isSpecialAddShow = specialAddShow;
    }

    public int getImagePageSizeType() {
        return imagePageSizeType;
    }

    public void setImagePageSizeType(int imagePageSizeType) {
        this.imagePageSizeType = imagePageSizeType;
    }

    /**
     * Returns the live list, not a copy, so changes made through it alter this bean's state.
     */
    public ArrayList<Integer> getChoosePages() {
        return choosePages;
    }

    public void setChoosePages(ArrayList<Integer> choosePages) {
        this.choosePages = choosePages;
    }

    public ArrayList<PdfPage> getResultPages() {
        return resultPages;
    }

    public void setResultPages(ArrayList<PdfPage> resultPages) {
        this.resultPages = resultPages;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(fileEntity, flags);
        dest.writeInt(imagePageSizeType);
        // writeList stores each element's type alongside it, which lets readList rebuild the
        // Integer and page entries using the given class loaders.
        dest.writeList(choosePages);
        dest.writeList(resultPages);
    }

    /**
     * Refills this existing instance from a parcel and replaces both lists with new ones. The
     * parcel must be laid out by writeToParcel, field for field.
     */
    public void readFromParcel(Parcel in) {
        fileEntity = in.readParcelable(FileEntityV2.class.getClassLoader());
        imagePageSizeType = in.readInt();
        in.readList(choosePages = new ArrayList<Integer>(),Integer.class.getClassLoader());
        in.readList(resultPages = new ArrayList<PdfPage>(), PdfPage.class.getClassLoader());
    }

    public static final Creator<PdfFileBean> CREATOR = new Creator<PdfFileBean>() {
        @Override
        public PdfFileBean createFromParcel(Parcel in) {
            return new PdfFileBean(in);
        }

        @Override
        public PdfFileBean[] newArray(int size) {
            return new PdfFileBean[size];
        }
    };
}
