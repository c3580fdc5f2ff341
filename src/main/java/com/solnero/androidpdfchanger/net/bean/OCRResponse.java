/*
 * OCR reply that adds word positions, paragraphs and base64 text to the inherited code and
 * message. It implements Parcelable so Android can write it into a Parcel, and the platform
 * rebuilds it through CREATOR, which calls the Parcel constructor. The element types
 * OCRImageResult and OCRParagraph have to be Parcelable too, because the lists are written and
 * read through their own CREATOR fields.
 */
package com.solnero.androidpdfchanger.net.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.solnero.androidpdfchanger.model.webbean.OCRImageResult;
import com.solnero.androidpdfchanger.model.webbean.OCRParagraph;

import java.util.List;

public class OCRResponse extends DataResponse implements Parcelable {
    //方舟ocr参数
    private List<OCRImageResult> wordpostion;

    //标准版和企业版未才阿紫页面打开时触发ocr的字段
    private List<OCRParagraph> paragraphs;

    /**
     * txt base64
     */
    private String txtcontent;

    public List<OCRImageResult> getWordpostion() {
        return wordpostion;
    }

    public void setWordpostion(List<OCRImageResult> wordpostion) {
        this.wordpostion = wordpostion;
    }

    public String getTxtcontent() {
        return txtcontent;
    }

    public void setTxtcontent(String txtcontent) {
        this.txtcontent = txtcontent;
    }

    public List<OCRParagraph> getParagraphs() {

        return paragraphs;
    }

    public void setParagraphs(List<OCRParagraph> paragraphs) {
        this.paragraphs = paragraphs;
    }

    @Override
    public String toString() {
        return "OCRResponse{" +
                "wordpostion=" + wordpostion +
                ", paragraphs=" + paragraphs +
                ", txtcontent='" + txtcontent + '\'' +
                ", code=" + code +
                ", message='" + message + '\'' +
                '}';
    }

    /**
     * A public no-argument constructor kept next to the Parcel one, so the object can still be
     * built empty and filled through its setters.
     */
    public OCRResponse() {
    }

    @Override
    public int describeContents() {
        // Zero because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The three own fields are written, followed by the inherited code and message.
        dest.writeTypedList(this.wordpostion);
        // As with wordpostion, a null list is written as a count of -1 and read back as null,
        // while an empty list comes back as an empty list.
        dest.writeTypedList(this.paragraphs);
        dest.writeString(this.txtcontent);
        dest.writeInt(this.code);
        dest.writeString(this.message);
    }

    /**
     * This reads in the same order writeToParcel writes: wordpostion, paragraphs, txtcontent,
     * code, then message.
     * Changing the order on one side alone shifts every later field.
     */
    protected OCRResponse(Parcel in) {
        // Each list has to be read with the CREATOR of the same element type that writeTypedList
        // wrote; a mismatched CREATOR misreads every later field.
        this.wordpostion = in.createTypedArrayList(OCRImageResult.CREATOR);
        this.paragraphs = in.createTypedArrayList(OCRParagraph.CREATOR);

        this.txtcontent = in.readString();
        this.code = in.readInt();
        this.message = in.readString();
    }

    /**
     * Parcelable needs a public static field with exactly this name. newArray only allocates the
     * array and leaves every slot null.
     */
    public static final Creator<OCRResponse> CREATOR = new Creator<OCRResponse>() {
        @Override
        public OCRResponse createFromParcel(Parcel source) {
            return new OCRResponse(source);
        }

        @Override
        public OCRResponse[] newArray(int size) {
            return new OCRResponse[size];
        }
    };
}
