/*
 * Screen that gathers PDFs and images into a grid and merges them into one PDF file. PdfMergeModel
 * holds the page state: 1 is normal mode and 2 is edit mode, and its observer swaps the bottom
 * bars and the adapter's edit mode. In normal mode, taps add, preview or open files. In edit mode,
 * taps select items for deletion. The merge button goes through checkVip, then executeMerge, which
 * copies the items into converter beans and runs HdPdfProcessComp. FileConvertModel carries the
 * operate module and target path that both the merge and the result page read. When a merge
 * succeeds while the screen is paused, the result page opens in onResume instead.
 */
package com.solnero.androidpdfchanger.ui.aty.pdf

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View

import androidx.activity.result.ActivityResult
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.gyf.barlibrary.ImmersionBar
import com.solnero.androidpdfchanger.R
import com.solnero.androidpdfchanger.pdfConverter.aty.BaseHdAty
import com.solnero.androidpdfchanger.pdfConverter.preference.PreferenceMgr
import com.solnero.androidpdfchanger.databinding.AtyPdfMergeBinding
import com.solnero.androidpdfchanger.pdfConverter.filemanager.AppFileNameMgr
import com.solnero.androidpdfchanger.filemanager.FileCheckDialog
import com.solnero.androidpdfchanger.filemanager.FileConvertUtil
import com.solnero.androidpdfchanger.pdfConverter.filemanager.interf.PdfProcessCallback
import com.solnero.androidpdfchanger.pdfConverter.filemanager.pdf.HdPdfProcessComp
import com.solnero.androidpdfchanger.pdfConverter.filemanager.pdf.PSPDFKitMgr
import com.solnero.androidpdfchanger.image.PhotoChooseUtil
import com.solnero.androidpdfchanger.listener.ItemDragCallback
import com.solnero.androidpdfchanger.model.localbean.FileOperate
import com.solnero.androidpdfchanger.model.localbean.FilePathChange
import com.solnero.androidpdfchanger.model.localbean.PdfFileBean
import com.solnero.androidpdfchanger.sensors.AppSensorsUtil
import com.solnero.androidpdfchanger.sensors.SensorsMgr
import com.solnero.androidpdfchanger.ui.adapter.PdfMergeGridAdapter
import com.solnero.androidpdfchanger.ui.aty.fileoperate.FileConvertResultAty
import com.solnero.androidpdfchanger.ui.aty.fileoperate.FileListAty
import com.solnero.androidpdfchanger.ui.dialog.AddFileImageDlg
import com.solnero.androidpdfchanger.ui.dialog.TipsNormalDlg
import com.solnero.androidpdfchanger.ui.dialog.VipTipsDlg
import com.solnero.androidpdfchanger.ui.model.FileConvertModel
import com.solnero.androidpdfchanger.ui.model.PdfMergeModel
import com.solnero.androidpdfchanger.utils.AppPageUtil
import com.solnero.filemanager.bean.FileEntityV2
import com.solnero.filemanager.util.FileUtils
import com.solnero.framework.base.BaseDialog
import com.solnero.framework.base.SolneRoEvent
import com.solnero.framework.base.interf.OnPositiveClickListener
import com.solnero.framework.click.XClickUtil
import com.solnero.framework.utils.AppManager
import com.solnero.framework.utils.StringUtils
import com.solnero.framework.utils.ToastUtils
import com.luck.picture.lib.PictureSelector
import com.orhanobut.logger.Logger

import java.io.File
import java.util.ArrayList

/**
 * pdf合并页面
 */
