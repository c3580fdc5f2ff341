// Stand-in for the media kit's FFmpeg command runner (native ffmpeg, not on the JVM): runs the image commands the
// program gives it, "-i <in> -vf hflip|vflip -y <out>", on Android's Bitmap; any other command ends with result 1.
package com.solnero.mediakits.fftools

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import java.io.File

object FFmpegCmd {
    interface OnCmdListener {
        fun onProgress(progress: Int, progressTime: Int)
        fun onFfmpegHandlerBegin()
        fun onFfmpegHandlerEnd(result: Int, message: String?)
    }

    @JvmStatic
    fun execute(cmd: Array<String>, listener: OnCmdListener?) {
        listener?.onFfmpegHandlerBegin()
        val input = cmd.indexOf("-i").let { if (it >= 0) cmd.getOrNull(it + 1) else null }
        val filter = cmd.indexOf("-vf").let { if (it >= 0) cmd.getOrNull(it + 1) else null }
        val output = cmd.lastOrNull()
        val source = input?.let { BitmapFactory.decodeFile(it) }
        if (source == null || output == null || (filter != "hflip" && filter != "vflip")) {
            listener?.onFfmpegHandlerEnd(1, "unsupported command")
            return
        }
        val m = Matrix().apply { if (filter == "hflip") setScale(-1f, 1f) else setScale(1f, -1f) }
        val flipped = Bitmap.createBitmap(source, 0, 0, source.width, source.height, m, true)
        val format = if (output.endsWith(".png", true)) Bitmap.CompressFormat.PNG else Bitmap.CompressFormat.JPEG
        val ok = File(output).outputStream().use { flipped.compress(format, 100, it) }
        listener?.onProgress(100, 0)
        listener?.onFfmpegHandlerEnd(if (ok) 0 else 1, null)
    }
}
