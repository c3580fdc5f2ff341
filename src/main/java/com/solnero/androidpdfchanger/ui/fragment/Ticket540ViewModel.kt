/*
 * Loads stored OCR records and scans them for key/value text, with `scanningLive` reporting
 * whether a scan is running. `getRecordByIdAndFixPreVersion` reads a record and builds its A4
 * image first when none exists. `scanOcr` picks the front and back results from the record,
 * recognizes them and parses their text lines into a map. It then saves that map on the A4 image
 * and keeps the scan visible for at least two seconds. `scanningLive` is set true when a scan
 * starts and false when the scan ends, fails or throws.
 */
package com.solnero.androidpdfchanger.ui.fragment

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.solnero.androidpdfchanger.model.bean.RCOcrRecordBean
import com.solnero.androidpdfchanger.model.bean.RCOcrResultBean
import com.solnero.androidpdfchanger.model.bean.RCOcrType
import com.solnero.androidpdfchanger.ui.viewmodel.A4ViewModel
import com.obrodex.frame.exception.AppException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.delay
import com.solnero.androidpdfchanger.model.local.LocalRepository
import com.solnero.androidpdfchanger.model.repository.impl.OcrRepositoryImpl
import com.solnero.androidpdfchanger.model.repository.impl.recognize

class Ticket540ViewModel(
    mLocalRepository: LocalRepository,
    var mOcrRepository: OcrRepositoryImpl
) : A4ViewModel(mLocalRepository) {
    // 是否启动扫描
    val scanningLive = MutableLiveData<Boolean>()

    /**
     * The loaded record reaches `block` inside `call(true)`, so the callback runs on the
     * coroutine, not before this method returns.
     */
    fun getRecordByIdAndFixPreVersion(id: String, block: (recordBean: RCOcrRecordBean) -> Unit) {
        launch {
            call(true) {
                val recordBean =
                    localRepository.getRecord(
                        id,
                        false,
                        arrayListOf()
                    )
                // 没有A4图片时先生成
                if (TextUtils.isEmpty(recordBean.a4Image.imagePath)) {
                    // If `createA4` yields null, the record is passed on unchanged and still has
                    // no A4 image path.
                    block(createA4(recordBean.ocrResult, recordBean) ?: recordBean)
                } else {
                    block(recordBean)
                }
            }
        }
    }

    /** Lays [results] out on the record's A4 image again and stores the record (its watermark with it). */
    fun processOcr(results: List<RCOcrResultBean>, record: RCOcrRecordBean, block: (RCOcrRecordBean) -> Unit) =
        submit(results, record, block)

    /**
     * `scanningLive` is set directly here, so this must be called on the main thread as LiveData
     * requires.
     */
    fun scanOcr(recordBean: RCOcrRecordBean) {
        scanningLive.value = true
        // Resets the flag when the coroutine throws past `call`, so the scanning state cannot stay
        // on.
        val exception = CoroutineExceptionHandler { _, throwable ->
            println("Caught $throwable")
            toast(AppException(throwable).message)
            scanningLive.value = false
        }
        launch(
            exception
        ) {
            call {
                val startTime = System.currentTimeMillis()
                val ocrRecords = recordBean.ocrResult
                var frontOcrResult: RCOcrResultBean? = null
                var backOcrResult: RCOcrResultBean? = null
                when (recordBean.ocrType) {
                    RCOcrType.PapersIdBackground, RCOcrType.PapersIdForeground -> {
                        // With three or more results, index 0 is skipped: size 3 gives front [1]
                        // and back [2]. With exactly two, they are [0] and [1]. With fewer,
                        // nothing is recognized and `info` stays empty.
                        if (ocrRecords.size > 2) {
                            // 正反面
                            frontOcrResult = ocrRecords[1]
                            backOcrResult = ocrRecords[2]
                        } else if (ocrRecords.size == 2) {
                            frontOcrResult = ocrRecords[0]
                            backOcrResult = ocrRecords[1]
                        }
                    }
                    else -> {
                        // Other types use only a front side: [1] when there are two or more
                        // results, [0] when there is exactly one.
                        if (ocrRecords.size > 1) {
                            // 正面
                            frontOcrResult = ocrRecords[1]
                        } else if (ocrRecords.size == 1) {
                            frontOcrResult = ocrRecords[0]
                        }
                    }
                }
                var info: MutableMap<String, String> = mutableMapOf()

                // Recognition runs on both chosen results before either one's `txtContentLine` is
                // read below.
                frontOcrResult?.apply {
                    mOcrRepository.recognize(
                        this,
                        false
                    )
                }
                backOcrResult?.apply {
                    mOcrRepository.recognize(this, false)

                }
                // Each line is split on every colon and only the first two parts are kept. For
                // example, "Time:12:30" stores key "Time" with value "12".
                frontOcrResult?.txtContentLine?.apply {
                    split("\r\n").forEach {
                        if (it.contains(":")) {
                            val list = it.split(":")
                            if (list.size >= 2) {
                                info.put(list[0], list[1])
                            }
                        }
                    }
                }
                // Back-side entries are added after the front ones, so a key that appears on both
                // sides keeps its back value.
                backOcrResult?.txtContentLine?.apply {
                    split("\r\n").forEach {
                        if (it.contains(":")) {
                            val list = it.split(":")
                            if (list.size >= 2) {
                                info.put(list[0], list[1])
                            }
                        }
                    }
                }

                // Replaces the whole info map rather than merging into the old one.
                recordBean.a4Image.info = info
                localRepository.saveRecord(
                    recordBean,
                    true,
                    true,
                    *ocrRecords.toTypedArray()
                )
                // 保证扫描过程不低于2s
                val waitTime = 2000 - (System.currentTimeMillis() - startTime)
                // A scan that took 700 ms waits 1300 ms more. One that took 2500 ms gets a
                // negative wait and does not wait.
                if (waitTime > 0) {
                    delay(waitTime)
                }
                scanningLive.value = false
            }.error?.apply {
                // Clears the flag when `call` reports an error, since the success path above never
                // reached its own reset.
                scanningLive.value = false
            }
        }
    }
}
