/*
 * Shows the images of one OCR record in a two-column grid and lets the user reorder them, check
 * them in a manage mode, and send them to OCR, PDF merge, puzzle, share, add or delete. Data comes
 * from the activity-scoped viewModel. initView observes its LiveData and pushes results and
 * progress into imageVm, while imageVm's callbacks feed onCheckNumChange and updateSelectAllState
 * back into the title and bottom bar. The manageMode LiveData switches the title, the check button
 * and the drag behaviour. record is filled in initArgs and read with record!! everywhere after
 * that, so initArgs must run before initView, onResume and any click. The record is saved on pause
 * and on back.
 */
package com.solnero.androidpdfchanger.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.GridLayoutManager
import com.solnero.androidpdfchanger.ui.adapter.ImageConvertAdapter
import com.solnero.androidpdfchanger.pdfConverter.dialog.PdfLoadingDialog
import com.solnero.androidpdfchanger.ui.dialog.ConfirmDialog
import com.solnero.androidpdfchanger.ui.dialog.RCUpdateNewFolderDialog
import com.obrodex.frame.base.BaseBindingFragment
import com.solnero.androidpdfchanger.manager.UserManager as AppPrefs
import com.solnero.androidpdfchanger.databinding.TitleBarBinding
import com.solnero.androidpdfchanger.utils.setVisible
import com.solnero.androidpdfchanger.utils.EventTracker
import com.solnero.androidpdfchanger.utils.TrackInfo
import com.solnero.androidpdfchanger.ui.adapter.SpaceItemDecoration
import com.solnero.androidpdfchanger.R
import com.solnero.androidpdfchanger.model.bean.RCOcrRecordBean
import com.solnero.androidpdfchanger.model.bean.RCOcrResultBean
import com.solnero.androidpdfchanger.router.RouterUtils
import com.solnero.androidpdfchanger.ui.dialog.OcrFirstGuideDialog
import com.solnero.androidpdfchanger.utils.PermissionHelper
import com.solnero.androidpdfchanger.utils.QuickToast
import androidx.recyclerview.widget.ItemTouchHelper
import com.solnero.androidpdfchanger.router.RouteHelper

class MultipleImageOcrFragment : BaseBindingFragment<TitleBarBinding>(){
    val toast: QuickToast by lazy { QuickToast(mActivity) }

    private val mFirstGuideDialog by lazy { OcrFirstGuideDialog(mActivity) }
    val imageVm by lazy { ImageAdapter() }
    /**
     * Shown and dismissed only by the dialogLoading observer in initView.
     */
    val mExportProgressPop by lazy { PdfLoadingDialog(mActivity) }
    /**
     * Built once; its onConfirm is replaced on every remove click, so it always acts on the
     * current checked items.
     */
    private val deleteDialog by lazy { ConfirmDialog(mActivity, R.string.filter_default_name, R.string.historical_missing, R.string.sw_delete, colorRes = getColor(
        R.color.os_blue)) }

    /** 上次点击时间 */
    var lastClickTime = 0L

    var shouldSaveOnExit: Boolean = false

    /** 记录信息 */
    var record: RCOcrRecordBean? = null

    override fun getLayoutId() = R.layout.frg_multiple_image

    override fun initArgs(args: Bundle) {
        super.initArgs(args)
        // Falls back to a fresh RCOcrRecordBean when the argument is missing, so later record!!
        // reads do not throw once initArgs has run.
        record = args.getParcelable<RCOcrRecordBean>("record") ?: RCOcrRecordBean()
        args.getBoolean("backToHome", true)
    }

    /**
     * Scoped to the activity, so the same instance and its LiveData are shared by every fragment
     * of that activity.
     */
    val viewModel: ViewModule by activityViewModels()

    /**
     * Has no value until initView sets it to false; readers treat a missing value as default mode
     * through ?: false or != true.
     */
    var manageMode = MutableLiveData<Boolean>()  // 控制布局显示状态

