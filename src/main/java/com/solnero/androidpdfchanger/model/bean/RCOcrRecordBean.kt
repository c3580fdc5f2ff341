package com.solnero.androidpdfchanger.model.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.google.gson.Gson
import java.util.UUID

/**
 * A record (table t_ocr_table): one job's result file or a folder of them. Its pages are
 * [ocrResult], loaded separately from t_ocr_result; [asLite] is the copy without them that pages
 * pass to each other.
 */
@Entity(tableName = "t_ocr_table")
data class RCOcrRecordBean(
    var recordName: String = "",
    var ocrType: RCOcrType = RCOcrType.All,
    var langtype: RCLangType = RCLangType.CHN_ENG,
    var cloudState: Int = 0,
    var parentId: String = "",
    var recordType: RCRecordType = RCRecordType.FILE,
    var uid: String? = null,
    var createTime: Long = System.currentTimeMillis(),
    var cover: String? = null,
    var isRead: Boolean = false,
    var multigraph: Boolean = false,
    @PrimaryKey var id: String = UUID.randomUUID().toString(),
    var childSize: Int = 0,
    var pdfConfig: RCPdfConfig = RCPdfConfig(),
    var a4Image: RCA4Image = RCA4Image(),
    var paperCheckUrl: String? = null,
    var isMarked: Boolean = false,
    /** While the job that makes this record still runs (not stored). */
    @Ignore var isProcessing: Boolean = false
) : Parcelable {

    @Ignore
    @Transient
    var ocrResult: MutableList<RCOcrResultBean> = ArrayList()

    val firstResult: RCOcrResultBean? get() = ocrResult.firstOrNull()

    val isObjectRecognition: Boolean get() = ocrType.ocr == "objectRecognition"

    /** Recognised names of every page, one per line. */
    val recognitionResultString: String
        get() = ocrResult.flatMap { it.objectRecognitionResult }.joinToString("\n") { it.name }

    /** Text of every page, one page per paragraph. */
    fun getShareContent(): String = ocrResult.joinToString("\n\n") { it.textContent }

    /** The text of page [page] as it stands on the result page; -1 gives every page's. */
    fun getShareContent(page: Int): String =
        if (page == -1) ocrResult.joinToString("\n\n") { it.realTimeText } else ocrResult.getOrNull(page)?.realTimeText ?: ""

    /** This record without its pages. */
    fun asLite(): RCOcrRecordBean = copy()

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(GSON.toJson(this))
        parcel.writeTypedList(ocrResult)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<RCOcrRecordBean> {
        private val GSON = Gson()

        override fun createFromParcel(parcel: Parcel): RCOcrRecordBean {
            val record = GSON.fromJson(parcel.readString(), RCOcrRecordBean::class.java)
            record.ocrResult = parcel.createTypedArrayList(RCOcrResultBean.CREATOR) ?: ArrayList()
            return record
        }

        override fun newArray(size: Int): Array<RCOcrRecordBean?> = arrayOfNulls(size)
    }
}
