/*
 * Lets the user choose a compression option for a list of photos and shows an estimated total
 * output size for that choice. Each option click saves a compress type to preferences, then
 * onCompressTypeChanged updates the selected row and calls getImageCompressSize. That method shows
 * a size already cached in PdfCompressModel, or else estimates it on an io thread with an RxJava
 * Single held in mCompressDisposable. On finish the size for the current type is returned in the
 * result intent, which callers read back with the companion getSavedSize.
 */
package com.solnero.androidpdfchanger.ui.aty.pdf

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProviders
import com.gyf.barlibrary.ImmersionBar
import com.solnero.androidpdfchanger.R
import com.solnero.androidpdfchanger.pdfConverter.aty.BaseHdAty
import com.solnero.androidpdfchanger.pdfConverter.preference.PreferenceMgr
import com.solnero.androidpdfchanger.databinding.AtyPdfSettingCompressBinding
import com.solnero.androidpdfchanger.model.localbean.PhotoBean
import com.solnero.androidpdfchanger.ui.model.PdfCompressModel
import com.solnero.androidpdfchanger.utils.FileUtils
import com.solnero.framework.click.setOnFastClick
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.schedulers.Schedulers
import java.io.ByteArrayOutputStream
import java.io.File

class PdfSettingCompressAty : BaseHdAty<AtyPdfSettingCompressBinding>(), View.OnClickListener {
    /**
     * Holds the photo list and one cached size per compress type, so a type whose size is already
     * known is not recomputed.
     */
    private lateinit var mDataModel: PdfCompressModel
    /**
     * The running size estimate, or null when none is in flight; stop cancels it.
     */
    private var mCompressDisposable: Disposable? = null


    override fun getBinding()= AtyPdfSettingCompressBinding.inflate(layoutInflater)

    override fun initViewsAndEvents(savedInstanceState: Bundle?) {
        mDataModel =
            ViewModelProviders.of(this).get(PdfCompressModel::class.java)

        // The !! throws if the activity was started without the photo list that newIntent puts
        // under argValue.
        mDataModel.setPhotoList(intent.getParcelableArrayListExtra(argValue)!!)

        initToolBar()

        viewBinding.lyNormal.setOnFastClick(this)
        viewBinding.lyClarity.setOnFastClick(this)
        viewBinding.lySize.setOnFastClick(this)

        // Runs once at start so the selected row matches the saved type and a size is shown at
        // once.
        onCompressTypeChanged()
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .statusBarColor(R.color.white)
            .statusBarDarkFont(true)
            .init()
    }
    private fun initToolBar() {
        // Clears the toolbar's own title so only tvTitle shows the heading.
        viewBinding.layoutToolbar.toolbar.setTitle("")
        setSupportActionBar(viewBinding.layoutToolbar.toolbar)
        viewBinding.layoutToolbar.toolbar.setNavigationOnClickListener {
            onBackPressed()
        }
        viewBinding.layoutToolbar.tvTitle.setText(R.string.pdf_setting_compress)
    }


    /**
     * The result is always RESULT_OK; the size is -1 when the estimate for the current type has
     * not finished, e.g. type 2 chosen while the clarity size is still computing.
     */
    override fun finish() {
        val size = getSavedSize()
        intent.putExtra(argSize, size)
        setResult(Activity.RESULT_OK, intent)
        super.finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels a running estimate so its callback does not touch views after destroy.
        stop()
    }

    private fun stop() {
        if (mCompressDisposable != null && !mCompressDisposable!!.isDisposed()) {
            if (mCompressDisposable != null) {
                mCompressDisposable!!.dispose()
            }
        }
    }

    // Tapping the selected option again deselects it (type 4)
    override fun onClick(v: View) {
        if (v === viewBinding.lyNormal) {
            if (viewBinding.rbNormal.isSelected) {
                PreferenceMgr.getInstance().pdfSettingPreference.saveCompressType(4)
            } else {
                PreferenceMgr.getInstance().pdfSettingPreference.saveCompressType(1)
            }
            onCompressTypeChanged()
        } else if (v === viewBinding.lyClarity) {
            if (viewBinding.rbClarity.isSelected) {
                PreferenceMgr.getInstance().pdfSettingPreference.saveCompressType(4)
            } else {
                PreferenceMgr.getInstance().pdfSettingPreference.saveCompressType(2)
            }
            onCompressTypeChanged()
        } else if (v === viewBinding.lySize) {
            if (viewBinding.rbSize.isSelected) {
                PreferenceMgr.getInstance().pdfSettingPreference.saveCompressType(4)
            } else {
                PreferenceMgr.getInstance().pdfSettingPreference.saveCompressType(3)
            }
            onCompressTypeChanged()
        }
    }

    private fun onCompressTypeChanged() {
        // Any value outside 1 to 4 leaves the selection as it was, but an estimate is still
        // requested.
        when (PreferenceMgr.getInstance().pdfSettingPreference.compressType) {
            1 -> viewChecked(viewBinding.rbNormal)
            2 -> viewChecked(viewBinding.rbClarity)
            3 -> viewChecked(viewBinding.rbSize)
            4 -> viewChecked(null)
        }

        getImageCompressSize(mDataModel.getPhotoList().value!!)
    }

