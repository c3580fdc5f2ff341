/*
 * Holds one file record: id, name, path, size, time, type, new and encrypted flags, an operation
 * code, and two extra file paths with a watermark flag. It travels between components as a
 * Parcelable. DaoSession registers SolneRoFileDao for this class, so the same fields are stored
 * through greenDAO. The operation code drives the is... checks. Three transient flags carry view
 * state (selection, list versus grid, edit mode) that is never written to a Parcel.
 */
package com.solnero.androidpdfchanger.pdfConverter.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class SolneRoFile implements Parcelable {
    private Long id;
    private String name;
    private String path;
    private Long size;
    private Long time;
    private String type;
    private boolean isNew;
    private boolean isEncrypt = false;

    private int opType;
    /**
     * 原始图片文件
     */
    private String origFilePath;
    /**
     * 无水印图片
     */
    private String noWaterFilePath;
    /**
     * 是否有水印
     */
    private boolean hasWaterMark = false;

    /**
     * writeToParcel skips these three flags, so a copy rebuilt from a Parcel starts with isSelect
     * false, isList true and isEditMode false.
     */
    private transient boolean isSelect;// 是否被选中
    private transient boolean isList = true; // true  == list ; false == grid
    private transient boolean isEditMode = false;

    /**
     * True only when opType is exactly 52; any other code, including the default 0, gives false.
     */
    public boolean isFile2LongImage() {
        return 52 == opType;
    }

    public boolean isPdf2Image() {
        return 2 == opType;
    }

    /**
     * Accepts exactly the four codes 11, 12, 13 and 14; for example, 12 gives true and 15 gives
     * false.
     */
    public boolean isOtherToPdf() {
        return 11 == opType ||
                12 == opType ||
                13 == opType ||
                14 == opType;
    }

    public void setNoWaterFilePath(String noWaterFilePath) {
        this.noWaterFilePath = noWaterFilePath;
    }

    public void setHasWaterMark(boolean marked) {
        hasWaterMark = marked;
    }

    public boolean getHasWaterMark() {
        return hasWaterMark;
    }

    public String getNoWaterFilePath() {
        return noWaterFilePath;
    }

    /**
     * The Longs go through readValue, so a null id, size or time survives the round trip. Each
     * boolean comes back from one byte, where any nonzero value means true.
     */
    public SolneRoFile(Parcel parcel) {
        id = (Long) parcel.readValue(Long.class.getClassLoader());
        name = parcel.readString();
        path = parcel.readString();
        size = (Long) parcel.readValue(Long.class.getClassLoader());
        time = (Long) parcel.readValue(Long.class.getClassLoader());
        type = parcel.readString();
        isNew = parcel.readByte() != 0; // isNew
        isEncrypt = parcel.readByte() != 0; // isEncrypt

        opType = parcel.readInt();

        origFilePath = parcel.readString();
        noWaterFilePath = parcel.readString();

        hasWaterMark = parcel.readByte() != 0; // hasWaterMark
    }

    /**
     * The platform uses this to rebuild instances, and newArray returns an array whose slots are
     * all null.
     */
    public static final Creator<SolneRoFile> CREATOR = new Creator<SolneRoFile>() {
        @Override
        public SolneRoFile createFromParcel(Parcel in) {
            return new SolneRoFile(in);
        }

        @Override
        public SolneRoFile[] newArray(int size) {
            return new SolneRoFile[size];
        }
    };

    public SolneRoFile() {
    }

    /**
     * Takes every stored field in declaration order, while the transient view flags keep their
     * defaults.
     */
    public SolneRoFile(Long id, String name, String path, Long size, Long time, String type,
                     boolean isNew, boolean isEncrypt, int opType, String origFilePath,
                     String noWaterFilePath, boolean hasWaterMark) {
        this.id = id;
        this.name = name;
        this.path = path;
        this.size = size;
        this.time = time;
        this.type = type;
        this.isNew = isNew;
        this.isEncrypt = isEncrypt;
        this.opType = opType;
        this.origFilePath = origFilePath;
        this.noWaterFilePath = noWaterFilePath;
        this.hasWaterMark = hasWaterMark;
    }

    public void setOpType(int opType) {
        this.opType = opType;
    }

    public int getOpType() {
        return opType;
    }

    public void setOrigFilePath(String origFilePath) {
        this.origFilePath = origFilePath;
    }

    public String getOrigFilePath() {
        return origFilePath;
    }

    public void setEditMode(boolean editMode) {
        isEditMode = editMode;
    }

    public boolean isEditMode() {
        return isEditMode;
    }

    public boolean isList() {
        return isList;
    }

    public void setList(boolean list) {
        isList = list;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public Long getSize() {
        return size;
    }

    public void setSize(Long size) {
        this.size = size;
    }

    public Long getTime() {
        return time;
    }

    public void setTime(Long time) {
        this.time = time;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public boolean getIsNew() {
        return isNew;
    }

    public void setIsNew(boolean isNew) {
        this.isNew = isNew;
    }

    public boolean getIsEncrypt() {
        return isEncrypt;
    }

    public void setIsEncrypt(boolean isEncrypt) {
        this.isEncrypt = isEncrypt;
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * This write order is the layout that SolneRoFile(Parcel) reads back, so the two must change
     * together.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(id);
        dest.writeString(name);
        dest.writeString(path);
        dest.writeValue(size);
        dest.writeValue(time);
        dest.writeString(type);
        dest.writeByte((byte) (isNew ? 1 : 0));     // boolean
        dest.writeByte((byte) (isEncrypt ? 1 : 0));     // boolean

        dest.writeInt(opType);

        dest.writeString(origFilePath);
        dest.writeString(noWaterFilePath);

        dest.writeByte((byte) (hasWaterMark ? 1 : 0));     // boolean
    }

    /**
     * Leaves out origFilePath, noWaterFilePath and hasWaterMark, so two records that differ only
     * there print the same.
     */
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("SolneRoFile{");
        sb.append("id=").append(id);
        sb.append(", name='").append(name).append('\'');
        sb.append(", path='").append(path).append('\'');
        sb.append(", size=").append(size);
        sb.append(", time=").append(time);
        sb.append(", type='").append(type).append('\'');
        sb.append(", isNew=").append(isNew);
        sb.append(", isEncrypt=").append(isEncrypt);
        sb.append(", opType=").append(opType);
        sb.append(", isSelect=").append(isSelect);
        sb.append(", isList=").append(isList);
        sb.append(", isEditMode=").append(isEditMode);
        sb.append('}');
        return sb.toString();
    }
}
