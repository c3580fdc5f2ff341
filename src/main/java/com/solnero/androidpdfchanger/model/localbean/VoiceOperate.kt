/*
 * Describes one voice operation as a numeric type, display name and task type string, with two
 * preset instances built from the OperateType codes. The isVoice checks look only at type.
 * Instances travel between Android components as Parcelables, written and read as an Int and then
 * two Strings.
 */
package com.solnero.androidpdfchanger.model.localbean

import android.os.Parcel
import android.os.Parcelable

data class VoiceOperate (var type: Int, var name: String, var taskType: String): Parcelable{
    object OperateType {
        const val VOICE_RECOGNITION = 1
        const val VOICE_TRANSLATE = 2
    }
    object OperateModule{
        val VOICE_RECOGNITION = VoiceOperate(OperateType.VOICE_RECOGNITION, "语音识别","voice2text")
        val VOICE_TRANSLATE = VoiceOperate(OperateType.VOICE_TRANSLATE, "语音翻译","voicefanyi")
    }

    fun isVoiceRecognition(): Boolean = OperateType.VOICE_RECOGNITION == type
    fun isVoiceTranslate(): Boolean = OperateType.VOICE_TRANSLATE == type


    /**
     * Reads fields in the same order writeToParcel writes them; the !! calls throw
     * NullPointerException if either string came back null.
     */
    constructor(source: Parcel) : this(
        source.readInt(),
        source.readString()!!,
        source.readString()!!
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(type)
        dest.writeString(name)
        dest.writeString(taskType)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<VoiceOperate> = object : Parcelable.Creator<VoiceOperate> {
            override fun createFromParcel(source: Parcel): VoiceOperate = VoiceOperate(source)
            override fun newArray(size: Int): Array<VoiceOperate?> = arrayOfNulls(size)
        }
    }
}
