package com.solnero.androidpdfchanger.model.bean

import android.graphics.PointF
import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.Ignore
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

    /** Text recognised on this page, line mode or smart mode; setting it keeps the mode. */
    var textContent: String
        get() = (if (isLine) txtContentLine else txtContentSmart) ?: ""
        set(value) {
            if (isLine) txtContentLine = value else txtContentSmart = value
        }

    /** The page's text while it is edited on the result page (not stored). */
    @Ignore
    var tempText: String = ""

    /** The text as it stands on the result page, edits included. */
    val realTimeText: String get() = tempText

    /** Set once the page's text went through the server's error correction (not stored). */
    @Ignore
    var isCorrected: Boolean = false

    /** Recognised names of this page, one per line. */
    val recognitionResultString: String get() = objectRecognitionResult.joinToString("\n") { it.name }

    /** Only recognised text can be corrected. */
    fun canCorrection(): Boolean = isHaveOcr && !isObjectRecognition

    /** The page's text was edited and not stored yet. */
    fun needSave(): Boolean = tempText != textContent

    fun hasWordsPosition(): Boolean = wordsPosition.isNotEmpty()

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
