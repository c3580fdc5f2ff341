/*
 * Describes an OCR task by a numeric type, a display name and a task key. It is Parcelable so it
 * can pass between Android components. OperateModule holds two preset instances, one for text
 * recognition and one for translation, and isRecognition or isTranslate compare only the type
 * field.
 */
package com.solnero.androidpdfchanger.model.localbean

import android.os.Parcel
import android.os.Parcelable

data class OcrOperate(
    var type: Int,
    var name: String,
    var taskType: String
) : Parcelable {

    override fun describeContents() = 0

    /**
     * The reads must follow the same order as writeToParcel: int, then two strings. The !! throws
     * if either string was written as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            writeInt(type)
            writeString(name)
            writeString(taskType)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OcrOperate> = object : Parcelable.Creator<OcrOperate> {
            override fun createFromParcel(source: Parcel) = OcrOperate(source)
            // The array is created with nullable elements, as Parcelable.Creator requires.
            override fun newArray(size: Int) = arrayOfNulls<OcrOperate?>(size)
        }
    }

    object OperateType {
        const val OCR_RECOGNITION = 1 //识别文字
        const val OCR_TRANSLATE = 2   //翻译
    }

    object OperateModule {
        val OCR_RECOGNITION = OcrOperate(OperateType.OCR_RECOGNITION, "图片识别文字", "ocr")
        val OCR_TRANSLATE = OcrOperate(OperateType.OCR_TRANSLATE, "拍照翻译", "ocrfanyi")
    }

    //是否是,识别
    fun isRecognition(): Boolean {
        return OperateType.OCR_RECOGNITION == type
    }

    //是否是,翻译
    fun isTranslate(): Boolean {
        return OperateType.OCR_TRANSLATE == type
    }
}
