package com.solnero.androidpdfchanger.ui.fragment.pdf

import java.io.File

/** Empties the merge screen's folder of page images left by an earlier merge. */
class ImageLoadTask(private val dir: File) : Runnable {
    override fun run() {
        dir.listFiles()?.forEach { it.deleteRecursively() }
    }
}
