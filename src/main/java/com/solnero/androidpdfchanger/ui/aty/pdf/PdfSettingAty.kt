/*
 * Shows the settings for turning a list of photos into a PDF and estimates the output size. The
 * activity reads the photo list from its launch intent and stores it in a PdfCompressModel.
 * Password, page size, page padding and compression choices are read from and written to
 * PreferenceMgr, and each row's label is refreshed from those preferences after a change. Size
 * estimates are cached in the model under the current compression type; when none is cached, an
 * RxJava job computes one on the io thread. Any running job is disposed before a new one starts
 * and again when the activity is destroyed.
 */
package com.solnero.androidpdfchanger.ui.aty.pdf

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.ViewModelProviders
import com.gyf.barlibrary.ImmersionBar
import com.solnero.androidpdfchanger.R
import com.solnero.androidpdfchanger.pdfConverter.aty.BaseHdAty
import com.solnero.androidpdfchanger.pdfConverter.preference.PreferenceMgr
import com.solnero.androidpdfchanger.databinding.AtyPdfSettingBinding
import com.solnero.androidpdfchanger.model.localbean.FileOperate
import com.solnero.androidpdfchanger.model.localbean.PhotoBean
import com.solnero.androidpdfchanger.sensors.CashierSensorsUtil
import com.solnero.androidpdfchanger.sensors.SensorsMgr
import com.solnero.androidpdfchanger.ui.dialog.PdfAddPwdDlg
import com.solnero.androidpdfchanger.ui.dialog.PdfModifyPwdDlgV2
import com.solnero.androidpdfchanger.ui.dialog.VipTipsDlg
import com.solnero.androidpdfchanger.ui.model.PdfCompressModel
import com.solnero.androidpdfchanger.utils.FileUtils
import com.solnero.framework.click.setOnFastClick
import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.schedulers.Schedulers
import java.io.ByteArrayOutputStream
import java.io.File

class PdfSettingAty : BaseHdAty<AtyPdfSettingBinding>(), View.OnClickListener {

    companion object {

        private const val argValue = "arg_value"

        /**
         * Builds the only intent this screen expects: initViewsAndEvents reads the photo list back
         * under argValue and fails without it.
         */
        fun newIntent(context: Context, photos: java.util.ArrayList<PhotoBean>): Intent {
            return Intent(context, PdfSettingAty::class.java)
                .apply {
                    putExtra(argValue, photos)
                }
        }
    }

    private lateinit var mDataModel: PdfCompressModel

    /**
     * The estimate job from getImageCompressSize that is still running, or null once it has
     * finished.
     */
    private var mCompressDisposable: Disposable? = null

    override fun getBinding() = AtyPdfSettingBinding.inflate(layoutInflater)

    override fun initViewsAndEvents(savedInstanceState: Bundle?) {

        mDataModel = ViewModelProviders.of(this).get(PdfCompressModel::class.java)

        // The !! throws if the activity was started without the extra that newIntent puts in.
        val photos = intent.getParcelableArrayListExtra<PhotoBean>(argValue)!!
        // This must run before onCompressTypeChanged below, which reads the photo list value with
        // !!.
        mDataModel.setPhotoList(photos)


        initToolBar()

        viewBinding.lyPwd.setOnFastClick(this)
        viewBinding.lySize.setOnFastClick(this)
        viewBinding.lyCompress.setOnFastClick(this)

        onPdfPwdChanged()
        onPageSizeChanged()
        // The switch state is set before its listener is attached at the next step, so loading the
        // stored value neither tracks a click nor saves it again.
        onPagePaddingChanged()
        onCompressTypeChanged()


        viewBinding.switchPage.setOnCheckedChangeListener { _, isChecked ->
            SensorsMgr.trackBtnClick("PDF留白点击")
            // Every toggle is saved straight away; no other step reads the switch.
            PreferenceMgr.getInstance().pdfSettingPreference.savePdfPagePadding(isChecked)
        }
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .statusBarColor(R.color.white)
            .statusBarDarkFont(true)
            .init()
    }

    override fun getPageName() = "PDF设置页面"

    private fun initToolBar() {
        viewBinding.layoutToolbar.toolbar.setTitle("")
        setSupportActionBar(viewBinding.layoutToolbar.toolbar)
        viewBinding.layoutToolbar.toolbar.setNavigationOnClickListener {
            onBackPressed()
        }
        viewBinding.layoutToolbar.tvTitle.setText(R.string.pdf_setting)

    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing here stops a pending estimate from writing to the views after the activity is
        // gone.
        stop()
    }

    /**
     * Disposes the current estimate job if it is still live. The null and isDisposed checks let it
     * run safely at any time.
     */
    private fun stop() {
        if (mCompressDisposable != null) {
            if (!mCompressDisposable!!.isDisposed) {
                mCompressDisposable?.dispose()
            }
        }
    }

