package com.solnero.androidpdfchanger.ui.viewmodel

import android.graphics.Bitmap
import com.solnero.androidpdfchanger.model.bean.RCSign
import com.solnero.androidpdfchanger.ui.view.graffiti.GraffitiView
import com.solnero.androidpdfchanger.utils.FileUtils
import java.io.File
import java.io.FileOutputStream

/** Writes the board's strokes to a PNG in the sign folder and keeps it as a signature. */
internal class InsertSignInner(
    private val viewModel: BaseSignViewModel,
    private val view: GraffitiView
) : suspend () -> RCSign {
    override suspend fun invoke(): RCSign {
        val bitmap = view.getSignBitmap() ?: throw IllegalStateException("Nothing is written")
        val sign = RCSign()
        val file = File(FileUtils.getDir("sign"), sign.id + ".png")
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        sign.signPicPath = file.absolutePath
        sign.signWidth = bitmap.width
        sign.signHeight = bitmap.height
        bitmap.recycle()
        viewModel.mLocalRepository.saveSign(sign)
        return sign
    }
}
