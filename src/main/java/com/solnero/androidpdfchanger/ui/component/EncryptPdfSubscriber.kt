/*
 * Emits true at once when no PDF password is stored, and otherwise starts a password check on the
 * original file.
 */
package com.solnero.androidpdfchanger.ui.component

import android.text.TextUtils

import com.solnero.androidpdfchanger.pdfConverter.preference.PreferenceMgr

import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe

import java.io.File

internal class EncryptPdfSubscriber(
        private val comp: HdLocalConverterComp,
        private val origPath: String
) : SingleOnSubscribe<Boolean> {
    override fun subscribe(emitter: SingleEmitter<Boolean>) {
        val pdfPwd = PreferenceMgr.getInstance().pdfSettingPreference.pdfPwd
        if (TextUtils.isEmpty(pdfPwd)) {
            emitter.onSuccess(true)
        } else {
            // The Single ends only when EncryptPdfCheckCallback signals the emitter; if
            // mHdPdfProcessComp is null the safe call is skipped and nothing is emitted.
            comp.mHdPdfProcessComp?.checkPdfPwd(comp.mContext, File(origPath), null, EncryptPdfCheckCallback(comp, origPath, pdfPwd, emitter))
        }
    }

}