    override fun onClick(v: View) {
        when {
            v === viewBinding.lyPwd -> {
                SensorsMgr.trackBtnClick("PDF加密点击")
                // Only authorised users can set a password. The dialog chosen depends on whether a
                // password is already stored: add when it is empty, modify otherwise.
                if (PreferenceMgr.getInstance().isAuth) {
                    // 已经购买vip
                    if (TextUtils.isEmpty(
                            PreferenceMgr.getInstance()
                                .pdfSettingPreference.pdfPwd
                        )
                    ) {
                        val dlg = PdfAddPwdDlg.newInstance()
                            .setOnPwdSuccessListener(
                                object : PdfAddPwdDlg.OnPwdSuccessListener {
                                    override fun onSuccess(pwd: String) {
                                        PreferenceMgr.getInstance()
                                            .pdfSettingPreference.savePdfPwd(pwd)
                                        // The dialog only returns the password. Saving it and then
                                        // refreshing the label keeps the row in step with the
                                        // preference.
                                        onPdfPwdChanged()
                                    }
                                })
                        dlg.show(supportFragmentManager, "__tips_pdf_encrypt_pwd_dlg__")
                    } else {
                        val dlg2 = PdfModifyPwdDlgV2.newInstance()
                            .setOnPwdSuccessListener(
                                object : PdfModifyPwdDlgV2.OnPwdSuccessListener {
                                    override fun onSuccess(pwd: String) {
                                        PreferenceMgr.getInstance()
                                            .pdfSettingPreference.savePdfPwd(pwd)
                                        onPdfPwdChanged()
                                    }
                                })
                        dlg2.show(supportFragmentManager, "__tips_pdf_modify_pwd_dlg__")
                    }

                } else {
                    // 没有购买vip
                    val dlg = VipTipsDlg.newInstance(FileOperate.OperateModule.PDF_ENCRYPT)
                        .setOnTipsVipListener(object :
                            VipTipsDlg.OnTipsVipListener {
                            override fun onProcess() {}
                            override fun onCashierShow() {
                                CashierSensorsUtil.cashierTempLocChanged("图片转PDF设置_加密")

                            }
                        })
                    dlg.show(supportFragmentManager, "__file_vip_dlg__")
                }
            }

            v === viewBinding.lySize -> {
                SensorsMgr.trackBtnClick("PDF纸张大小点击")
                // The label is refreshed whatever the size screen returns, because it reads the
                // preference itself.
                launchActivity(
                    Intent(
                        this,
                        PdfSettingSizeAty::class.java
                    ), onActivityResult = { onPageSizeChanged() })
            }

            v === viewBinding.lyCompress -> {
                SensorsMgr.trackBtnClick("PDF文档压缩点击")
                // If the model has no photo list value, tapping the row does nothing.
                mDataModel.getPhotoList().value?.let {
                    launchActivity(
                        PdfSettingCompressAty.newIntent(
                            this@PdfSettingAty,
                            it
                        ), onActivityResult = {
                            val data = it?.data
                            if (it?.resultCode == Activity.RESULT_OK && data != null) {
                                // The compress screen can hand back a size it already computed. It
                                // is cached under the current compression type, so the refresh
                                // below shows it without starting a new job.
                                val size = PdfSettingCompressAty.getSavedSize(data)
                                saveSize(size)
                            }
                            onCompressTypeChanged()
                        })
                }
            }
        }
    }

    /**
     * Maps the stored page size code to a label: 1 uses the default description, 2 to 5 map to A4,
     * A3, A4 landscape and A3 landscape. Any other value leaves the label as it was.
     */
    private fun onPageSizeChanged() {
        when (PreferenceMgr.getInstance().pdfSettingPreference.pdfSize) {
            1 -> viewBinding.tvSizeDesc.setText(R.string.pdf_setting_size_desc)
            2 -> viewBinding.tvSizeDesc.setText(R.string.page_size_a4)
            3 -> viewBinding.tvSizeDesc.setText(R.string.page_size_a3)
            4 -> viewBinding.tvSizeDesc.setText(R.string.page_size_a4_land)
            5 -> viewBinding.tvSizeDesc.setText(R.string.page_size_a3_land)
        }
    }

    private fun onCompressTypeChanged() {
        // The !! needs the photo list set in initViewsAndEvents.
        getImageCompressSize(mDataModel.getPhotoList().value!!)
    }

    private fun onPagePaddingChanged() {
        viewBinding.switchPage.isChecked =
            PreferenceMgr.getInstance().pdfSettingPreference.isPdfPagePadding
    }

    private fun onPdfPwdChanged() {
        if (TextUtils.isEmpty(
                PreferenceMgr.getInstance()
                    .pdfSettingPreference.pdfPwd
            )
        ) {
            viewBinding.tvPwdDesc.setText(R.string.pdf_setting_pwd_desc)
        } else {
            viewBinding.tvPwdDesc.setText(R.string.pdf_setting_pwd_desc2)
        }
    }

