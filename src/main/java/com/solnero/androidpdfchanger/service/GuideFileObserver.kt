/*
 * Turns the path emitted by a Single into a database record for the guide PDF: name, size and
 * absolute path come from the file on disk, and the time is the stored server stamp. The guide is
 * marked as created only after the record is added.
 */
package com.solnero.androidpdfchanger.service

import com.solnero.androidpdfchanger.data.db.DataBaseMgr
import com.solnero.androidpdfchanger.pdfConverter.bean.SolneRoFile
import com.solnero.androidpdfchanger.pdfConverter.preference.PreferenceMgr
import io.reactivex.observers.DisposableSingleObserver
import java.io.File

class GuideFileObserver : DisposableSingleObserver<String>() {

    override fun onSuccess(t: String) {
        val file = File(t)
        val hdFile = SolneRoFile()
        hdFile.setName(file.name)
        hdFile.setSize(file.length())
        hdFile.setPath(file.absolutePath)
        hdFile.setTime(PreferenceMgr.getInstance().serverTimeStamp)
        hdFile.setType("pdf")
        hdFile.setIsNew(false)
        hdFile.setOpType(15)
        hdFile.setIsEncrypt(false)
        DataBaseMgr.getInstance().addFile(hdFile)
        PreferenceMgr.getInstance().commonPreference.saveGuideFileCreated(true)
        dispose()
    }

    /**
     * A failed copy adds no record and leaves the created flag unchanged.
     */
    override fun onError(e: Throwable) {
        dispose()
    }
}
