package com.obrodex.album.ui.data

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.obrodex.album.MediaOptions
import com.obrodex.album.bean.Album
import java.util.concurrent.Executors
import java.util.concurrent.Future

/** Loads the album list off the main thread and hands it to the screen. */
class AlbumsModel {
    interface UiCallback {
        fun showLoading()
        fun showAlbums(albumList: List<Album>?)
    }

    lateinit var context: Context
    lateinit var options: MediaOptions
    var owner: UiCallback? = null
    var task: Task? = null

    class Task(private val loader: MediaLoader, private val owner: UiCallback?) {
        private var future: Future<*>? = null
        @Volatile private var cancelled = false

        fun execute(): Task {
            owner?.showLoading()
            future = executor.submit {
                val albums = try { loader.load() } catch (e: Exception) { null }
                main.post { if (!cancelled) owner?.showAlbums(albums) }
            }
            return this
        }

        fun cancel(mayInterruptIfRunning: Boolean) {
            cancelled = true
            future?.cancel(mayInterruptIfRunning)
        }
    }

    companion object {
        internal val executor = Executors.newSingleThreadExecutor()
        internal val main = Handler(Looper.getMainLooper())
    }
}
