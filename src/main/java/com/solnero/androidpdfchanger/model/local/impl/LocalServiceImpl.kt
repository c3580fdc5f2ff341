package com.solnero.androidpdfchanger.model.local.impl

import android.content.Context
import android.graphics.Bitmap
import androidx.room.Room
import com.solnero.androidpdfchanger.model.local.AppDataBase
import com.solnero.androidpdfchanger.utils.FileUtils
import okhttp3.ResponseBody
import java.io.File
import java.util.UUID

/**
 * Owns the app's Room database; its suspending work runs on the IO dispatcher through [io].
 */
open class LocalServiceImpl {

    @Volatile
    private var dataBase: AppDataBase? = null

    /** The open database; [openDatabase] must have run first. */
    val db: AppDataBase
        get() = dataBase ?: throw IllegalStateException("database not initialised")

    /** Opens the database file [DB_NAME] (migrating older versions); later calls reuse it. */
    @Synchronized
    fun openDatabase(context: Context): AppDataBase {
        dataBase?.let { return it }
        val built = Room.databaseBuilder(context.applicationContext, AppDataBase::class.java, DB_NAME)
            .addMigrations(
                AppDataBase.MIGRATION_1_2,
                AppDataBase.MIGRATION_2_3,
                AppDataBase.MIGRATION_3_4,
                AppDataBase.MIGRATION_4_5,
                AppDataBase.MIGRATION_5_6
            )
            .build()
        dataBase = built
        return built
    }

    /** Saves [bitmap] as a new image file. */
    suspend fun saveImageToFile(bitmap: Bitmap): File =
        io { com.solnero.androidpdfchanger.model.local.impl.saveImageToFile(bitmap, UUID.randomUUID().toString()) }

    /** Writes a downloaded [body] to "[name][suffix]" in the download folder ([name] may be the file's url: its last part is taken). */
    suspend fun saveResponseToFile(body: ResponseBody, name: String, suffix: String): File = io {
        val file = File(FileUtils.getDownloadDir(), name.substringAfterLast('/') + suffix)
        body.byteStream().use { input -> file.outputStream().use { input.copyTo(it) } }
        file
    }

    /** Downloads [url] into the download folder; returns the local path. */
    suspend fun downloadFile(url: String): String = io {
        val file = File(FileUtils.getDownloadDir(), url.substringBefore('?').substringAfterLast('/'))
        if (!FileUtils.downloadFile(url, file.absolutePath)) throw java.io.IOException("download failed: $url")
        file.absolutePath
    }

    companion object {
        const val DB_NAME = "ocr_record.db"
    }
}
