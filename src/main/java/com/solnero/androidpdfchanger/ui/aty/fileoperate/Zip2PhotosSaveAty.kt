/*
 * Shows the pictures inside a zip archive in a three-column selectable grid and copies the chosen
 * ones into a DCIM subfolder. initViewsAndEvents reads the intent extras into FileResultModel and
 * asks for storage permissions. On grant, it either shows the static mPhotoList or extracts the
 * archive into a per-archive folder (zip2photos), scans that folder (executeRefresh) and builds
 * the grid in initList. Selection lives in the adapter, and onItemStateChanged syncs the buttons
 * and the title text after every change. Export runs copy2DCIM on an io thread and closes the page
 * on success; all Rx work is bound until DESTROY.
 */
package com.solnero.androidpdfchanger.ui.aty.fileoperate

import android.Manifest
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.view.View

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.gyf.barlibrary.ImmersionBar
import com.solnero.androidpdfchanger.R
import com.solnero.androidpdfchanger.pdfConverter.aty.BaseHdAty
import com.solnero.androidpdfchanger.constant.Constant
import com.solnero.androidpdfchanger.databinding.AtyZipPhotoSaveBinding
import com.solnero.androidpdfchanger.pdfConverter.filemanager.AppDirMgr
import com.solnero.androidpdfchanger.model.localbean.FileOperate
import com.solnero.androidpdfchanger.sensors.SensorsMgr
import com.solnero.androidpdfchanger.ui.adapter.PhotoGridZipAdapter
import com.solnero.androidpdfchanger.ui.model.FileResultModel
import com.solnero.androidpdfchanger.ui.widget.GridDividerItemDecoration
import com.solnero.androidpdfchanger.utils.ZipUtils
import com.solnero.filemanager.FileTraversalTool
import com.solnero.filemanager.bean.PhotoItem
import com.solnero.filemanager.util.FileScannerUtil
import com.solnero.filemanager.util.FileUtils
import com.solnero.framework.click.XClickUtil
import com.solnero.framework.utils.ExceptionUtil
import com.solnero.framework.utils.StringUtils
import com.solnero.framework.utils.ToastUtils
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.tools.MediaUtils
import com.orhanobut.logger.Logger
import com.trello.rxlifecycle3.android.ActivityEvent

import io.reactivex.Observable
import io.reactivex.ObservableOnSubscribe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers

import java.io.File

class Zip2PhotosSaveAty : BaseHdAty<AtyZipPhotoSaveBinding>(), OnItemClickListener {
    /**
     * Holds the operate module and the target archive path; assigned first in initViewsAndEvents,
     * before the preview button, copy2DCIM, checkPermissionFile and zip2photos read it.
     */
    private lateinit var mDataModel: FileResultModel
    /**
     * Created in initList, which builds a new adapter each time it runs; stays null until a list
     * or a folder scan reaches initList.
     */
    private var mAdapter: PhotoGridZipAdapter? = null

    /**
     * Absolute path of the extraction folder, zipImageDir plus the archive name without its
     * suffix, e.g. "/a/holiday.zip" gives "<zipImageDir>/holiday"; set in the permission callback
     * before zip2photos or executeRefresh reads it.
     */
    private var mZipDir: String? = null
    /**
     * Kept as a field so that onDestroy can stop a traversal that is still running.
     */
    private var mFileTraversalToolSpecial: FileTraversalTool? = null

    override fun getPageName(): String {
        return "Zip\u89e3\u538b\u6210\u56fe\u7247"
    }

    override fun getBinding(): AtyZipPhotoSaveBinding {
        return AtyZipPhotoSaveBinding.inflate(layoutInflater)
    }

