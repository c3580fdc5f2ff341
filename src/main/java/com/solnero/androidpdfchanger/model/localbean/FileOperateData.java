/*
 * Describes one file operation and carries it across Android components as a Parcelable. It holds
 * the operation type, the source file as both a database record and a file entity, the output
 * path, a share-origin flag, three further boolean flags and a task tag. writeToParcel and the
 * Parcel constructor walk the same nine fields in the same order, which is what lets CREATOR
 * rebuild an equal object. Any added field must be written and read at the same position in both.
 */
package com.solnero.androidpdfchanger.model.localbean;

import android.os.Parcel;
import android.os.Parcelable;

import com.solnero.androidpdfchanger.pdfConverter.bean.SolneRoFile;
import com.solnero.filemanager.bean.FileEntityV2;

/**
 * 单个文件操作单元
 */

public class FileOperateData implements Parcelable {

    /**
     * 操作类型
     */
    private FileOperate operateType;

    /**
     * 操作文件
     */
    private SolneRoFile fileForDb;

    /**
     * 输出文件路径
     */
    private String outFilePath;

    /**
     * 是否来自分享
     */
    private boolean isFromShare;

    /**
     * 操作文件
     */
    private FileEntityV2 fileEntity;


    private boolean isToLong;

    private boolean isCn2En;

    private boolean isConvertOCR;

    /**
     * 文件操作标记
     */
    private String taskTag;


    public FileOperate getOperateType() {
        return operateType;
    }

    public void setOperateType(FileOperate operateType) {
        this.operateType = operateType;
    }

    public SolneRoFile getFileForDb() {
        return fileForDb;
    }

    public void setFileForDb(SolneRoFile fileForDb) {
        this.fileForDb = fileForDb;
    }

    public String getOutFilePath() {
        return outFilePath;
    }

    public void setOutFilePath(String outFilePath) {
        this.outFilePath = outFilePath;
    }

    public boolean isFromShare() {
        return isFromShare;
    }

    public void setFromShare(boolean fromShare) {
        isFromShare = fromShare;
    }

    public FileEntityV2 getFileEntity() {
        return fileEntity;
    }

    public void setFileEntity(FileEntityV2 fileEntity) {
        this.fileEntity = fileEntity;
    }

    public boolean isToLong() {
        return isToLong;
    }

    public void setToLong(boolean toLong) {
        isToLong = toLong;
    }

    public boolean isCn2En() {
        return isCn2En;
    }

    public void setCn2En(boolean cn2En) {
        isCn2En = cn2En;
    }

    public String getTaskTag() {
        return taskTag;
    }

    public void setTaskTag(String taskTag) {
        this.taskTag = taskTag;
    }

    public boolean isConvertOCR() {
        return isConvertOCR;
    }

    public void setConvertOCR(boolean convertOCR) {
        isConvertOCR = convertOCR;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Booleans travel as a single byte, 1 for true and 0 for false. Nested objects go through
        // writeParcelable, which records their class so the reader can find the matching CREATOR.
        dest.writeParcelable(this.operateType, flags);
        dest.writeParcelable(this.fileForDb, flags);
        dest.writeString(this.outFilePath);
        dest.writeByte(this.isFromShare ? (byte) 1 : (byte) 0);
        dest.writeParcelable(this.fileEntity, flags);
        dest.writeByte(this.isToLong ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isCn2En ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isConvertOCR ? (byte) 1 : (byte) 0);
        dest.writeString(this.taskTag);
    }

    /**
     * Leaves all references null and all flags false; callers fill fields through the setters.
     */
    public FileOperateData() {
    }

    /**
     * Reads fields back in exactly the order writeToParcel wrote them, and any nonzero byte counts
     * as true. Each nested object is resolved with its own class's loader.
     */
    protected FileOperateData(Parcel in) {
        this.operateType = in.readParcelable(FileOperate.class.getClassLoader());
        this.fileForDb = in.readParcelable(SolneRoFile.class.getClassLoader());
        this.outFilePath = in.readString();
        this.isFromShare = in.readByte() != 0;
        this.fileEntity = in.readParcelable(FileEntityV2.class.getClassLoader());
        this.isToLong = in.readByte() != 0;
        this.isCn2En = in.readByte() != 0;
        this.isConvertOCR = in.readByte() != 0;
        this.taskTag = in.readString();
    }

    /**
     * Android uses CREATOR to rebuild instances from a parcel and to allocate typed arrays;
     * newArray returns an array of nulls of the given size.
     */
    public static final Creator<FileOperateData> CREATOR = new Creator<FileOperateData>() {
        @Override
        public FileOperateData createFromParcel(Parcel source) {
            return new FileOperateData(source);
        }

        @Override
        public FileOperateData[] newArray(int size) {
            return new FileOperateData[size];
        }
    };
}
