/*
 * Hosts the signature picker dialog and returns the signature the user picks to the screen that
 * started it. The picker is shown as soon as the activity initialises, and its callbacks arrive
 * here through the listener interface. Newly created signatures are added to a database-backed
 * storage named "pspdfkit_db". A picked signature is placed in the launching intent under
 * EXTRA_SIGNATURE and returned with RESULT_OK, which the caller decodes with getPickedSignature.
 */
package com.solnero.androidpdfchanger.ui.aty.pdf

import android.content.Intent
import android.os.Bundle
import com.gyf.barlibrary.ImmersionBar
import com.solnero.androidpdfchanger.R
import com.solnero.androidpdfchanger.pdfConverter.aty.BaseHdAty
import com.solnero.androidpdfchanger.databinding.AtyPdfSignatureAddBinding
import com.orhanobut.logger.Logger
import com.pspdfkit.configuration.forms.SignaturePickerOrientation
import com.pspdfkit.configuration.signatures.SignatureCertificateSelectionMode
import com.pspdfkit.configuration.signatures.SignatureSavingStrategy
import com.pspdfkit.signatures.Signature
import com.pspdfkit.signatures.storage.DatabaseSignatureStorage
import com.pspdfkit.signatures.storage.SignatureStorage
import com.pspdfkit.ui.signatures.SignatureOptions
import com.pspdfkit.ui.signatures.SignaturePickerFragment

/**
 *  绘制PDF签名
 */
class PdfSignatureAddAty() : BaseHdAty<AtyPdfSignatureAddBinding>(),
    SignaturePickerFragment.OnSignaturePickedListener {

    /**
     * Created on first use by getSignatureStorage.
     */
    private var signatureStorage: SignatureStorage? = null

    companion object{
        private const val EXTRA_SIGNATURE = "extra_signature"

        /**
         * Reads the extra written by onSignaturePicked from the result intent passed back to the
         * caller.
         */
        fun getPickedSignature(intent: Intent): Signature {
            return intent.getParcelableExtra(EXTRA_SIGNATURE)
        }
    }

    /**
     * With NEVER_SAVE the picker stores nothing itself, so onSignatureCreated is the only place
     * shown that persists a signature; the picker is locked to landscape.
     */
    private val signatureOptions: SignatureOptions = SignatureOptions.Builder()
        .signatureSavingStrategy(SignatureSavingStrategy.NEVER_SAVE)
        .signaturePickerOrientation(SignaturePickerOrientation.LOCKED_LANDSCAPE)
        .signatureCertificateSelectionMode(SignatureCertificateSelectionMode.IF_AVAILABLE)
        .build()

    override fun getBinding(): AtyPdfSignatureAddBinding = AtyPdfSignatureAddBinding.inflate(layoutInflater)

    override fun initViewsAndEvents(savedInstanceState: Bundle?) {
        Logger.i("=========PdfSignatureAddAty======initViewsAndEvents ")
        setSupportActionBar(null)

        // No storage is handed to the picker here; this activity is passed as the listener for
        // created, picked and dismissed events.
        SignaturePickerFragment.show(supportFragmentManager, this, signatureOptions, null)
    }

    override fun getPageName(): String = "绘制PDF签名"

    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .statusBarColor(R.color.colorPrimary) //状态栏颜色
            .statusBarDarkFont(false)
            .init()
    }

    override fun onDestroy() {
        super.onDestroy()

    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

    }

    override fun onSignatureCreated(signature: Signature, wasSaved: Boolean) {
        // The signature is stored whatever wasSaved reports, in the same named database
        // PdfSignatureListAty reads, so it appears in that list.
        getSignatureStorage().addSignature(signature)
    }

    override fun onSignaturePicked(signature: Signature) {
        // The launching intent is reused as the result, so any extras the caller supplied are
        // returned alongside the signature.
        intent.putExtra(EXTRA_SIGNATURE, signature)
        setResult(RESULT_OK, intent)
        onBackPressed()
    }

    override fun onDismiss() {
        // Closing without a pick sets no result, so the caller receives the default cancelled
        // result.
        onBackPressed()
    }

    /**
     * Lazily opens the storage once and reuses it for the activity's lifetime.
     */
    private fun getSignatureStorage(): SignatureStorage {
        if (signatureStorage == null) {
            signatureStorage = DatabaseSignatureStorage.withName(this, "pspdfkit_db")
        }
        return signatureStorage!!
    }
}