    /**
     * The adapter calls this through imageVm.checkCountListener whenever checks change. It is also
     * called directly when the mode toggles and after a delete. In manage mode the title shows the
     * checked count; otherwise it goes back to the record name.
     */
    var onCheckNumChange: (Int) -> Unit = { checkNum ->
        // 判断当前是否是管理模式
        val isManage = manageMode.value ?: false
        if (isManage) {
            mDataBinding.run {
                tvMiddle.text =
                        String.format(getString(R.string.select_office), checkNum.toString())
                // Dims the bottom bar to 0.3 while nothing is checked, and to 1.0 once at least
                // one item is.
                bottomView.alpha = if (checkNum <= 0) 0.3f else 1.0f
                // Counts as "all selected" only when the checked count equals the list size, e.g.
                // 4 of 4. Then the button offers to unselect.
                btnCheck.isSelected = checkNum == imageVm.getSize()
                if (btnCheck.isSelected) {
                    btnCheck.text = getString(R.string.sw_unselected)
                } else {
                    btnCheck.text = getString(R.string.sw_select)
                }
                // 有选中项时才启用底部按钮
                setActionButtonsEnabled(checkNum > 0)
            }
        } else {
            // Outside manage mode the title falls back to the record name and every action button
            // is re-enabled, whatever the count.
            mDataBinding.tvMiddle.text = record!!.recordName
            mDataBinding.bottomView.alpha = 1f
            setActionButtonsEnabled(true)
        }
        updateSelectAllState()
    }

    /**
     * True when every item in the operate list is already recognised. An empty list also counts as
     * true. The observer in initView switches the OCR button label from it.
     */
    var allCheckedState = MutableLiveData<Boolean>()

    override fun onBackPressed(): Boolean {
        // viewModel.record == true is treated as an OCR task in progress. Leaving then needs
        // confirmation, which cancels the task before saving. Otherwise the record is saved
        // straight away, and navigation to the main page happens only in the save callback.
        if (viewModel.record.value == true) {
            val confirmDialog =
                ConfirmDialog(mActivity, R.string.multi_quit, com.hd.trans.R.string.cancel, R.string.multi_delete)
            confirmDialog.show()
            confirmDialog.onConfirm = {
                viewModel.cancelOcr()
                viewModel.saveRecord(record!!, imageVm.getList()) {
                    RouteHelper.buildRoute("/app/main")
                        .navigation(mActivity)
                }
            }
        } else {
            viewModel.saveRecord(record!!, imageVm.getList()) {
                RouteHelper.buildRoute("/app/main")
                    .navigation(mActivity)
            }
        }
        // Always reports the back press as handled, so navigation happens only through the save
        // callbacks above.
        return true
    }