    /**
     * 获取图片压缩以后的大小
     */
    private fun getImageCompressSize(inFileList: ArrayList<PhotoBean>) {
        // Cancels an earlier estimate so that two jobs cannot race to write the label and the
        // cache.
        stop()

        // A value of -1 means no size is cached for the current compression type; it is also kept
        // for codes outside 1 to 4.
        var size = -1L
        var compressTypeStr = ""
        // Codes 1 to 4 select the normal, clarity, small and original cached sizes and their
        // labels.
        when (PreferenceMgr.getInstance().pdfSettingPreference.compressType) {
            1 -> {
                size = mDataModel.getNormalSize().value ?: -1
                compressTypeStr =
                    getString(R.string.pdf_setting_compress_type_normal)
            }

            2 -> {
                size = mDataModel.getClaritySize().value ?: -1
                compressTypeStr =
                    getString(R.string.pdf_setting_compress_type_clarity)
            }

            3 -> {
                size = mDataModel.getSmallSize().value ?: -1
                compressTypeStr =
                    getString(R.string.pdf_setting_compress_type_size)
            }

            4 -> {
                size = mDataModel.getOrigSize().value ?: -1
                compressTypeStr =
                    getString(R.string.pdf_setting_compress_type_none)
            }
        }


        // A cached size is shown at once. For example, with type 2 and claritySize already saved,
        // no job runs.
        if (size != -1L) {
            viewBinding.progressBar.visibility = View.GONE
            viewBinding.tvCompressDesc.text = getString(
                R.string.pdf_setting_compress_desc,
                compressTypeStr,
                FileUtils.getFileSize(size)
            )
        } else {
            // With no cache, the label shows the type with an empty size while the spinner runs.
            viewBinding.progressBar.visibility = View.VISIBLE
            viewBinding.tvCompressDesc.text = getString(
                R.string.pdf_setting_compress_desc,
                compressTypeStr,
                ""
            )
            // Adds up a byte estimate for every photo on the io thread and delivers it on the main
            // thread.
            mCompressDisposable = Single.create(
                SingleOnSubscribe { emitter: SingleEmitter<Long?> ->
                    var outByteFile = 0L
                    for (photoBean in inFileList) {
                        // Checked before each photo on the io thread. A disposed emitter ends the
                        // loop with no emission, so neither onSuccess nor onError runs.
                        if (emitter.isDisposed) {
                            return@SingleOnSubscribe
                        }
                        outByteFile += PreferenceMgr.getInstance()
                            .compressQuality.let {
                                // The stored quality is scaled to the 0 to 100 range that
                                // Bitmap.compress takes, so 0.5 gives 50.
                                val quality = (it * 100).toInt()
                                // At quality 100 the file length on disk is used without decoding.
                                // Below that, each image is decoded and re-encoded as JPEG in
                                // memory, and the encoded byte count is added.
                                if (quality == 100) {
                                    // 原图大小
                                    File(photoBean.path).length()
                                } else {
                                    val bitmap = BitmapFactory.decodeFile(photoBean.path)
                                    val baos = ByteArrayOutputStream()
                                    bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos)
                                    baos.toByteArray().size.toLong()
                                }
                            }
                    }
                    // Emitting is skipped if the job was disposed after the last photo.
                    if (!emitter.isDisposed) emitter.onSuccess(outByteFile)
                } as SingleOnSubscribe<Long>
            ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableSingleObserver<Long?>() {
                    override fun onSuccess(size: Long) {
                        viewBinding.tvCompressDesc.text = getString(
                            R.string.pdf_setting_compress_desc,
                            compressTypeStr,
                            FileUtils.getFileSize(size ?: 0)
                        )
                        // The job is finished, so the field is cleared; a later stop() then has
                        // nothing to dispose.
                        mCompressDisposable?.dispose()
                        mCompressDisposable = null
                        viewBinding.progressBar.visibility = View.GONE
                        // The result is cached, so the next refresh for this type shows it without
                        // a new job. saveSize reads the compression type again when it stores it.
                        saveSize(size ?: 0)
                    }

                    // On failure the spinner is hidden and the label keeps its empty size. Nothing
                    // is cached, so the next refresh tries again.
                    override fun onError(e: Throwable) {
                        mCompressDisposable?.dispose()
                        mCompressDisposable = null
                        viewBinding.progressBar.visibility = View.GONE
                    }
                })

        }
    }

    /**
     * Stores a size under the compression type that is current when it is called, using the same 1
     * to 4 codes as getImageCompressSize. Other codes store nothing.
     */
    private fun saveSize(size: Long) {
        when (PreferenceMgr.getInstance().pdfSettingPreference.compressType) {
            1 -> {
                mDataModel.setNormalSize(size)
            }
            2 -> {
                mDataModel.setClaritySize(size)
            }
            3 -> {
                mDataModel.setSmallSize(size)
            }
            4 -> {
                mDataModel.setOrigSize(size)
            }
        }
    }
}
