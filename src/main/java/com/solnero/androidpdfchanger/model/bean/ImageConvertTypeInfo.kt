package com.solnero.androidpdfchanger.model.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * Texts of one image-conversion page: its title, the input picture's label, the result page's
 * title, the start button, the result page's subtitle and its "continue" text.
 */
data class ImageConvertTypeInfo(
    val imageConvertType: Int,
    val titleRes: Int,
    val inputTipRes: Int,
    val resultTitleRes: Int,
    val startTextRes: Int,
    val resultSubtitleRes: Int,
    val continueTextRes: Int
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        intArrayOf(imageConvertType, titleRes, inputTipRes, resultTitleRes, startTextRes, resultSubtitleRes, continueTextRes)
            .forEach { parcel.writeInt(it) }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ImageConvertTypeInfo> {
        override fun createFromParcel(parcel: Parcel): ImageConvertTypeInfo = ImageConvertTypeInfo(
            parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(),
            parcel.readInt(), parcel.readInt(), parcel.readInt()
        )

        override fun newArray(size: Int): Array<ImageConvertTypeInfo?> = arrayOfNulls(size)
    }
}
