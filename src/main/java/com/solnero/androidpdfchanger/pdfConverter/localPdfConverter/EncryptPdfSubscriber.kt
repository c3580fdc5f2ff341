/*
 * Single source that reads the stored PDF password. With no password it succeeds at once.
 * Otherwise it starts a password check, and the callback carries this subscriber, the password and
 * the emitter through to encryption.
 */
package com.solnero.androidpdfchanger.pdfConverter.localPdfConverter

import android.text.TextUtils
import com.solnero.androidpdfchanger.pdfConverter.preference.PreferenceMgr
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import java.io.File

/**
 * Encrypts the PDF at [origPath] with the configured password, if one is set.
 */
class EncryptPdfSubscriber(val converter: HdLocalConverterComp
                           , val origPath: String) : SingleOnSubscribe<Boolean> {


    override fun subscribe(emitter: SingleEmitter<Boolean>) {
        val pwd = PreferenceMgr.getInstance().pdfSettingPreference.pdfPwd
        // A null or empty password means encryption is off.
        if (TextUtils.isEmpty(pwd)) {
            emitter.onSuccess(true)
        } else {
            converter.mHdPdfProcessComp?.checkPdfPwd(converter.mContext,
                    File(origPath),
                    null,
                    EncryptPdfCheckCallback(this, pwd, emitter))
        }
    }
}