    /**
     * Keeps at most one row selected by clearing all three first; a null view leaves none
     * selected, which is type 4.
     */
    private fun viewChecked(v: View?) {
        viewBinding.rbNormal.isSelected = false
        viewBinding.rbClarity.isSelected = false
        viewBinding.rbSize.isSelected = false

        v?.isSelected = true
    }

    /**
     * Maps the type to its cached size: 1 normal, 2 clarity, 3 small, 4 original. Returns -1 when
     * that size is not cached yet or the type is unknown.
     */
    private fun getSavedSize(): Long {
        val type = PreferenceMgr.getInstance().pdfSettingPreference.compressType
        when (type) {
            3 -> {
                if (mDataModel.getSmallSize().value != null) {
                    return mDataModel.getSmallSize().value!!
                }
            }
            2 -> {
                if (mDataModel.getClaritySize().value != null) {
                    return mDataModel.getClaritySize().value!!
                }
            }
            1 -> {
                if (mDataModel.getNormalSize().value != null) {
                    return mDataModel.getNormalSize().value!!
                }
            }
            4 -> {
                if (mDataModel.getOrigSize().value != null) {
                    return mDataModel.getOrigSize().value!!
                }
            }
        }
        return -1
    }
    private fun getImageCompressSize(inFileList: ArrayList<PhotoBean>) {
        // An earlier estimate must be cancelled first, because onSuccess files its result under
        // whatever type is current when it arrives. Without this, a late result could be cached
        // under the wrong type.
        stop()

        val size = getSavedSize()
        // Cache hit: the size is shown with no background work.
        if (size != -1L) {
            viewBinding.progressBar.setVisibility(View.GONE)
            viewBinding.tvFileSize.text = getString(R.string.compress_size, FileUtils.getFileSize(size))
        } else {
            viewBinding.progressBar.setVisibility(View.VISIBLE)
            viewBinding.tvFileSize.text = getString(R.string.compress_size, "")

            // Sums the estimated byte size of every photo on an io thread and emits the total
            // once.
            mCompressDisposable = Single.create<Long> { emitter ->
                var totalSize: Long = 0
                for (bean in inFileList) {
                    // Ends without emitting once the estimate is cancelled.
                    if (emitter.isDisposed) {
                        return@create
                    }
                    // Read again for each photo and scaled to a percentage; toInt truncates, so
                    // 0.8 gives 80 and 0.999 gives 99.
                    val quality =
                        (PreferenceMgr.getInstance().compressQuality * 100).toInt()
                    // At quality 100 the file length on disk is used with no decoding. Otherwise
                    // the image is decoded and re-encoded to JPEG in memory, and the byte count of
                    // that output is taken.
                    val fileSize: Long = if (quality == 100) {
                        File(bean.path).length()
                    } else {
                        // An exception thrown while decoding or compressing ends the Single
                        // through onError.
                        val bitmap = BitmapFactory.decodeFile(bean.path)
                        val baos = ByteArrayOutputStream()
                        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos)
                        baos.toByteArray().size.toLong()
                    }
                    totalSize += fileSize
                }

                // Checked again after the loop so a cancelled estimate never delivers a total.
                if (emitter.isDisposed) {
                    return@create
                }
                emitter.onSuccess(totalSize)
            }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableSingleObserver<Long>() {
                    override fun onSuccess(aLong: Long) {
                        // Runs on the main thread because of observeOn, so views can be updated
                        // directly.
                        viewBinding.tvFileSize.text = getString(R.string.compress_size, FileUtils.getFileSize(aLong))
                        // Disposes and clears the field, so a later stop finds nothing to cancel.
                        if (mCompressDisposable != null) {
                            mCompressDisposable!!.dispose()
                        }
                        mCompressDisposable = null
                        viewBinding.progressBar.setVisibility(View.GONE)

                        // Caches the total under the current type, so selecting that type again
                        // shows it through getSavedSize.
                        when (PreferenceMgr.getInstance().pdfSettingPreference.compressType) {
                            4 -> mDataModel.setOrigSize(aLong)
                            1 -> mDataModel.setNormalSize(aLong)
                            2 -> mDataModel.setClaritySize(aLong)
                            3 -> mDataModel.setSmallSize(aLong)
                        }
                    }

                    // Nothing is cached on error, so selecting the same type again starts a new
                    // estimate; the size text stays blank.
                    override fun onError(e: Throwable) {
                        if (mCompressDisposable != null) {
                            mCompressDisposable!!.dispose()
                        }
                        mCompressDisposable = null

                        viewBinding.progressBar.setVisibility(View.GONE)
                    }
                })
        }
    }


    override fun getPageName(): String {
       return "PDF文档压缩"
    }

    companion object {
        private val argValue = "arg_value"
        private val argSize = "arg_size"

        /**
         * Builds the launch intent carrying the photos that initViewsAndEvents requires.
         */
        fun newIntent(context: Context, photos: ArrayList<PhotoBean>): Intent {
            val intent = Intent(context, PdfSettingCompressAty::class.java)
            intent.putExtra(argValue, photos)
            return intent
        }

        /**
         * Reads the size put by finish; -1 when the extra is absent or the estimate was not ready.
         */
        fun getSavedSize(intent: Intent): Long {
            return intent.getLongExtra(argSize, -1)
        }
    }
}
