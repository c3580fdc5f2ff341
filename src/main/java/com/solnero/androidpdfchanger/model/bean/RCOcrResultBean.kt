package com.solnero.androidpdfchanger.model.bean

import android.graphics.PointF
import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.Gson
import java.util.UUID

/**
 * One page of a record (table t_ocr_result): the original and cropped image, the crop points and
 * filter, and what the server made of it (text, download, translation, recognition).
 */
@Entity(tableName = "t_ocr_result")
data class RCOcrResultBean(
    var ocrType: RCOcrType = RCOcrType.All,
    var langType: RCLangType = RCLangType.CHN_ENG,
    var fileType: RCFileType = RCFileType.PDF,
    var recordId: String = "",
    var txtContentLine: String? = null,
    var txtContentSmart: String? = null,
    var taskTag: String? = null,
    var downloadUrl: String? = null,
    var downloadFile: String? = null,
    var unZipDir: String = "",
    var isLine: Boolean = true,
    var originalFile: String = "",
    var cropFile: String = "",
    var points: List<PointF> = ArrayList(),
    var tranLangType: RCTranLangType = RCTranLangType.AUTO,
    var translateLangType: RCTranLangType = RCTranLangType.EN,
    var preDocumentTranslateLanguage: DocumentTranslateLanguage = DocumentTranslateLanguage.ZH,
    var postDocumentTranslateLanguage: DocumentTranslateLanguage = DocumentTranslateLanguage.EN,
    var translateContent: String = "",
    var rotate: Int = 0,
    var isCropAll: Boolean = false,
    var filter: RCFilter = RCFilter.Original,
    var waterWords: String = "",
    var wordsPosition: List<RCWordsPosition> = ArrayList(),
    var objectRecognitionScene: String = "",
    var objectRecognitionResult: List<RecognizeResult> = ArrayList(),
    var selectContent: String = "",
    var isHandWrite: Boolean = false,
    var isVerticalWords: Boolean = false,
    var imageSize: RCImageSize = RCImageSize(),
    var sortIndex: Int = 0,
    @PrimaryKey var id: String = UUID.randomUUID().toString(),
    var mask: RCMask? = null,
    var signs: List<RCSignBean> = ArrayList()
) : Parcelable {

    /** The picture to show: the cropped one once made, else the original. */
    val displayImage: String get() = if (cropFile.isNotEmpty()) cropFile else originalFile

    /** Text recognised on this page, line mode or smart mode. */
    val textContent: String get() = (if (isLine) txtContentLine else txtContentSmart) ?: ""

    val isHaveOcr: Boolean get() = !txtContentLine.isNullOrEmpty() || !txtContentSmart.isNullOrEmpty()

    val isObjectRecognition: Boolean get() = ocrType.ocr == "objectRecognition"

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(GSON.toJson(this))
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<RCOcrResultBean> {
        private val GSON = Gson()

        override fun createFromParcel(parcel: Parcel): RCOcrResultBean =
            GSON.fromJson(parcel.readString(), RCOcrResultBean::class.java)

        override fun newArray(size: Int): Array<RCOcrResultBean?> = arrayOfNulls(size)
    }
}