    override fun initViewsAndEvents(savedInstanceState: Bundle?) {
        // The path extra set by newIntent; the title is the archive's file name without its
        // suffix, e.g. "holiday" for "holiday.zip".
        val filPath = intent.getStringExtra(argFilePath)
        mDataModel = ViewModelProviders.of(this).get(FileResultModel::class.java)
        mDataModel.setOperateModule(intent.getParcelableExtra(argOpType))
        mDataModel.setTargetFilePath(filPath)
        val name = FileUtils.getFileNameWithoutSuffix(File(filPath).name)

        // The preview button is shown when no static list was handed in and hidden when mPhotoList
        // already has items.
        if (mPhotoList == null || mPhotoList!!.isEmpty()) {
            viewBinding.btnPreview.visibility = View.VISIBLE
        } else {
            viewBinding.btnPreview.visibility = View.GONE
        }


        // The grid is filled only from the permission-granted callback, so items appear only after
        // the user grants storage access.
        checkPermissionFile()

        viewBinding.titleBar.setTitle(name)

        // 左侧标题返回
        viewBinding.titleBar.setOnLeftClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // isFastDoubleClick drops a repeated tap on the same view; each handler here uses
                // it, so one press runs one action.
                if (XClickUtil.isFastDoubleClick(v)) {
                    return
                }
                onBackPressed()
                
            }
        })
        viewBinding.titleBar.setOnRightClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                if (XClickUtil.isFastDoubleClick(v)) {
                    return
                }
                // The right title button switches between selecting all and none;
                // onItemStateChanged then updates its label and the bottom buttons.
                mAdapter?.toggleSelectAll()
                onItemStateChanged()
                
            }
        })

        viewBinding.btnExport.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                if (XClickUtil.isFastDoubleClick(v)) {
                    return
                }
                copy2DCIM()
                
            }
        })
        viewBinding.btnPreview.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                if (XClickUtil.isFastDoubleClick(v)) {
                    return
                }

                // The selected items reach the preview through the static mPreviewPhotos, which is
                // set before startActivity so the new page finds them.
                val intent = Zip2PhotosPreviewAty.newIntent(
                    this@Zip2PhotosSaveAty,
                    mDataModel.getOperateModule().value!!,
                    mDataModel.getTargetFilePath().value!!
                )
                Zip2PhotosPreviewAty.mPreviewPhotos = mAdapter!!.getSelectedDatas()
                startActivity(intent)
                
            }
        })
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .statusBarColor(R.color.white)
            .statusBarDarkFont(true)
            .init()
    }


    override fun onDestroy() {
        // Stops the folder scan before the activity is torn down, so it does not keep calling back
        // into a dead page.
        mFileTraversalToolSpecial?.stop()
        super.onDestroy()
    }

    private fun initList(previewPhotos: ArrayList<PhotoItem>) {
        // Three columns per row.
        val gridLayoutManager = GridLayoutManager(this, 3)
        viewBinding.recyclerView.run {
            layoutManager = gridLayoutManager
        }

        // The spacing between cells is the dimens_15 size converted to whole pixels, drawn in a
        // transparent colour.
        val mGridDividerItemDecoration = GridDividerItemDecoration(
            resources.getDimension(R.dimen.dimens_15).toInt(),
            ContextCompat.getColor(this, R.color.transparent)
        )
        viewBinding.recyclerView.addItemDecoration(mGridDividerItemDecoration)

        // 装填数据
        mAdapter = PhotoGridZipAdapter(previewPhotos)
        mAdapter?.editMode = true
        viewBinding.recyclerView.adapter = mAdapter
        mAdapter?.selectAll()
        onItemStateChanged()
        mAdapter?.setOnItemClickListener(this)
    }


    private fun checkPermissionFile() {
        // The first lambda runs on denial and closes the page; the second runs on grant and loads
        // the pictures.
        appRequestPermissions(
            arrayOf(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
            ),
            {
                this@Zip2PhotosSaveAty.finish()
            },
            {
                // A list prefilled in the companion is shown directly, so no unzip or scan takes
                // place.
                if (mPhotoList != null && !mPhotoList.isNullOrEmpty()) {
                    initList(mPhotoList!!)
                } else {
                    // 解压缩操作
                    val filePath = mDataModel.getTargetFilePath().value
                    val zipName = FileUtils.getFileNameWithoutSuffix(File(filePath!!).name)
                    var appDirS = AppDirMgr.getCurAppDirService()
                    val file = File(appDirS.zipImageDir, zipName)
                    mZipDir = file.absolutePath
                    // A folder left for this archive name is cleared and the archive unzipped
                    // again; its files are listed as they are only if it cannot be cleared. The
                    // folder is created first so that unzipFile has a target to write into.
                    if (!file.exists() || file.deleteRecursively()) {
                        file.mkdirs()
                        zip2photos()
                    } else {
                        executeRefresh()
                    }
                }

            })
    }

    /**
     * Derives all button and title state from the adapter. Export and preview are enabled only
     * when at least one item is selected, and the preview stroke and text switch between normal
     * and disabled colours. The right title text offers "select none" when everything is selected
     * and "select all" otherwise.
     */
    private fun onItemStateChanged() {
        if (mAdapter!!.hasSelect()) {
            viewBinding.btnExport.isEnabled = true
            viewBinding.btnPreview.isEnabled = true
            viewBinding.btnPreview.setStrokeColor(
                ContextCompat.getColor(
                    this,
                    R.color.colorNormal
                )
            )
            viewBinding.btnPreview.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.colorNormal
                )
            )
        } else {
            viewBinding.btnExport.isEnabled = false
            viewBinding.btnPreview.isEnabled = false
            viewBinding.btnPreview.setStrokeColor(
                ContextCompat.getColor(
                    this,
                    R.color.divider_CC
                )
            )
            viewBinding.btnPreview.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.textBlackLightDisable
                )
            )
        }
        if (mAdapter!!.isSelectAll) {
            viewBinding.titleBar.tvRight.isSelected = true
            viewBinding.titleBar.tvRight.setText(R.string.string_select_none)
        } else {
            viewBinding.titleBar.tvRight.isSelected = false
            viewBinding.titleBar.tvRight.setText(R.string.string_all_select)
        }


        // With four items selected, export_image2 is formatted with 4; with none, the plain
        // export_image label is used.
        val selectCount = mAdapter!!.selectedDatas.size
        if (selectCount == 0) {
            viewBinding.btnExport.setText(
                R.string.export_image
            )
        } else {
            viewBinding.btnExport.text = getString(R.string.export_image2, selectCount)
        }
    }

    /**
     * Flips isSelect on the tapped item, redraws only that cell, then resyncs the buttons and
     * title.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (XClickUtil.isFastDoubleItemClick(view, position)) {
            return
        }
        val item = mAdapter?.getItem(position)
        if (item != null) {
            item.isSelect = !item.isSelect
        }
        mAdapter?.notifyItemChanged(position)
        onItemStateChanged()
    }


    /**
     * Copies the selected pictures to sdCardDir/DCIM/<fixed subfolder>/<archive name>. For
     * "holiday.zip" the folder ends in "holiday", so exports from the same archive share one
     * folder.
     */
    private fun copy2DCIM() {
        showLoadDialog(R.string.tips_copy_image_processing)
        Observable.create(ObservableOnSubscribe<File> { emit ->
            try {
                // Environment.DIRECTORY_DCIM is the standard "DCIM" folder name.
                val compat = Environment.DIRECTORY_DCIM
                val filePath = mDataModel.getTargetFilePath().value
                val zipName = FileUtils.getFileNameWithoutSuffix(File(filePath!!).name)
                val zipDir = "$compat/xunjie/$zipName"
                var appDirS = AppDirMgr.getCurAppDirService()
                val parentPath = File(appDirS.sdCardDir, zipDir)

                // 保存目录、如果没有就创建
                if (!parentPath.exists()) {
                    parentPath.mkdirs()
                }

                val mSelectedDatas = mAdapter!!.selectedDatas
                // Each selected file keeps its own name in the target folder, and each copy is
                // emitted as soon as it is written.
                for (data in mSelectedDatas!!) {
                    val fileName = data.name
                    val dstFile = File(parentPath, fileName)
                    FileUtils.copyFile(data.path, dstFile.absolutePath)
                    emit.onNext(dstFile)
                }
                emit.onComplete()
            } catch (e: Exception) {
                ExceptionUtil.printException(e, TAG, "copy2DCIM")
                emit.onError(e)
            }
        })
            .compose(bindUntilEvent(ActivityEvent.DESTROY))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : DisposableObserver<File>() {
                // Every copy is media-scanned as it arrives, so it shows up in the gallery even if
                // a later copy fails.
                override fun onNext(value: File) {
                    val fileList = ArrayList<File>()
                    fileList.add(value)
                    FileScannerUtil.scanImageFileList(this@Zip2PhotosSaveAty, fileList)
                }

                // On failure the dialog is closed and a failure toast is shown, but the page stays
                // open.
                override fun onError(e: Throwable) {
                    Logger.e("===========" + e)
                    hideLoadDialog()
                    ToastUtils.showNormal(R.string.export_image_failed)
                }

                // Completion means every selected file was copied; the page then closes.
                override fun onComplete() {
                    hideLoadDialog()
                    ToastUtils.showSuccess(R.string.export_image_success)
                    SensorsMgr.trackTask("导出图片成功");
                    this@Zip2PhotosSaveAty.finish()
                }
            })

    }


    private fun executeRefresh() {
        // Walks mZipDir for files whose types are in Constant.FileType.PICTURE's supported list.
        // It turns the tool's progress and completion callbacks into emissions, and traversal()
        // runs on the io thread because it is called inside create.
        Observable.create(ObservableOnSubscribe<File> { emit ->
            val supportFileTypeList: ArrayList<String> = ArrayList()
            supportFileTypeList.addAll(Constant.FileType.PICTURE.getSupportType())
            mFileTraversalToolSpecial = FileTraversalTool(
                this@Zip2PhotosSaveAty,
                mZipDir!!,
                supportFileTypeList
            )
            mFileTraversalToolSpecial?.setNotifyScanner(false)
            mFileTraversalToolSpecial?.setTraversalListener(object : FileTraversalTool.TraversalListener {
                override fun onComplete() {
                    emit.onComplete()
                }

                override fun onProgress(file: File) {
                    emit.onNext(file)
                }

                override fun onDirChange(file: File?) {
                }

                override fun onFileDbChanged() {
                }
            })
            mFileTraversalToolSpecial?.traversal()
        })
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(bindUntilEvent(ActivityEvent.DESTROY))
            .subscribe(object : DisposableObserver<File>() {
                // Collects one PhotoItem per found file on the main thread; the grid is built only
                // once, from the whole list.
                val list = ArrayList<PhotoItem>()
                override fun onNext(file: File) {
                    var width = 0
                    var height = 0
                    // Content URIs are measured through the resolver-based helper and plain paths
                    // through the path-based one; both return width at index 0 and height at index
                    // 1.
                    if (PictureMimeType.isContent(file.absolutePath)) {
                        val size = MediaUtils.getImageSizeForUri(
                            this@Zip2PhotosSaveAty,
                            Uri.parse(file.absolutePath)
                        )
                        width = size[0]
                        height = size[1]
                    } else {
                        val size = MediaUtils.getImageSizeForUrl(file.absolutePath)
                        width = size[0]
                        height = size[1]
                    }
                    // Each item gets a fresh id from newSession, so a rescan never reuses ids.
                    list.add(PhotoItem.Builder()
                        .id(StringUtils.newSession())
                        .name(file.name)
                        .size(file.length())
                        .path(file.absolutePath)
                        .time(file.lastModified())
                        .width(width)
                        .height(height)
                        .type(FileUtils.getFileSuffix(file.name))
                        .build())
                }

                // A scan error only disposes the observer; no grid is built and no message is
                // shown.
                override fun onError(e: Throwable) {
                    dispose()
                }

                override fun onComplete() {
                    dispose()
                    // Disposes first, so no later callback reaches this observer, then shows the
                    // grid.
                    this@Zip2PhotosSaveAty.initList(list)
                }
            })
    }


    /**
     * Extracts the archive into mZipDir behind a loading dialog; unzipFile reports each extracted
     * file through onProgress, which is emitted as an item.
     */
    private fun zip2photos() {
        showLoadDialog(R.string.tips_unzip_processing)

        Observable.create(ObservableOnSubscribe<File> { emitter ->
            try {
                ZipUtils.unzipFile(mDataModel.getTargetFilePath().value!!, mZipDir, object : ZipUtils.ZipListener {
                    override fun onProgress(value: File) {
                        emitter.onNext(value)
                    }
                })
                // unzipFile returns only after extraction ends, so completion is signalled after
                // the last file.
                emitter.onComplete()
            } catch (e: Exception) {
                ExceptionUtil.printException(e, TAG, "zip2photos")
                emitter.onError(e)
            }
        })
            .compose(bindUntilEvent(ActivityEvent.DESTROY))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : DisposableObserver<File>() {
                val list = ArrayList<PhotoItem>()
                // Each extracted file is logged and measured the same way as in executeRefresh.
                override fun onNext(file: File) {
                    Logger.i("==================== zip2photos  onNext " + file.name)
                    var width = 0
                    var height = 0
                    if (PictureMimeType.isContent(file.absolutePath)) {
                        val size = MediaUtils.getImageSizeForUri(
                            this@Zip2PhotosSaveAty,
                            Uri.parse(file.absolutePath)
                        )
                        width = size[0]
                        height = size[1]
                    } else {
                        val size = MediaUtils.getImageSizeForUrl(file.absolutePath)
                        width = size[0]
                        height = size[1]
                    }
                    list.add(PhotoItem.Builder()
                        .id(StringUtils.newSession())
                        .name(file.name)
                        .size(file.length())
                        .path(file.absolutePath)
                        .time(file.lastModified())
                        .width(width)
                        .height(height)
                        .type(FileUtils.getFileSuffix(file.name))
                        .build())
                }

                // On failure the dialog is hidden and an unzip-failed toast is shown; the grid is
                // not built.
                override fun onError(e: Throwable) {
                    Logger.e("==================== zip2photos  onError $e ")
                    hideLoadDialog()
                    ToastUtils.showNormal(R.string.unzip_failed)
                }

                override fun onComplete() {
                    Logger.i("==================== zip2photos  onComplete ")
                    hideLoadDialog()
                    // The grid is built from the extracted picture files, with all items
                    // preselected by initList.
                    this@Zip2PhotosSaveAty.executeRefresh()
                    ToastUtils.showSuccess(R.string.unzip_success)
                }
            })
    }


    companion object {
        /**
         * Keys shared by newIntent and initViewsAndEvents; the type is read back with
         * getParcelableExtra.
         */
        private const val argOpType = "arg_operate_type"
        private const val argFilePath = "arg_file_path"
        fun newIntent(context: Context, type: FileOperate, filePath: String): Intent {
            val aty = Intent(context, Zip2PhotosSaveAty::class.java)
            aty.putExtra(argOpType, type)
            aty.putExtra(argFilePath, filePath)
            return aty
        }

        /**
         * Shared across instances: a caller that fills it before launching skips the unzip and
         * hides the preview button, and this class only reads it and never resets it.
         */
        var mPhotoList: ArrayList<PhotoItem>? = null
    }

    private val requestCodePermissionFile = 9955
}
