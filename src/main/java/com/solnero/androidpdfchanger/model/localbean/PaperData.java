/*
 * Carries a paper submission between components as a Parcelable and can be assembled with a nested
 * Builder. It holds a title, an author, body text, a flag for whether the text itself was
 * submitted, and a file entity. Parcel writing and reading handle the five fields in one fixed
 * order, and toString prints all of them.
 */
package com.solnero.androidpdfchanger.model.localbean;

import android.os.Parcel;
import android.os.Parcelable;

import com.solnero.filemanager.bean.FileEntityV2;

public class PaperData implements Parcelable {

    /**
     * 论文标题
     */
    private String title;

    /**
     * 论文作者
     */
    private String author;

    /**
     * 论文内容
     */
    private String text;

    /**
     * 是否由文章内容上传
     */
    private boolean isText = false;

    /**
     * 论文文件
     */
    private FileEntityV2 fileEntity;

    public PaperData() {
    }

    /**
     * Must read in the same order writeToParcel writes: title, author, text, the flag byte
     * (nonzero means true), then the file entity.
     */
    protected PaperData(Parcel in) {
        title = in.readString();
        author = in.readString();
        text = in.readString();
        isText = in.readByte() != 0;
        fileEntity = in.readParcelable(FileEntityV2.class.getClassLoader());
    }

    public static final Creator<PaperData> CREATOR = new Creator<PaperData>() {
        @Override
        public PaperData createFromParcel(Parcel in) {
            return new PaperData(in);
        }

        @Override
        public PaperData[] newArray(int size) {
            return new PaperData[size];
        }
    };

    /**
     * The two setText calls differ by argument type. setText(String) stores the body text, while
     * setText(boolean) with builder.isText sets the isText flag, so each builder value reaches its
     * own field.
     */
    private PaperData(Builder builder) {
        setTitle(builder.title);
        setAuthor(builder.author);
        setText(builder.text);
        setText(builder.isText);
        setFileEntity(builder.fileEntity);
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public boolean isText() {
        return isText;
    }

    /**
     * Overload of setText that sets the isText flag rather than the body text; Java picks it
     * whenever the argument is a boolean.
     */
    public void setText(boolean text) {
        isText = text;
    }

    public FileEntityV2 getFileEntity() {
        return fileEntity;
    }

    public void setFileEntity(FileEntityV2 fileEntity) {
        this.fileEntity = fileEntity;
    }

    @Override
    public String toString() {
        return "PaperData{" +
                "title='" + title + '\'' +
                ", author='" + author + '\'' +
                ", text='" + text + '\'' +
                ", isText='" + isText + '\'' +
                ", fileEntity=" + fileEntity +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(author);
        dest.writeString(text);
        // The flag travels as one byte, 1 for true and 0 for false.
        dest.writeByte((byte) (isText ? 1 : 0));
        dest.writeParcelable(fileEntity, flags);
    }


    /**
     * Collects values through chained setters. isText defaults to false and the other fields to
     * null when not set, and build() hands the builder to the private constructor.
     */
    public static final class Builder {
        private String title;
        private String author;
        private String text;
        private boolean isText;
        private FileEntityV2 fileEntity;

        public Builder() {
        }

        public Builder title(String val) {
            title = val;
            return this;
        }

        public Builder author(String val) {
            author = val;
            return this;
        }

        public Builder text(String val) {
            text = val;
            return this;
        }

        public Builder isText(boolean val) {
            isText = val;
            return this;
        }

        public Builder fileEntity(FileEntityV2 val) {
            fileEntity = val;
            return this;
        }

        public PaperData build() {
            return new PaperData(this);
        }
    }


}
