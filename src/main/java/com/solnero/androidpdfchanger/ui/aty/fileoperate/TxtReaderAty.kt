/*
 * Shows a text file for reading, and lets the user copy or share it. newIntent packs an operate
 * type and a path. initViewsAndEvents stores them in a FileResultModel, titles the toolbar with
 * the file name, and then calls refreshData. refreshData reads the file on an IO thread and shows
 * its text on the main thread. mContentLoaded turns true only after text arrives, and share and
 * back check it before writing the shown text back to the file.
 */
package com.solnero.androidpdfchanger.ui.aty.fileoperate

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.text.TextUtils
import android.text.method.ScrollingMovementMethod
import android.view.View
import androidx.lifecycle.ViewModelProviders
import com.gyf.barlibrary.ImmersionBar
import com.solnero.androidpdfchanger.R
import com.solnero.androidpdfchanger.databinding.AtyTxtReaderBinding
import com.solnero.androidpdfchanger.model.localbean.FileOperate
import com.solnero.androidpdfchanger.ui.model.FileResultModel
import com.solnero.androidpdfchanger.utils.FileUtils
import com.solnero.androidpdfchanger.utils.ShareUtil
import com.solnero.androidpdfchanger.utils.SizeUtil
import com.solnero.framework.click.XClickUtil
import com.solnero.framework.utils.ToastUtils
import com.trello.rxlifecycle3.android.ActivityEvent
import io.reactivex.Observable
import io.reactivex.ObservableOnSubscribe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers
import java.io.File

/**
 * <pre>
 *     desc   : Txt文件阅读页面
 * </pre>
 */
class TxtReaderAty : BaseFileAty<AtyTxtReaderBinding>(), View.OnClickListener {
    companion object {
        private const val argOpType = "arg_operate_type"
        private const val argFilePath = "arg_file_path"
        /**
         * The type is stored as a Parcelable extra and cast back to FileOperate in
         * initViewsAndEvents.
         */
        fun newIntent(context: Context, type: FileOperate, filePath: String): Intent {
            val intent = Intent(context, TxtReaderAty::class.java)
            intent.putExtra(argOpType, type)
            intent.putExtra(argFilePath, filePath)
            return intent
        }
    }

    private lateinit var mDataModel: FileResultModel

    /**
     * Stays false until onNext has shown the file content. While false, share and back never write
     * the text view over the file, so a read that failed or has not finished leaves the file
     * untouched.
     */
    private var mContentLoaded = false

    /**
     * The !! throws until initViewsAndEvents has stored the module from the intent.
     */
    override val fileOperate: FileOperate get() {
        return mDataModel.getOperateModule().value!!
    }

    override fun getBinding(): AtyTxtReaderBinding {
        return AtyTxtReaderBinding.inflate(layoutInflater)
    }

    override fun initViewsAndEvents(savedInstanceState: Bundle?) {
        mDataModel = ViewModelProviders.of(this).get(FileResultModel::class.java)
        val moduleType = intent.getParcelableExtra<Parcelable>(argOpType) as FileOperate
        mDataModel.setOperateModule(moduleType)
        // The path extra must be present, because initToolBar builds a File from it. refreshData
        // alone would just skip loading on null.
        mDataModel.setTargetFilePath(intent.getStringExtra(argFilePath))
        // Both calls read the target path, so they must come after it is set.
        initToolBar()
        refreshData()
        viewBinding.tvCopy.setOnClickListener(this)
        viewBinding.tvShare.setOnClickListener(this)
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .statusBarColor(R.color.white)
            .statusBarDarkFont(true)
            .init()
    }

    private fun initToolBar() {
        // Clearing the built-in title leaves tvTitle, set to the file name below, as the only
        // visible title.
        viewBinding.layoutToolbar.toolbar.title = ""
        setSupportActionBar(viewBinding.layoutToolbar.toolbar)
        viewBinding.layoutToolbar.toolbar.setNavigationOnClickListener {
            onBackPressed()
        }
        val file = File(mDataModel.getTargetFilePath().value)
        viewBinding.layoutToolbar.tvTitle.text = file.name
    }

    private fun refreshData() {
        if (mDataModel.getTargetFilePath().value != null) {
            // The observable emits the whole file content as one string and then completes. The
            // read runs on Schedulers.io, results are delivered on the main thread, and
            // bindUntilEvent(DESTROY) stops delivery once the activity is destroyed.
            Observable.create(ObservableOnSubscribe<String> { emitter ->
                var content = SizeUtil.getFileContent(mDataModel.getTargetFilePath().value!!)
                emitter.onNext(content)
                emitter.onComplete()
            }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(object : DisposableObserver<String>() {
                    override fun onNext(content: String) {
                        viewBinding.tvContent.setText(content)
                        mContentLoaded = true
                        // ScrollingMovementMethod lets the TextView itself scroll through long
                        // content.
                        viewBinding.tvContent.movementMethod = ScrollingMovementMethod.getInstance()
                    }

                    override fun onComplete() {
                        dispose()
                    }

                    // A read failure is shown, and the content view keeps its earlier text.
                    override fun onError(e: Throwable) {
                        ToastUtils.showNormal(R.string.error_file_open_failed)
                        dispose()
                    }
                })
        }
    }

    override fun onClick(v: View) {
        // Taps that XClickUtil counts as a fast double click are dropped, so a copy or share is
        // not fired twice.
        if (XClickUtil.isFastDoubleClick(v)) {
            return
        }
        if (v == viewBinding.tvCopy) {
            // Copies whatever the text view currently holds, which is empty if the content has not
            // loaded yet.
            val mClipData = ClipData.newPlainText("text", viewBinding.tvContent.text.toString())
            val cm = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
            cm.setPrimaryClip(mClipData)
            ToastUtils.showSuccess(R.string.string_copy_toase)
        } else if (v == viewBinding.tvShare) {
            // Once loaded, the shown text is written back to the target file first, so the shared
            // file matches what is on screen.
            if (mContentLoaded) {
                FileUtils.saveFile(viewBinding.tvContent.text.toString(), mDataModel.getTargetFilePath().value!!)
            }
            // The file is shared by path whether or not the content loaded, so an unloaded file is
            // shared as it is on disk.
            ShareUtil.shareFile(this, mDataModel.getTargetFilePath().value!!)
        }
    }

    override fun onBackPressed() {
        // The shown text is saved after the base back handling, on every back press with a
        // non-empty path once the content has loaded. The !! requires the path to be set.
        super.onBackPressed()
        if (mContentLoaded && !TextUtils.isEmpty(mDataModel.getTargetFilePath().value!!)) {
            FileUtils.saveFile(viewBinding.tvContent.text.toString(), mDataModel.getTargetFilePath().value!!)
        }
    }

    override fun getPageName(): String {
        return "Txt文件阅读"
    }

}
