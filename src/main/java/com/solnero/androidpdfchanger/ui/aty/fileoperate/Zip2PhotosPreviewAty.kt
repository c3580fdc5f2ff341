/*
 * Shows the images inside a zip archive as swipeable pages with a "current/total" counter. Once
 * storage permissions are granted, it uses a photo list the caller placed in the static
 * mPreviewPhotos when that list is non-empty. Otherwise it extracts the archive into a per-archive
 * folder and adds each extracted picture to the pager as it arrives, or scans that folder if it
 * could not be cleared. Extraction and scanning run on an io thread, deliver files on the main
 * thread, and stop at the activity's destroy event. The right title button hands the adapter's
 * list to Zip2PhotosSaveAty through a static field and opens it with the operate type and path
 * read back from the view model.
 */
package com.solnero.androidpdfchanger.ui.aty.fileoperate

import android.Manifest
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager.widget.ViewPager
import com.gyf.barlibrary.ImmersionBar
import com.solnero.androidpdfchanger.R
import com.solnero.androidpdfchanger.pdfConverter.aty.BaseHdAty
import com.solnero.androidpdfchanger.constant.Constant
import com.solnero.androidpdfchanger.pdfConverter.preference.PreferenceMgr
import com.solnero.androidpdfchanger.databinding.AtyZipPhotoPreviewBinding
import com.solnero.androidpdfchanger.pdfConverter.filemanager.AppDirMgr
import com.solnero.androidpdfchanger.model.localbean.FileOperate
import com.solnero.androidpdfchanger.sensors.SensorsMgr
import com.solnero.androidpdfchanger.ui.adapter.PhotoPreviewAdapter
import com.solnero.androidpdfchanger.ui.dialog.GuidePreviewPhotoDlg
import com.solnero.androidpdfchanger.ui.model.FileResultModel
import com.solnero.androidpdfchanger.utils.ZipUtils
import com.solnero.filemanager.FileTraversalTool
import com.solnero.filemanager.bean.PhotoItem
import com.solnero.filemanager.util.FileUtils
import com.solnero.framework.base.BaseDialog
import com.solnero.framework.click.XClickUtil
import com.solnero.framework.utils.ExceptionUtil
import com.solnero.framework.utils.StringUtils
import com.solnero.framework.utils.ToastUtils
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.tools.MediaUtils
import com.orhanobut.logger.Logger
import com.trello.rxlifecycle3.android.ActivityEvent
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers
import java.io.File

