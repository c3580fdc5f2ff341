/*
 * A posted runnable reporting progress between 50 and 100 as index j approaches fileCount.
 */
package com.solnero.androidpdfchanger.pdfConverter.localPdfConverter

class MergeImageFiles4Progress(val source: MergeImageFiles4Source, val j: Int, val fileCount:Int) : Runnable{
        override fun run() {
            source.callback.onProcessProgress(50 + (j + 1) * 50 / fileCount)
        }
    }
