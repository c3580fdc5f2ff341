package com.solnero.androidpdfchanger.model.local

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import com.solnero.androidpdfchanger.model.bean.RCOcrRecordBean
import com.solnero.androidpdfchanger.model.bean.RCOcrType
import com.solnero.androidpdfchanger.model.bean.RCOcrResultBean
import com.solnero.androidpdfchanger.model.bean.RCRecordType
import com.solnero.androidpdfchanger.model.bean.RCShareType
import com.solnero.androidpdfchanger.model.bean.RCSign
import com.solnero.androidpdfchanger.model.bean.SpecInfo
import com.solnero.androidpdfchanger.model.local.impl.LocalServiceImpl
import com.solnero.androidpdfchanger.model.local.impl.io
import com.solnero.androidpdfchanger.model.local.impl.makeIdPhotos
import com.solnero.androidpdfchanger.ui.view.PuzzleLayout
import com.solnero.androidpdfchanger.utils.FileUtils
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import java.util.LinkedHashMap
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The local store of records (documents and folders), their pages and the saved signatures.
 * Every operation runs on the IO dispatcher.
 */
@Singleton
class LocalRepository @Inject constructor(
    @ApplicationContext private val context: Context
) : LocalServiceImpl(), LocalRecordRepository {

    /** Opens (creating or migrating) the database. */
    suspend fun initDatabase(): AppDataBase = io { openDatabase(context) }

    private fun records() = openDatabase(context).ocrRecordDao()

    private fun results() = openDatabase(context).ocrResultDao()

    /**
     * Stores [record]. With [checkName] its name is made unique among the records of its folder.
     * The [results] given become its pages (tied to its id, in order); with [replaceResults] the
     * pages stored before are removed first. childSize counts the stored pages.
     */
    override suspend fun saveRecord(
        record: RCOcrRecordBean,
        checkName: Boolean,
        replaceResults: Boolean,
        vararg results: RCOcrResultBean
    ): RCOcrRecordBean = io {
        val db = openDatabase(context)
        db.runInTransaction(Runnable {
            if (checkName) {
                record.recordName = uniqueName(record.parentId, record.recordName, record.id)
            }
            if (replaceResults) {
                db.ocrResultDao().deleteByRecordId(record.id)
            }
            if (results.isNotEmpty()) {
                results.forEachIndexed { index, result ->
                    result.recordId = record.id
                    result.sortIndex = index
                }
                db.ocrResultDao().insert(*results)
            }
            if (record.recordType != RCRecordType.FOLDER && record.recordType != RCRecordType.IDFOLDER) {
                record.childSize = db.ocrResultDao().queryByRecordId(record.id).size
            }
            db.ocrRecordDao().insert(record)
        })
        record
    }

    /**
     * Stores the page [result]. With [isCreateRecord] it becomes the one page of a new record named
     * after its type; otherwise it is stored (a page of the same id replaced) among the pages of
     * its record recordId, whose childSize is counted again. Gives the record (null when the page's
     * record is not stored).
     */
    suspend fun saveRecord(result: RCOcrResultBean, isCreateRecord: Boolean): RCOcrRecordBean? = io {
        if (isCreateRecord) {
            val record = RCOcrRecordBean(
                recordName = LocalHelper.createRecordName(result.ocrType.des),
                ocrType = result.ocrType,
                langtype = result.langType,
                cover = result.displayImage
            )
            record.ocrResult = mutableListOf(result)
            saveRecord(record, true, false, result)
        } else {
            val db = openDatabase(context)
            val record = db.ocrRecordDao().queryById(result.recordId)
            db.runInTransaction(Runnable {
                db.ocrResultDao().insert(result)
                if (record != null) {
                    record.childSize = db.ocrResultDao().queryByRecordId(record.id).size
                    db.ocrRecordDao().update(record)
                }
            })
            record
        }
    }

    /**
     * Stores the pages of [layout] as a new record of [ocrType]: each page is drawn (on the calling,
     * main thread) into a JPEG that becomes one page of the record.
     */
    suspend fun savePuzzle(layout: PuzzleLayout, ocrType: RCOcrType): RCOcrRecordBean {
        val bitmaps = layout.pageViews.filter { it.width > 0 && it.height > 0 }.map { page ->
            Bitmap.createBitmap(page.width, page.height, Bitmap.Config.ARGB_8888).also {
                val canvas = Canvas(it)
                canvas.drawColor(Color.WHITE)
                page.draw(canvas)
            }
        }
        val results = io {
            bitmaps.mapNotNull { FileUtils.saveBitmap(it, true) }
                .map { RCOcrResultBean(ocrType = ocrType, originalFile = it) }
        }
        val record = RCOcrRecordBean(
            recordName = LocalHelper.createRecordName(ocrType.des),
            ocrType = ocrType,
            cover = results.firstOrNull()?.displayImage ?: ""
        )
        record.ocrResult = results.toMutableList()
        return saveRecord(record, true, false, *results.toTypedArray())
    }

    /** Stores the pages [results] of their records as they are. */
    suspend fun saveResults(vararg results: RCOcrResultBean) = io {
        if (results.isNotEmpty()) results().insert(*results)
    }

    suspend fun saveResults(results: List<RCOcrResultBean>) = saveResults(*results.toTypedArray())

    /** The record [id]; unless [isLite] with its pages loaded into ocrResult. */
    override suspend fun getRecord(id: String, isLite: Boolean, listIds: MutableList<String>?): RCOcrRecordBean = io {
        val record = records().queryById(id) ?: throw NoSuchElementException("no record $id")
        if (!isLite) {
            record.ocrResult = results().queryByRecordId(id).toMutableList()
        }
        record
    }

    /** The pages of record [recordId] in order. */
    suspend fun queryResults(recordId: String): List<RCOcrResultBean> = io {
        results().queryByRecordId(recordId)
    }

    /** The records directly inside folder [parentId] (the root is ""), newest first. */
    suspend fun queryRecords(parentId: String): List<RCOcrRecordBean> = io {
        records().queryByParentId(parentId)
    }

    /** The records whose name contains [content] ('/'-escaped LIKE text) inside [parentId] and its subfolders; "" searches all. */
    suspend fun queryRecords(content: String, parentId: String): List<RCOcrRecordBean> = io {
        val found = records().searchByName(content)
        if (parentId.isEmpty()) {
            found
        } else {
            val inside = HashSet<String>()
            collectFolders(parentId, inside)
            found.filter { it.parentId in inside }
        }
    }

    /** The records of [type], newest first. */
    suspend fun queryRecordsByType(type: RCRecordType): List<RCOcrRecordBean> = io {
        records().queryByRecordType(type.value)
    }

    /** Renames [record] to its current recordName; with [checkName] the name is made unique in its folder. */
    suspend fun renameRecord(record: RCOcrRecordBean, checkName: Boolean): RCOcrRecordBean = io {
        if (checkName) {
            record.recordName = uniqueName(record.parentId, record.recordName, record.id)
        }
        records().update(record)
        record
    }

    /** Stores the changed fields of [record] (its pages stay). */
    suspend fun updateRecord(record: RCOcrRecordBean) = io {
        records().update(record)
    }

    /** Deletes [record], its pages and, for a folder, everything inside it. */
    override suspend fun delete(record: RCOcrRecordBean?) {
        if (record != null) deleteRecords(record)
    }

    suspend fun deleteRecords(vararg records: RCOcrRecordBean) = io {
        val db = openDatabase(context)
        db.runInTransaction(Runnable {
            records.forEach { deleteTree(db, it) }
        })
    }

    /** Deletes the pages [results] of [record]; the record's page count follows, and a record left without pages goes too. */
    suspend fun deleteResults(record: RCOcrRecordBean, results: List<RCOcrResultBean>) = io {
        val db = openDatabase(context)
        db.runInTransaction(Runnable {
            db.ocrResultDao().delete(*results.toTypedArray())
            val left = db.ocrResultDao().queryByRecordId(record.id)
            if (left.isEmpty()) {
                deleteTree(db, record)
            } else {
                record.childSize = left.size
                db.ocrRecordDao().update(record)
            }
        })
    }

    /** Writes [content] to a new file "[name][suffix]" to be shared ([type] says where to). */
    suspend fun createShareFile(name: String, type: RCShareType, content: String, suffix: String): File = io {
        val file = File(FileUtils.createFilePath(suffix, name))
        file.writeText(content)
        file
    }

    /** Writes the pages of [record] one under the other, as wide as the widest, into the JPEG [outPath]. */
    suspend fun createLongPic(record: RCOcrRecordBean, outPath: String): String = io {
        val pages = record.ocrResult.mapNotNull { BitmapFactory.decodeFile(it.displayImage) }
        if (pages.isEmpty()) throw IllegalStateException("no page images")
        val width = pages.maxOf { it.width }
        val long = Bitmap.createBitmap(width, pages.sumOf { it.height }, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(long)
        canvas.drawColor(Color.WHITE)
        var top = 0f
        pages.forEach {
            canvas.drawBitmap(it, (width - it.width) / 2f, top, null)
            top += it.height
            it.recycle()
        }
        File(outPath).outputStream().use { long.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        long.recycle()
        outPath
    }

    /** Every saved signature, newest first. */
    suspend fun loadAll(): List<RCSign> = io { openDatabase(context).signDao().queryAll() }

    suspend fun saveSign(sign: RCSign) = io { openDatabase(context).signDao().insert(sign) }

    suspend fun deleteSign(sign: RCSign) = io { openDatabase(context).signDao().delete(sign) }

    /** The ID photo [idFile] rendered on each background colour of [specInfo]: colour → image path. */
    suspend fun getMaskMap(idFile: String, specInfo: SpecInfo): LinkedHashMap<String, String> {
        val map = LinkedHashMap<String, String>()
        makeIdPhotos(idFile, specInfo, map)
        return map
    }

    private fun deleteTree(db: AppDataBase, record: RCOcrRecordBean) {
        db.ocrRecordDao().queryByParentId(record.id).forEach { deleteTree(db, it) }
        db.ocrResultDao().deleteByRecordId(record.id)
        db.ocrRecordDao().delete(record)
    }

    private fun collectFolders(folderId: String, into: MutableSet<String>) {
        if (!into.add(folderId)) return
        records().queryByParentId(folderId)
            .filter { it.recordType == RCRecordType.FOLDER || it.recordType == RCRecordType.IDFOLDER }
            .forEach { collectFolders(it.id, into) }
    }

    /** [name], or "name(n)" with the smallest n that no other record in [parentId] carries. */
    private fun uniqueName(parentId: String, name: String, selfId: String): String {
        var candidate = name
        var n = 1
        while (records().queryByName(parentId, candidate).any { it.id != selfId }) {
            candidate = "$name($n)"
            n++
        }
        return candidate
    }
}
