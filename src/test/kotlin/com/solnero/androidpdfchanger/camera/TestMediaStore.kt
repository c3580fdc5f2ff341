package com.solnero.androidpdfchanger.camera

import android.app.Activity
import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import android.view.View
import com.obrodex.album.ui.ImageListFragment
import com.obrodex.album.ui.RCAlbumActivity
import com.solnero.androidpdfchanger.ProgramStart
import com.solnero.androidpdfchanger.R
import com.solnero.androidpdfchanger.recog.awaitMain
import java.io.File
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The device's media store for tests: one "files" table the tests insert pictures into. */
class TestMediaStore : ContentProvider() {
    private lateinit var db: SQLiteDatabase

    override fun onCreate(): Boolean {
        db = object : SQLiteOpenHelper(context, null, null, 1) {
            override fun onCreate(db: SQLiteDatabase) {
                db.execSQL(
                    "CREATE TABLE files (_id INTEGER PRIMARY KEY, _data TEXT, _size INTEGER, _display_name TEXT, title TEXT, " +
                        "media_type INTEGER, mime_type TEXT, bucket_id INTEGER, bucket_display_name TEXT, " +
                        "date_modified INTEGER, width INTEGER, height INTEGER, duration INTEGER)"
                )
            }

            override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}
        }.writableDatabase
        return true
    }

    private fun idOf(uri: Uri) = uri.lastPathSegment?.toLongOrNull()

    override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?): Cursor {
        val id = idOf(uri) ?: return db.query("files", projection, selection, args, null, null, sort)
        return db.query("files", projection, "_id=?", arrayOf(id.toString()), null, null, sort)
    }

    override fun insert(uri: Uri, values: ContentValues?): Uri = ContentUris.withAppendedId(uri, db.insert("files", null, values))

    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor? {
        val path = db.query("files", arrayOf("_data"), "_id=?", arrayOf(idOf(uri).toString()), null, null, null)
            .use { if (it.moveToFirst()) it.getString(0) else null } ?: return null
        return ParcelFileDescriptor.open(File(path), ParcelFileDescriptor.MODE_READ_ONLY)
    }

    override fun getType(uri: Uri): String? = null
    override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
}

/** The device's media store holding one picture, [bitmap] as a PNG (the album refuses one under 15 KB); returns its path. */
fun storePicture(bitmap: Bitmap): String {
    val app = RuntimeEnvironment.getApplication()
    Robolectric.buildContentProvider(TestMediaStore::class.java).create(MediaStore.AUTHORITY)
    val file = File(app.filesDir, "photo.png")
    file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    app.contentResolver.insert(MediaStore.Files.getContentUri("external"), ContentValues().apply {
        put(MediaStore.MediaColumns.DATA, file.path); put(MediaStore.MediaColumns.SIZE, file.length())
        put(MediaStore.MediaColumns.DISPLAY_NAME, file.name); put(MediaStore.MediaColumns.MIME_TYPE, "image/png")
        put(MediaStore.Files.FileColumns.MEDIA_TYPE, MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE)
        put(MediaStore.MediaColumns.BUCKET_ID, 7); put(MediaStore.MediaColumns.BUCKET_DISPLAY_NAME, "Camera")
        put(MediaStore.MediaColumns.WIDTH, bitmap.width); put(MediaStore.MediaColumns.HEIGHT, bitmap.height)
    })
    return file.path
}

/** [open] opens the album from [caller]: its picture (after the camera cell, if shown) is checked in its preview, imported there and then in the album. */
fun pickFromAlbum(caller: Activity, open: () -> Unit) {
    open()
    val album = ProgramStart.next(caller) as RCAlbumActivity
    val grid = album.supportFragmentManager.findFragmentByTag(RCAlbumActivity.TAG) as ImageListFragment
    val cell = { grid.adapter.list.indexOfFirst { it.type != 1 } }
    awaitMain { cell() >= 0 && grid.recyclerView.findViewHolderForAdapterPosition(cell()) != null }
    grid.recyclerView.findViewHolderForAdapterPosition(cell())!!.itemView.performClick()
    val previewIntent = shadowOf(album).nextStartedActivityForResult
    shadowOf(album).nextStartedActivity // the same start, listed among the plain ones too
    val preview = ProgramStart.launch(previewIntent.intent)
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // clicks closer than 0.5 s are ignored
    ProgramStart.tap(preview.findViewById<View>(R.id.btn_import))
    awaitMain { preview.isFinishing }
    shadowOf(album).receiveResult(previewIntent.intent, shadowOf(preview).resultCode, shadowOf(preview).resultIntent)
    ProgramStart.tap(album.findViewById<View>(R.id.btn_import))
}