class Zip2PhotosPreviewAty : BaseHdAty<AtyZipPhotoPreviewBinding>(),
    PhotoPreviewAdapter.OnCallBackListener {

    companion object {
        private const val argOpType = "arg_operate_type"
        private const val argFilePath = "arg_file_path"

        /**
         * Static input shared by every instance. The caller sets it before starting this screen.
         * When it is non-null and non-empty, extraction is skipped and the save button text is
         * blanked.
         */
        var mPreviewPhotos: ArrayList<PhotoItem>? = null

        /**
         * The operate type is read back with getParcelableExtra in initViewsAndEvents, so it must
         * travel as a Parcelable extra.
         */
        fun newIntent(context: Context, type: FileOperate, filePath: String): Intent {
            val intent = Intent(context, Zip2PhotosPreviewAty::class.java)
            intent.putExtra(argOpType, type)
            intent.putExtra(argFilePath, filePath)
            return intent
        }
    }

    private lateinit var mDataModel: FileResultModel
    private var mPhotoPageAdapter: PhotoPreviewAdapter? = null
    /**
     * Kept in a field so onDestroy can stop a scan that is still running. It is created on the io
     * thread inside executeRefresh.
     */
    private var mFileTraversalToolSpecial: FileTraversalTool? = null
    private val requestCodePermissionFile = 9955
    /**
     * Absolute path of the extraction folder. It is set in checkPermissionFile before either
     * zip2photos or executeRefresh runs, and both dereference it with !!.
     */
    private var mZipDir: String? = null

    override fun getBinding() = AtyZipPhotoPreviewBinding.inflate(layoutInflater)

    override fun initViewsAndEvents(savedInstanceState: Bundle?) {
        val filePath = intent.getStringExtra(argFilePath)
        // The view model keeps the operate type and target path. The save button and zip2photos
        // later read both back with !!, so they must be set here first.
        mDataModel = ViewModelProviders.of(this).get(FileResultModel::class.java)
        mDataModel.setOperateModule(intent.getParcelableExtra(argOpType))
        mDataModel.setTargetFilePath(filePath)

        val fileName = FileUtils.getFileNameWithoutSuffix(File(filePath).name)
        // The permission outcome decides whether pages are loaded or the screen is closed.
        checkPermissionFile()

        viewBinding.titleBar.setTitle(fileName)

        // For example, a caller that passed three photos gets a blank right title button, while an
        // archive opened without photos shows the save_to_sd text.
        if (mPreviewPhotos == null || mPreviewPhotos!!.isEmpty()) {
            viewBinding.titleBar.setTvRight(R.string.save_to_sd)
        } else {
            //不需要显示保存至相册
            viewBinding.titleBar.setTvRight("")
        }

        viewBinding.titleBar.setOnLeftClickListener {
            if (XClickUtil.isFastDoubleClick(it)) return@setOnLeftClickListener
            onBackPressed()
        }
        viewBinding.titleBar.setOnRightClickListener {
            if (XClickUtil.isFastDoubleClick(it)) return@setOnRightClickListener
            // No adapter exists until the first page has been built, for example before the first
            // extracted picture arrives, so a tap before then does nothing.
            if (mPhotoPageAdapter == null) return@setOnRightClickListener
            SensorsMgr.trackTask("转换完成_保存至相册点击")
            // The list goes through a static field rather than the intent, and it is the same list
            // object the pager is displaying.
            Zip2PhotosSaveAty.mPhotoList = mPhotoPageAdapter!!.data
            val intent = Zip2PhotosSaveAty.newIntent(
                this,
                mDataModel.getOperateModule().value!!,
                mDataModel.getTargetFilePath().value!!
            )
            startActivity(intent)
        }
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .statusBarColor(R.color.white)
            .statusBarDarkFont(true)
            .init()
    }

    override fun onPhotoClicked() {
    }

    override fun onDestroy() {
        // Stops a traversal still in progress before the base class tears down.
        mFileTraversalToolSpecial?.stop()
        super.onDestroy()
    }

    /**
     * Builds a new adapter over the given list, jumps to the first page and shows the guide. With
     * five photos the counter starts at "1/5". In zip2photos this runs only for the first picture,
     * because every later picture finds the adapter already created.
     */
    private fun initList(previewPhotos: ArrayList<PhotoItem>) {
        mPhotoPageAdapter = PhotoPreviewAdapter(previewPhotos, this)
        viewBinding.viewPager.adapter = mPhotoPageAdapter
        viewBinding.viewPager.currentItem = 0
        viewBinding.tvNumber.text = "1/${mPhotoPageAdapter!!.count}"
        viewBinding.viewPager.addOnPageChangeListener(object :
            ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                // Uses the pager's currentItem rather than the position argument. Selecting the
                // third of five pages shows "3/5".
                viewBinding.tvNumber.text = "${viewBinding.viewPager.currentItem + 1}/${mPhotoPageAdapter!!.count}"
            }
        })

        showGuide()
    }

    private fun checkPermissionFile() {
        appRequestPermissions(
            arrayOf(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
            ),
            denied = {
                finish()
            }) {


            // With no photos handed in, the archive is extracted into a folder named after the
            // file under the zip image directory. A folder left for this archive name is cleared
            // and the archive unzipped again; it is re-scanned as it is only if it cannot be cleared.
            if (mPreviewPhotos == null || mPreviewPhotos!!.isEmpty()) {
                val fileName =
                    FileUtils.getFileNameWithoutSuffix(File(mDataModel.getTargetFilePath().value!!).name)
                val dir = File(
                    AppDirMgr.getCurAppDirService().zipImageDir,
                    fileName
                )
                // Set before either branch runs, because both extraction and scanning target this
                // folder.
                mZipDir = dir.absolutePath

                if (!dir.exists() || dir.deleteRecursively()) {
                    dir.mkdirs()
                    //开始解压并刷新
                    zip2photos()
                } else {
                    //刷新
                    executeRefresh()
                }


            } else {
                initList(mPreviewPhotos!!)
            }
        }
    }

    private fun showGuide() {
        // The guide appears while the stored flag is true. Dismissing it clears the flag so later
        // previews skip it, while a cancel leaves the flag set.
        if (PreferenceMgr.getInstance().commonPreference.isShowGuidePreviewPhoto) {
            val guideDlg =
                GuidePreviewPhotoDlg.newInstance().setOnDismissListener(object :
                    BaseDialog.OnDismissListener {
                    override fun onDismiss() {
                        PreferenceMgr.getInstance().commonPreference.saveShowGuidePreviewPhoto(false)
                    }

                    override fun onCancel() {

                    }

                })
            guideDlg.show(supportFragmentManager, "__guide_dlg__")
        }
    }

    private fun executeRefresh() {
        Observable.create(object : ObservableOnSubscribe<File> {
            override fun subscribe(emit: ObservableEmitter<File>) {
                val types = ArrayList<String>()
                // Only files whose suffix is in the picture support list are reported by the
                // traversal.
                types.addAll(Constant.FileType.PICTURE.getSupportType())

                mFileTraversalToolSpecial =
                    FileTraversalTool(this@Zip2PhotosPreviewAty, mZipDir!!, types)
                mFileTraversalToolSpecial?.setNotifyScanner(false)
                // Bridges traversal callbacks to the emitter: each file found becomes onNext and
                // the end becomes onComplete. Directory and database callbacks are ignored.
                mFileTraversalToolSpecial?.setTraversalListener(
                    object : FileTraversalTool.TraversalListener {
                        override fun onComplete() {
                            emit.onComplete()
                        }

                        override fun onProgress(file: File) {
                            emit.onNext(file)
                        }

                        override fun onDirChange(dir: File?) {

                        }

                        override fun onFileDbChanged() {

                        }
                    })
                mFileTraversalToolSpecial?.traversal()
            }

        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .compose(this.bindUntilEvent(ActivityEvent.DESTROY))
            .subscribe(object : DisposableObserver<File>() {

                // Collects items on the main thread across onNext calls. The pager is built once,
                // at completion, unlike zip2photos which adds pages one by one.
                val list = ArrayList<PhotoItem>()

                override fun onNext(file: File) {
                    // Size is read through a Uri when the path is a content string and otherwise
                    // from the file path. Index 0 is passed as width and index 1 as height.
                    val imageSize: IntArray = if (PictureMimeType.isContent(file.absolutePath)) {
                        MediaUtils.getImageSizeForUri(this@Zip2PhotosPreviewAty, Uri.parse(file.absolutePath))
                    } else {
                        MediaUtils.getImageSizeForUrl(file.absolutePath)
                    }
                    // Each item gets a fresh id from newSession, so two files with the same name
                    // still get distinct ids.
                    val item = PhotoItem.Builder()
                        .id(StringUtils.newSession())
                        .name(file.name)
                        .size(file.length())
                        .path(file.absolutePath)
                        .time(file.lastModified())
                        .width(imageSize[0])
                        .height(imageSize[1])
                        .type(FileUtils.getFileSuffix(file.name))
                        .build()

                    list.add(item)
                }

                override fun onError(e: Throwable) {
                    dispose()
                }

                override fun onComplete() {
                    dispose()
                    // If nothing was found, the pager is built over an empty list and the counter
                    // shows "1/0".
                    initList(list)
                }
            })
    }


    private fun zip2photos() {
        // The loading dialog stays up until onComplete or onError hides it.
        showLoadDialog(R.string.tips_unzip_processing)
        // unzipFile runs on the io thread and emits each extracted file through the listener.
        // Completion is signalled only after it returns. Any exception is logged and turned into
        // onError.
        Observable.create<File> { _it ->
            try {
                ZipUtils.unzipFile(
                    mDataModel.getTargetFilePath().value!!,
                    mZipDir,
                    ZipUtils.ZipListener { file ->
                        _it.onNext(file)
                    })
                _it.onComplete()
            } catch (e: Exception) {
                ExceptionUtil.printException(e, TAG, "zip2photos")
                _it.onError(e)
            }
        }.compose(this.bindUntilEvent(ActivityEvent.DESTROY))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : DisposableObserver<File>() {
                override fun onComplete() {
                    hideLoadDialog()
                    ToastUtils.showSuccess(R.string.unzip_success)
                }

                override fun onNext(file: File) {
                    // Only picture files are shown, as in the re-scan of executeRefresh.
                    if (!Constant.FileType.PICTURE.containsType(FileUtils.getFileSuffix(file.name))) return
                    val imageSize: IntArray = if (PictureMimeType.isContent(file.absolutePath)) {
                        MediaUtils.getImageSizeForUri(this@Zip2PhotosPreviewAty, Uri.parse(file.absolutePath))
                    } else {
                        MediaUtils.getImageSizeForUrl(file.absolutePath)
                    }
                    val item = PhotoItem.Builder()
                        .id(StringUtils.newSession())
                        .name(file.name)
                        .size(file.length())
                        .path(file.absolutePath)
                        .time(file.lastModified())
                        .width(imageSize[0])
                        .height(imageSize[1])
                        .type(FileUtils.getFileSuffix(file.name))
                        .build()

                    // After the first page exists, each new picture is appended to the adapter's
                    // data and announced at the last index. With two pages already shown, the
                    // third is inserted at index 2.
                    if (mPhotoPageAdapter != null) {
                        mPhotoPageAdapter!!.data?.add(item)
                        mPhotoPageAdapter!!.notifyItemInserted(mPhotoPageAdapter!!.count - 1)
                    } else {
                        val list = ArrayList<PhotoItem>()
                        list.add(item)
                        initList(list)
                    }
                    // Refreshed on every picture, because the page listener fires only on page
                    // changes. A user still on page one sees "1/2" and then "1/3" as pictures
                    // arrive.
                    viewBinding.tvNumber.text =
                        "${viewBinding.viewPager.currentItem + 1}/${mPhotoPageAdapter!!.count}"
                }

                override fun onError(e: Throwable) {
                    // Pages already added before the failure stay in the pager.
                    Logger.e("===========$e")
                    hideLoadDialog()
                    ToastUtils.showNormal(R.string.unzip_failed)
                }

            })
    }

    override fun getPageName() = "Zip解压成图片"
}