    override fun initView(dataBinding: TitleBarBinding) {
        val mDataBinding = dataBinding
        // Exposes this fragment to the layout's binding expressions.
        mDataBinding.owner = this

        mDataBinding.run {
            // The long-press tip stays visible until a long press or the close button turns it
            // off.
            rlLongPressTip.setVisible(AppPrefs.showImageLongPressGuide)
            // recycle view
            recyclerView.layoutManager = GridLayoutManager(mActivity, 2)
            // RV Adapter
            val recyclerViewAdapter = ImageConvertAdapter(imageVm)
            recyclerView.adapter = recyclerViewAdapter
            // Gives imageVm a handle to the adapter; the ocrProgress observer refreshes the grid
            // through it.
            imageVm.gridAdapter = recyclerViewAdapter
            // From here on, every change to the checked items updates the title and bottom bar
            // through onCheckNumChange.
            imageVm.checkCountListener = onCheckNumChange
            // 拖动排序
            val moveCallback = ImageMoveCallback(imageVm)
            // The touch callback reports moves to imageVm, which reorders the list the adapter
            // shows.
            moveCallback.itemMoveListener = imageVm
            val itemTouchHelper = ItemTouchHelper(moveCallback)
            itemTouchHelper.attachToRecyclerView(recyclerView)
            imageVm.onListChanged = {
                updateSelectAllState()
            }
            imageVm.setOnModuleItemLongClickListener { holder ->
                rlLongPressTip.setVisible(false)
                // Drag sorting starts only outside manage mode; a long press in manage mode just
                // hides the tip.
                if (manageMode.value != true) {
                    itemTouchHelper.startDrag(holder)
                }
            }
            // A tap opens the result screen in preview mode at the tapped position, with the whole
            // list.
            imageVm.setOnModuleItemClickListener { position ->
                toOcrResult(imageVm.getList(), position, true)
            }
            // RV Decoration
            val backGroundColor = getColor(R.color.os_white_bg)
            val space = resources.getDimensionPixelOffset(R.dimen.base_margin_twenty)
            val spaceItemDecoration = SpaceItemDecoration(
                imageVm,
                space,
                space
            ).apply {
                setColor(backGroundColor)
                resultBean = true
            }
            recyclerView.addItemDecoration(spaceItemDecoration)
            // 背景颜色
            recyclerView.setBackgroundColor(backGroundColor)

            // Replaces the local record with the refreshed bean, so later saves and routes use the
            // latest name and data.
            observe(viewModel.localRecord) { bean ->
                if (bean != null) {
                    record = bean
                    tvMiddle.text = bean.recordName
                }
            }
            observe(viewModel.resultList) { list ->
                imageVm.setList(list)
            }
            observe(viewModel.dialogLoading) { loading ->
                if (loading == true) {
                    mExportProgressPop.show()
                } else {
                    mExportProgressPop.dismiss()
                }
            }
            // Any progress change redraws the whole grid so per-item OCR state stays current.
            observe(viewModel.ocrProgress) {
                imageVm.gridAdapter?.notifyDataSetChanged()
            }
            observe(allCheckedState) { allOcr ->
                tvOcr.setText(if (allOcr == true) R.string.ocr_recognition_result else R.string.ocr_recognize)
            }
            // Dragging is turned off while an OCR task runs and turned back on when it stops.
            observe(viewModel.record) { running ->
                moveCallback.dragEnabled = running != true
            }
            observe(viewModel.toastMessage) { message ->
                toast.showText(message)
            }
            // When OCR finishes, the result screen opens with the operate list from index 0, not
            // in preview mode.
            observe(viewModel.ocrComplete) {
                toOcrResult(imageVm.getOperateList())
            }
            // Re-runs onCheckNumChange with the current checked count, so the title swaps between
            // the count and the record name.
            observe(manageMode) { isManage ->
                btnCheck.setVisible(isManage == true)
                onCheckNumChange(imageVm.checkedList.size)
            }

            // Sets the starting mode; the manageMode observer above then applies the default-mode
            // title and buttons.
            manageMode.value = false
        }
    }

