package com.solnero.androidpdfchanger.ui.viewmodel

import java.io.File

/** Removes the signature from the database and its picture from the disk. */
internal fun deleteSignAction(block: DeleteSignBlock): suspend () -> Unit = {
    block.model.mLocalRepository.deleteSign(block.sign)
    File(block.sign.signPicPath).delete()
}