class PdfMergeAty : BaseHdAty<AtyPdfMergeBinding>(),
        View.OnClickListener,
        OnItemClickListener,
        PdfMergeGridAdapter.OnMergeClickListener {

    /**
     * Page state LiveData: 1 is normal mode and 2 is edit mode. onItemClick also reads its current
     * value to decide what a tap does.
     */
    private lateinit var mPageModel: PdfMergeModel
    /**
     * Holds the operate module, set to PDF_MERGE at startup, and the target file path.
     * executeMerge, checkVip, the VIP dialogs and FileConvertUtil.onFileConvertSuccess all read
     * them.
     */
    private lateinit var mDataModel: FileConvertModel

    /**
     * Null until initList runs. Most later code dereferences it with !!, so it must be set before
     * any click or event arrives.
     */
    private var mAdapter: PdfMergeGridAdapter? = null

    /**
     * Set together with mResultIntent when a merge succeeds while the activity is paused. onResume
     * clears the flag and starts the stored intent.
     */
    private var needGotoResultPage = false
    private var mResultIntent: Intent? = null
    /**
     * Created and registered as a lifecycle observer in initViewsAndEvents. The back handling and
     * every item click check its isProcessing state to block edits during a merge.
     */
    private lateinit var mHdPdfProcessComp: HdPdfProcessComp

    /**
     * Matched in onActivityResult for the photo picker started by PhotoChooseUtil. The other
     * pickers return through launchActivity callbacks instead.
     */
    private val requestCodeChoosePhoto = 2001

    override fun getBinding(): AtyPdfMergeBinding {
        return AtyPdfMergeBinding.inflate(layoutInflater)
    }

    override fun getPageName(): String {
        return "PDF合并页面"
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .init()
    }

    override fun isBindEventBusHere(): Boolean {
        return true
    }

    /**
     * The processing component is created first because the click handlers and onBackPressed use
     * it. The observer is registered before setPageState(1), so the initial state reaches
     * onPageStateChanged. The merge button starts disabled until checkList sees enough files.
     */
    override fun initViewsAndEvents(savedInstanceState: Bundle?) {

        mHdPdfProcessComp = HdPdfProcessComp()
        lifecycle.addObserver(mHdPdfProcessComp)
        mDataModel = ViewModelProviders.of(this).get(FileConvertModel::class.java)
        mPageModel = ViewModelProviders.of(this).get(PdfMergeModel::class.java)
        mPageModel.getPageState().observe(this, Observer { pageState: Int ->
            onPageStateChanged(pageState!!)
        })

        mPageModel.setPageState(1)
        mDataModel.setOperateModule(FileOperate.OperateModule.PDF_MERGE)

        viewBinding.tvChoose.setOnClickListener(this)
        viewBinding.tvCancel.setOnClickListener(this)
        viewBinding.ivBack.setOnClickListener(this)
        viewBinding.btnMerge.setOnClickListener(this)
        viewBinding.tvChooseAll.setOnClickListener(this)
        viewBinding.tvDelete.setOnClickListener(this)

        initList()
        viewBinding.btnMerge.isEnabled = false
    }

    /**
     * Detaches the page state observer before the base class tears the activity down.
     */
    override fun onDestroy() {
        mPageModel.getPageState().removeObservers(this)
        super.onDestroy()
    }

    /**
     * Delivers a result that arrived while the screen was paused. It closes any open
     * FileConvertResultAty first, so only one result page exists, then opens the new one and
     * closes this screen.
     */
    override fun onResume() {
        super.onResume()
        if (needGotoResultPage) {
            needGotoResultPage = false
            AppManager.getInstance().finishActivity(FileConvertResultAty::class.java)
            startActivity(mResultIntent)
            finish()
        }
    }

    /**
     * Builds a grid of SPAN_COUNT (3) columns around an adapter that starts with null data. It
     * attaches an ItemTouchHelper driven by ItemDragCallback, and registers this activity as both
     * the merge settings listener and the item click listener.
     */
    private fun initList() {
        val gridLayoutManager = GridLayoutManager(this, SPAN_COUNT)
        viewBinding.recyclerView.layoutManager = gridLayoutManager

        mAdapter = PdfMergeGridAdapter(null)
        viewBinding.recyclerView.adapter = mAdapter

        val callback: ItemTouchHelper.Callback = ItemDragCallback(mAdapter!!)
        val helper = ItemTouchHelper(callback)
        helper.attachToRecyclerView(viewBinding.recyclerView)

        mAdapter?.setOnMergeClickListener(this)
        mAdapter?.setOnItemClickListener(this)

    }

    /**
     * While a merge is running, back first asks for confirmation. Confirming reports the cancel,
     * stops the component and then runs the normal back handling. Dismissing the dialog leaves the
     * merge running.
     */
    override fun onBackPressed() {
        if (mHdPdfProcessComp.isProcessing()) {
            val dialog: BaseDialog = TipsNormalDlg.newInstance(TipsNormalDlg.TipsDlgData.Builder()
                    .okStr(getString(R.string.str_ok))
                    .cancelStr(getString(R.string.str_cancel))
                    .content(getString(R.string.tips_stop_merge))
                    .cancelable(true)
                    .canceledOnTouchOutside(true)
                    .build())
                    .setOnPositiveClick(object : OnPositiveClickListener {
                        override fun onPositiveClick() {
                            AppSensorsUtil.appMainModuleCancel()
                            mHdPdfProcessComp.stop()
                            super@PdfMergeAty.onBackPressed()
                        }
                    })
            dialog.show(supportFragmentManager, "__cancel_dlg__")
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Values other than 1 and 2 are ignored.
     */
    private fun onPageStateChanged(pageState: Int) {
        when (pageState) {
            1 -> {
                viewBinding.lyBottomNormal.visibility = View.VISIBLE
                viewBinding.lyBottomEdit.visibility = View.GONE

                viewBinding.tvChoose.visibility = View.VISIBLE
                viewBinding.tvCancel.visibility = View.GONE

                // Leaving edit mode runs checkList, so the choose button and the merge button
                // reflect the current list, for example after a delete.
                mAdapter?.setEditMode(false)
                checkList()
            }
            2 -> {
                viewBinding.lyBottomNormal.visibility = View.GONE
                viewBinding.lyBottomEdit.visibility = View.VISIBLE

                viewBinding.tvChoose.visibility = View.GONE
                viewBinding.tvCancel.visibility = View.VISIBLE

                // Entering edit mode clears any earlier selection before showing checkboxes. It
                // then redraws every row and resets the delete and select-all controls to match.
                mAdapter?.apply {
                    this.deselectAll()
                    setEditMode(true)
                    notifyDataSetChanged()
                    onItemStateChanged()
                }
            }
            else -> {}
        }
    }

    /**
     * The choose button is hidden when the adapter is empty. Merge is enabled only when realData
     * holds at least two entries: one file leaves it disabled, two enable it.
     */
    fun checkList() {
        if (mAdapter == null || mAdapter!!.isEmpty()) {
            viewBinding.tvChoose.visibility = View.GONE
        } else {
            viewBinding.tvChoose.visibility = View.VISIBLE
        }
        viewBinding.btnMerge.isEnabled = mAdapter!!.realData.size >= 2
    }

    /**
     * Delete is enabled only when at least one item is selected. The select-all control shows as
     * selected when the adapter reports that every item is selected.
     */
    private fun onItemStateChanged() {
        viewBinding.tvDelete.isEnabled = mAdapter!!.hasSelect()
        viewBinding.tvChooseAll.isSelected = mAdapter!!.isSelectAll
    }

    override fun onClick(v: View) {
        // Drops rapid repeat taps on the same view, so a double tap on merge cannot start two
        // runs.
        if (XClickUtil.isFastDoubleClick(v)) return
        if (v === viewBinding.ivBack) {
            onBackPressed()
        } else if (v === viewBinding.tvChoose) {
            mPageModel.setPageState(2)
        } else if (v === viewBinding.tvCancel) {
            mPageModel.setPageState(1)
        } else if (v === viewBinding.btnMerge) {
            SensorsMgr.trackTask("PDF合并_合并按钮点击")
            // Merges directly only for authorized users. Otherwise checkVip returns false and may
            // show a dialog whose own callback calls executeMerge.
            if (checkVip()) {
                executeMerge()
            }
        } else if (v === viewBinding.tvChooseAll) {
            // 全选
            mAdapter?.toggleSelectAll()
            onItemStateChanged()
        } else if (v === viewBinding.tvDelete) {
            // 删除
            deleteFiles()
        }
    }

    /**
     * 选择pdf页面
     */
    override fun onPDFSettingClick(v: View, item: PdfFileBean, position: Int) {
        // Ignored while a merge is running. Without authorization it shows the VIP dialog instead
        // of the page chooser.
        if (XClickUtil.isFastDoubleItemClick(v, position)) return
        if (mHdPdfProcessComp.isProcessing()) return
        if (PreferenceMgr.getInstance().isAuth) {
            launchActivity(PdfPageAty.newIntent(this, item)) { it: ActivityResult? ->
                var data: Intent? = null
                if (it != null) {
                    data = it.data
                }
                // A cancelled or empty result leaves the item's page choices unchanged. On
                // success, both page lists are stored, but executeMerge only copies choosePages
                // into the merge bean.
                if (it != null && it.resultCode == Activity.RESULT_OK && data != null) {
                    item.choosePages = PdfPageAty.getChoosePageList(data)
                    item.resultPages = PdfPageAty.getResultPageList(data)
                    mAdapter?.notifyItemChanged(position)
                }
            }
        } else {
            val dlg = VipTipsDlg.newInstanceForMergeV2(mDataModel.getOperateModule().value!!)
            dlg.show(supportFragmentManager, "__file_edit_vip_dlg__")
        }
    }

    /**
     * 设置图片尺寸
     */
    override fun onImageSettingClick(v: View, item: PdfFileBean, position: Int) {
        // Opens the size setting with the item's current size type.
        if (XClickUtil.isFastDoubleItemClick(v, position)) return
        if (mHdPdfProcessComp.isProcessing()) return
        val imageSize: Int = item.imagePageSizeType
        launchActivity(PdfImgSettingSizeAty.newIntent(this, imageSize))
        { it: ActivityResult? ->
            var data: Intent? = null
            if (it != null) {
                data = it.data
            }
            // If the result lacks "arg_value", the previous size type is kept. The bean is looked
            // up again by position in the adapter data rather than taken from the item argument.
            if (it != null && it.resultCode == Activity.RESULT_OK && data != null) {
                val bean = mAdapter!!.data[position]
                bean.imagePageSizeType = data.getIntExtra("arg_value", imageSize)
                mAdapter!!.notifyItemChanged(position)
            }
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (XClickUtil.isFastDoubleItemClick(view, position)) return
        if (mHdPdfProcessComp.isProcessing()) return
        // In normal mode, the add tile opens the add dialog, an image opens the preview and a PDF
        // opens in PSPDFKit with its stored password. In edit mode, a tap toggles the item's
        // selection, then refreshes that row and the bottom bar.
        val item = mAdapter?.getItem(position)
        when (mPageModel.getPageState().value) {
            1 -> {
                // 普通模式，添加或预览
                if (item != null) {
                    if (item.isSpecialAddShow) {
                        addFile()
                    } else {
                        if (item.fileEntity.isImage) {
                            previewPhoto(position)
                        } else {
                            PSPDFKitMgr.launchPdfActivity(this, File(item.fileEntity.path),
                            item.fileEntity.pwd, false, null)
                        }
                    }
                }
            }
            2 -> {
                // 编辑模式，切换选中状态
                if (item != null) {
                    item.isSelect = !item.isSelect
                }
                mAdapter?.notifyItemChanged(position)
                onItemStateChanged()
            }
        }
    }

    /**
     * Offers photos or a PDF. Both paths first request storage read and write permission, and the
     * denial callback does nothing. Chosen photos arrive in onActivityResult. A chosen PDF arrives
     * as the "key_file_item" parcelable and is appended as a new item, followed by checkList.
     */
    private fun addFile() {
        val dlg = AddFileImageDlg()
                .setOnChooseListener(object : AddFileImageDlg.OnChooseListener {

                    override fun onChoosePhoto() {
                        appRequestPermissions(arrayOf("android.permission.WRITE_EXTERNAL_STORAGE",
                                "android.permission.READ_EXTERNAL_STORAGE"),
                                { uncheckedList: ArrayList<String> -> }) {
                            // Limits the picker to getMaxAvailableChooseCount so the photo total
                            // stays within its cap.
                            PhotoChooseUtil.chooseMultiplePhotos(this@PdfMergeAty, getMaxAvailableChooseCount(),
                                    requestCodeChoosePhoto)
                        }
                    }

                    override fun onChoosePdf() {
                        appRequestPermissions(arrayOf("android.permission.WRITE_EXTERNAL_STORAGE",
                                "android.permission.READ_EXTERNAL_STORAGE"),
                                { uncheckedList: ArrayList<String> -> }) {
                            launchActivity(FileListAty.newIntent(this@PdfMergeAty,
                                    FileOperate.OperateModule.PDF_MERGE, "PDF合并"),
                                    { it: ActivityResult? ->
                                        var data: Intent? = null
                                        if (it != null) {
                                            data = it.data
                                        }
                                        if (it != null && it.resultCode == Activity.RESULT_OK && data != null) {
                                            val item = PdfFileBean()
                                            item.fileEntity = data.getParcelableExtra<FileEntityV2>("key_file_item")
                                            Logger.i("==========PdfMergeAty=========$item")
                                            mAdapter?.addNewItem(item)
                                            checkList()
                                        }
                                    })
                        }
                    }
                })
        dlg.show(supportFragmentManager, "__choose_dlg__")
    }

    /**
     * Passes realData and the tapped position to the preview. The adapter data is replaced only
     * when the preview reports a change, using the list it returns.
     */
    private fun previewPhoto(position: Int) {
        val builder = PdfPhotoPreviewAty.IntentBuilder(this)
        launchActivity(builder.previewPhotos(mAdapter!!.realData).currentPosition(position).build())
        { it: ActivityResult? ->
            var data: Intent? = null
            if (it != null) {
                data = it.data
            }
            if (data != null && PdfPhotoPreviewAty.getIsModified(data)) {
                val realData: ArrayList<PdfFileBean>? = PdfPhotoPreviewAty.getOutData(data)
                mAdapter?.updateDatas(realData!!)
            }
        }
    }

    /**
     * 删除选中文件
     */
    private fun deleteFiles() {
        // After confirmation, removes every selected item and redraws the grid. It then switches
        // back to state 1, which reruns checkList so the merge and choose buttons follow the new
        // count.
        val dialog: BaseDialog = TipsNormalDlg.newInstance(TipsNormalDlg.TipsDlgData.Builder()
                .okStr(getString(R.string.str_ok))
                .cancelStr(getString(R.string.str_cancel))
                .content(getString(R.string.tips_delete_file))
                .cancelable(true)
                .canceledOnTouchOutside(true)
                .build())
                .setOnPositiveClick(object : OnPositiveClickListener {
                    override fun onPositiveClick() {
                        mAdapter?.removeDeletedDatas(mAdapter?.selectedDatas!!)
                        mAdapter?.notifyDataSetChanged()
                        mPageModel.setPageState(1)
                    }
                })
        dialog.show(supportFragmentManager, "__tips_delete_dlg__")
    }

    /**
     * Without authorization, only the first two entries of realData are merged: with five files,
     * only indices 0 and 1. This path needs at least two entries, which the merge button's enabled
     * rule ensures.
     */
    private fun getMergeList(): ArrayList<PdfFileBean> {
        val list = ArrayList<PdfFileBean>()
        if (!PreferenceMgr.getInstance().isAuth) {
            list.add(mAdapter!!.realData[0])
            list.add(mAdapter!!.realData[1])
        } else {
            list.addAll(mAdapter!!.realData)
        }
        return list
    }

    /**
     * Runs in this order: report the start, lock the UI, make sure the module's output directory
     * exists, then store a generated file name as the target. The target path is read back from
     * mDataModel with !!, so setTargetFilePath has to come before pdfMergeV2.
     */
    private fun executeMerge() {
        val dataList = getMergeList()
        AppSensorsUtil.appMainModuleStart(SENSORS_MODULE)
        onMergeStart()
        val path = mDataModel.getOperateModule().value!!.getOutFileDir()
        val dir = File(path)
        if (!dir.exists()) dir.mkdirs()
        mDataModel.setTargetFilePath(AppFileNameMgr.getPdfMergeName())
        // The merge takes the program's bean: the file, its page size type and its chosen pages.
        val mergeList = dataList.mapTo(ArrayList()) {
            // Only three fields are copied: fileEntity, imagePageSizeType and choosePages. Nothing
            // else on the grid item reaches the merge.
            com.solnero.androidpdfchanger.pdfConverter.bean.PdfFileBean().apply { fileEntity = it.fileEntity; imagePageSizeType = it.imagePageSizeType; choosePages = it.choosePages }
        }
        mHdPdfProcessComp.pdfMergeV2(mergeList, mDataModel.getTargetFilePath().value!!, object
        : PdfProcessCallback {
            override fun onStart() {
                viewBinding.btnMerge.text = getString(R.string.merge_process)
            }

            // Re-enables the UI through onMergeFailed, so the user can retry with the same list.
            override fun onProcessFailed(code: Int, msg: String) {
                onMergeFailed()
                ToastUtils.showNormal(R.string.error_file_merge)
                AppSensorsUtil.appMainModuleFailed()
            }

            override fun onProcessProgress(progress: Int) {}
            // Builds the result intent from mDataModel's state. If the screen is visible, it
            // closes any existing result page, opens this one and finishes. If the screen is
            // paused, the intent is stored and onResume performs the same steps later.
            override fun onProcessSuccess() {
                viewBinding.btnMerge.text =
                        getString(R.string.merge_success)
                Logger.i("=================合并成功 isPaused: ${isPaused}")

                val result = FileConvertUtil.onFileConvertSuccess(this@PdfMergeAty, mDataModel)
                mResultIntent = AppPageUtil.showFileConvertResultIntent(this@PdfMergeAty, result)
                AppSensorsUtil.appMainModuleSuccess()
                Logger.i("=================isPaused: ${isPaused}")
                if (!isPaused) {
                    AppManager.getInstance().finishActivity(FileConvertResultAty::class.java)
                    startActivity(mResultIntent)
                    finish()
                } else {
                    needGotoResultPage = true
                }
            }
        })
    }

    /**
     * Disables merge and choose, greys the choose text and disables the adapter, so the list
     * cannot change during processing.
     */
    private fun onMergeStart() {
        viewBinding.btnMerge.isEnabled = false
        viewBinding.tvChoose.isEnabled = false
        viewBinding.tvChoose.setTextColor(ContextCompat.getColor(this, R.color.textGray))
        mAdapter?.setEnable(false)
    }

    /**
     * Undoes onMergeFailed's counterpart onMergeStart and restores the start label on the merge
     * button.
     */
    private fun onMergeFailed() {
        viewBinding.btnMerge.isEnabled = true
        viewBinding.tvChoose.isEnabled = true
        viewBinding.tvChoose.setTextColor(ContextCompat.getColor(this, R.color.textBlackLight))
        viewBinding.btnMerge.setText(R.string.start_merge)
        mAdapter?.setEnable(true)
    }

    /**
     * Returns true only for authorized users. Otherwise it records the paywall event when the
     * module has a name. With more than two files, it shows the count dialog and nothing merges.
     * With two or fewer, a dialog is shown only if checkFileSizeForMerge returns true, and that
     * dialog's onProcess runs executeMerge. Unauthorized calls always return false.
     */
    private fun checkVip(): Boolean {
        if (PreferenceMgr.getInstance().isAuth) return true
        if (!TextUtils.isEmpty(mDataModel.getOperateModule().value?.name ?: null))
            SensorsMgr.trackTask("${mDataModel.getOperateModule().value?.name ?: null}付费弹窗弹出展示")
        val count = mAdapter!!.realData.size
        if (count > 2) {
            val dlg = VipTipsDlg.newInstanceForMerge(
                    mDataModel.getOperateModule().value!!,
                    count)
            dlg.show(supportFragmentManager, "__file_count_vip_dlg__")
        } else {
            val dataList = getMergeList()
            if (FileCheckDialog.checkFileSizeForMerge(this, dataList)) {
                val dlg = VipTipsDlg.newInstanceForMerge(mDataModel.getOperateModule().value!!,
                        count)
                        .setOnTipsVipListener(object : VipTipsDlg.OnTipsVipListener {
                            override fun onProcess() {
                                executeMerge()
                            }

                            override fun onCashierShow() {}
                        })
                dlg.show(supportFragmentManager, "__file_page_vip_dlg__")
            }
        }
        return false
    }

    /**
     * Converts each picked photo into an image FileEntityV2 with a fresh session id and values
     * read from the file. The whole batch is added at once, and then checkList updates the
     * buttons.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == requestCodeChoosePhoto && resultCode == Activity.RESULT_OK) {
            val resultList = PictureSelector.obtainMultipleResult(data)
            val list = ArrayList<PdfFileBean>()
            for (it in resultList) {
                val file = File(PhotoChooseUtil.getRealPath(it))
                val item = PdfFileBean()
                item.fileEntity = FileEntityV2.Builder()
                        .id(StringUtils.newSession())
                        .name(file.name)
                        .size(file.length())
                        .path(file.absolutePath)
                        .isDir(false)
                        .isImage(true)
                        .time(file.lastModified())
                        .type(FileUtils.getFileSuffix(file.name))
                        .build()
                list.add(item)
            }
            mAdapter?.addNewItems(list)
            checkList()
        }
    }

    /**
     * Remaining room under a cap of 200 photos: 30 photos already in the grid leave 170.
     */
    private fun getMaxAvailableCount(): Int {
        return mAdapter!!.photoCount.let {
            200 - it
        }
    }

    /**
     * A single pick is further limited to 50: 30 existing photos give 50, and 190 give 10.
     */
    private fun getMaxAvailableChooseCount(): Int {
        return getMaxAvailableCount().coerceAtMost(50)
    }

    /**
     * Event 130 carries a FilePathChange. The first item whose path equals origPath takes the new
     * path and a name derived from that path, and the loop index is the position whose row is
     * refreshed.
     */
    override fun onXEventRecv(event: SolneRoEvent<*>) {
        super.onXEventRecv(event)
        when (event.eventCode.toInt()) {
            130 -> {
                val change = event.data as FilePathChange
                var index = 0
                for (item in mAdapter!!.data) {
                    if (item.fileEntity.path == change.origPath) {
                        item.fileEntity.path = change.newPath
                        item.fileEntity.name = File(change.newPath).name
                        break
                    }
                    index++
                }
                mAdapter!!.notifyItemChanged(index)
            }
            else -> {}
        }
    }

    companion object {

        /**
         * Number of grid columns used by initList.
         */
        private const val SPAN_COUNT = 3

        /**
         * Module name passed to appMainModuleStart when a merge begins.
         */
        private const val SENSORS_MODULE = "主功能_PDF合并"
    }
}