    override fun onViewClick(view: View) {
        // Views are matched by identity against the binding's fields.
        if (view === mDataBinding.tvBack) {
            // 返回按钮
            EventTracker.trackClick("扫描结果", buttonName = "返回")
            onBackPressed()
            return
        }

        // btnDelete leaves manage mode and resets the check button. It is handled before the
        // running-task guard so it still works during OCR, but only after confirming the cancel.
        if (view === mDataBinding.btnDelete) {
            if (viewModel.record.value == true) {
                val confirmDialog =
                    ConfirmDialog(mActivity, R.string.multi_quit, com.hd.trans.R.string.cancel, R.string.multi_delete)
                confirmDialog.show()
                confirmDialog.onConfirm = {
                    viewModel.cancelOcr()
                    // 重置按钮状态
                    mDataBinding.btnCheck.isSelected = false
                    mDataBinding.btnCheck.text = getString(R.string.sw_select)
                    manageMode.value = false
                }
            } else {
                // 任务不进行时关闭，重置批量管理状态
                mDataBinding.btnCheck.isSelected = false
                mDataBinding.btnCheck.text = getString(R.string.sw_select)
                manageMode.value = false
            }
            return
        }

        // Every button handled below is blocked while an OCR task runs.
        if (viewModel.record.value == true) {
            toast.showTextRes(R.string.ocr_processing)
            return
        }

        // 切换默认模式和批量模式
        if (view === mDataBinding.btnManage) {
            EventTracker.trackClick("扫描结果", buttonName = "批量管理")
            val isManage = manageMode.value ?: false
            manageMode.value = !isManage
        } else if (view === mDataBinding.btnCheck) {
            // 全选
            mDataBinding.btnCheck.isSelected = !mDataBinding.btnCheck.isSelected
            if (mDataBinding.btnCheck.isSelected) {
                mDataBinding.btnCheck.text = getString(R.string.sw_unselected)
            } else {
                mDataBinding.btnCheck.text = getString(R.string.sw_select)
            }
            // Checking or unchecking all items goes through imageVm, whose count listener then
            // refreshes the title.
            imageVm.selectAll(mDataBinding.btnCheck.isSelected)
        } else if (view === mDataBinding.btnAdd) {
            EventTracker.trackClick("扫描结果", buttonName = "添加")
            val ocrType = record!!.ocrType
            // The album opens only if permission is granted; the record's ocrType is captured
            // first and passed along.
            PermissionHelper.requestPermissions(mActivity, { granted: Boolean ->
                if (granted) {
                    RouterUtils.toAlbum(mActivity, ocrType)
                }
            })
        } else if (view === mDataBinding.btnRemove) {
            deleteDialog.onConfirm = fun() {
                EventTracker.trackClick("扫描结果", buttonName = "删除")
                // Does nothing when the operate list is empty. After deletion the title is
                // refreshed with the new checked count.
                imageVm.getOperateList().takeIf { it.isNotEmpty() }?.let { checkedList ->
                    viewModel.deleteResult(checkedList, record!!) {
                        onCheckNumChange(imageVm.checkedList.size)
                    }
                }
            }
            deleteDialog.show()
        } else if (view === mDataBinding.tvMiddle) {
            // Renaming is only offered outside manage mode; the dialog callback copies the new
            // name into the title.
            if (manageMode.value != true) {
                EventTracker.trackClick("扫描结果", buttonName = "重命名")
                val renameDialog = RCUpdateNewFolderDialog(
                        mActivity, record!!, viewModel) {
                    mDataBinding.tvMiddle.text = record!!.recordName
                }
                renameDialog.show()
            }
        } else if (view === mDataBinding.btnOcr) {
            // Picks the tracking label from the button's current text, which allCheckedState sets.
            if (mDataBinding.tvOcr.text == resources.getString(R.string.ocr_recognition_result)) {
                EventTracker.trackClick("扫描结果", buttonName = "识别结果")
            } else {
                EventTracker.trackClick("扫描结果", buttonName = "识别")
            }
            // Non-VIP users are sent to the cashier page and no OCR starts.
            if (!AppPrefs.getUserInfo().isVip) {
                RouterUtils.navigateToCashierDefault(mActivity, record!!.ocrType.des)
                return
            }
            shouldSaveOnExit = false
            // Only items without OCR results are sent. The record is saved first, and OCR starts
            // in the save callback.
            imageVm.getOperateList().takeIf { it.isNotEmpty() }?.filter { !it.isHaveOcr }
                ?.let { unOcrList ->
                    viewModel.saveRecord(record!!, imageVm.getList()) {
                        viewModel.ocr(mActivity, record!!, unOcrList)
                    }
                }
        } else if (view === mDataBinding.btnPdf) {
            EventTracker.trackClick("扫描结果", buttonName = "PDF预览")
            // 合并为PDF
            val resultBeans = if (manageMode.value == true && (imageVm.checkedList.size >= 0)) {
                imageVm.checkedList
            } else {
                imageVm.getList()
            }

            // The source ids go to the PDF preview alongside the new PDF record built by
            // image2Pdf.
            val fromIds = ArrayList<String>()
            resultBeans.forEach { bean: RCOcrResultBean -> fromIds.add(bean.id) }
            viewModel.image2Pdf(record!!, resultBeans) { pdfRecord ->
                RouterUtils.toPdfPreview(mActivity, pdfRecord, fromIds)
            }
        } else if (view === mDataBinding.btnLongImage) {
            EventTracker.trackClick("扫描结果", buttonName = "拼图")
            dispatchBottomAction(2)
        } else if (view === mDataBinding.btnShare) {
            EventTracker.trackClick("扫描结果", buttonName = "分享", functionName = "分享")
            dispatchBottomAction(3)
        } else if (view === mDataBinding.btnCloseTip) {
            mDataBinding.rlLongPressTip.setVisible(false)
            AppPrefs.showImageLongPressGuide = false
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads the record each time the fragment resumes, so changes made on other screens show
        // here.
        viewModel.getRecordById(record!!.id, true)
    }

    override fun onPause() {
        super.onPause()
        // Saves the current order and contents whenever the fragment leaves the foreground.
        viewModel.saveRecord(record!!, imageVm.getList())
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels a running OCR task with the fragment. The long-press guide is then switched off
        // for good.
        if (viewModel.record.value == true) {
            viewModel.cancelOcr()
        }
        AppPrefs.showImageLongPressGuide = false
    }

    /**
     * 操作列表中的条目是否都已识别
     */
    fun updateSelectAllState() {
        // Counts the recognised items, e.g. 3 items with 2 recognised gives 2, so the state is
        // false. An empty list gives 0 == 0, which is true.
        var haveOcrCount = 0
        for (bean in imageVm.getOperateList()) {
            haveOcrCount += if (bean.isHaveOcr) 1 else 0
        }
        allCheckedState.value = imageVm.getOperateList().size == haveOcrCount
    }

    /**
     * index and preview only matter for item taps. The ocrComplete path uses the defaults: index 0
     * and preview off.
     */
    fun toOcrResult(list: List<RCOcrResultBean>, index: Int = 0, preview: Boolean = false) {
        val ids = ArrayList<String>()
        list.forEach { item ->
            ids.add(item.id)
        }
        RouteHelper.buildRoute("/app/ocrResult")
            .withParcelable("paramOne", record!!)
            .withInt("index", index)
            .withStringArrayList("listIds", ids)
            .withBoolean("preview", preview)
            .withBoolean("boxMode", false)
            .withBoolean("backToHome", false)
            .navigation(mActivity)
    }

    /**
     * shareType: 2 单个分享，3 多个分享
     */
    fun shareResults(shareType: Int, list: List<RCOcrResultBean>) {
        // Sets the source page before routing so the share screen's tracking is tied to this page.
        TrackInfo.sourcePage = "扫描结果"
        EventTracker.trackClick("扫描结果", buttonName = "分享", functionName = "分享")

        val ids = ArrayList<String>()
        list.forEach { item ->
            ids.add(item.id)
        }
        // Sends the record, the share type and the item ids to the share screen.
        RouteHelper.buildPostcard("/app/share")
            .withParcelable("paramOne", record!!)
            .withInt("paramTwo", shareType)
            .withStringArrayList("listIds", ids)
            .navigation(mActivity)
    }

    /**
     * 根据选中状态启用/禁用底部六个按钮
     */
    fun setActionButtonsEnabled(isEnabled: Boolean) {
        mDataBinding.run {
            // Enables or disables all six bottom buttons together. onCheckNumChange enables them
            // in default mode, and in manage mode only when at least one item is checked.
            btnAdd.isEnabled     = isEnabled
            btnRemove.isEnabled  = isEnabled
            btnOcr.isEnabled     = isEnabled
            btnPdf.isEnabled     = isEnabled
            btnLongImage.isEnabled= isEnabled
            btnShare.isEnabled   = isEnabled
        }

    }

    /**
     * action: 2 拼图，3 分享
     */
    fun dispatchBottomAction(action: Int) {
        // Works on the operate list; both actions do nothing when it is empty.
        val list = imageVm.getOperateList()
        // 空数据，不进一步处理
        if (list.isEmpty()) return
        when (action) {
            2 -> {
                val paths = ArrayList<String>()
                // The puzzle screen gets each item's displayImage path in list order, plus the
                // record's ocrType.
                list.forEach { paths.add(it.displayImage) }
                // 长图预览
                RouteHelper.buildRoute("/app/puzzle")
                    .withStringArrayList("imageList", paths)
                    .withSerializable("paramTwo", record!!.ocrType).navigation(mActivity)
            }

            3 -> {
                // One item gives share type 2 (single share), more than one gives 3 (multiple
                // share), e.g. 5 items give 3.
                shareResults(
                    if (list.size == 1) 2 else
                    3, list)
            }

            else -> return
        }
    }

}
