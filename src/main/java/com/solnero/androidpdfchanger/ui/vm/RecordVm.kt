/*
 * Binds a list of RCOcrRecordBean records to adapter rows, picking a folder, id-folder or file
 * holder from each record's recordType value and an empty-state holder from handlerType. Row
 * holders call back through RecordActionListener to open menus, rename, delete or share a record.
 * Those actions run through mRecordViewModel and dialogs, then refresh or remove the affected row.
 * The adapter registers itself as its own data-state listener, so data changes recompute fileCount
 * and report a size through sizeCallback.
 */
package com.solnero.androidpdfchanger.ui.vm

import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity

import com.fenvalix.adapter.BaseViewHolder
import com.solnero.androidpdfchanger.R
import com.solnero.androidpdfchanger.model.bean.RCEvent
import com.solnero.androidpdfchanger.model.bean.RCOcrRecordBean
import com.solnero.androidpdfchanger.model.bean.RCOcrType
import com.solnero.androidpdfchanger.model.bean.RCRecordType
import com.solnero.androidpdfchanger.router.RouterUtils
import com.solnero.androidpdfchanger.ui.viewmodel.RecordViewModel
import com.jeremyliao.liveeventbus.LiveEventBus

import com.solnero.androidpdfchanger.ui.dialog.ConfirmDialog
import com.solnero.androidpdfchanger.ui.dialog.RCUpdateNewFolderDialog
import com.solnero.androidpdfchanger.ui.vm.FolderEmptyViewHolder
import com.solnero.androidpdfchanger.ui.vm.RecordFileViewHolder
import com.solnero.androidpdfchanger.ui.vm.RecordFolderViewHolder
import com.solnero.androidpdfchanger.manager.UserManager
import com.solnero.androidpdfchanger.utils.EventTracker
import com.solnero.androidpdfchanger.AppHelper
import com.fenvalix.adapter.BaseRecordAdapter
import com.fenvalix.adapter.LoadListener
import com.fenvalix.adapter.EmptyInfo
import com.fenvalix.adapter.HiddenViewHolder

class RecordVm(
    var activity: AppCompatActivity,
    val mRecordViewModel: RecordViewModel,
    val handlerType: HandlerType,
    val sizeCallback: ((Int) -> Unit)? = null
) : BaseRecordAdapter<RCOcrRecordBean>(), RecordActionListener, LoadListener {

    /**
     * The same list instance is handed to every RecordFileViewHolder holder, so selections made in rows
     * land here.
     */
    var selectedList = arrayListOf<RCOcrRecordBean>()

    /**
     * Recomputed in onDataChanged as the count of records whose recordType is FILE, so folders and
     * id folders are left out; two folders and three files give 3.
     */
    var fileCount = 0


    /**
     * Lazy, so the popup is built only on the first showFolderMenu call and reused after that.
     */
    val folderMenuPop: FolderMenuPop by lazy { FolderMenuPop(activity, this) }
    /**
     * The tracking event sits inside the lazy initializer, so it is reported once per adapter,
     * when the dialog is first built, not on every showFileMenu call.
     */
    val fileMenuDialog: FileMenuDialog by lazy {
        // 上报文件快捷操作埋点
        EventTracker.trackEvent(
            "\u6587\u6863\u9875",
            eventName = "\u6587\u4ef6\u5feb\u6377\u64cd\u4f5c",
            elementName = "\u6587\u4ef6\u5feb\u6377\u64cd\u4f5c"
        )
        FileMenuDialog(activity, this)
    }

    /**
     * Registering the listener at construction means onDataChanged already sees the first list
     * this adapter receives.
     */
    init {
        openEnableState()
        addDataStateChangeListener(this)
    }

    /**
     * A missing item or a null recordType falls back to 0; any value other than FOLDER's or
     * IDFOLDER's goes to the file branch of onCreateViewHolder.
     */
    override fun getItemViewType(i: Int): Int = getItem(i)?.recordType?.value ?: 0


    /**
     * HOME and SHOW_MORE get dedicated holders that also receive the activity; every other mode,
     * SHOW included, gets the plain EmptyViewHolder.
     */
    override fun onCreateEmptyViewHolder(parent: ViewGroup): BaseViewHolder<EmptyInfo>? {
        return when (handlerType) {
            HandlerType.HOME -> HomeEmptyViewHolder(
                parent,
                activity
            )
            HandlerType.SHOW_MORE -> FolderEmptyViewHolder(
                parent = parent,
                activity
            )
            else -> EmptyViewHolder(parent)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, i: Int): BaseViewHolder<RCOcrRecordBean> {
        return when (i) {
            RCRecordType.FOLDER.value -> {
                RecordFolderViewHolder(parent, this, handlerType)
            }
            RCRecordType.IDFOLDER.value -> {
                when (handlerType) {
                    // Id folders get a preview row only in SHOW mode; every other mode binds them
                    // to HiddenViewHolder.
                    HandlerType.SHOW -> IdFolderPreviewViewHolder(parent)
                    else -> HiddenViewHolder<RCOcrRecordBean>(parent)
                }
            }
            else -> RecordFileViewHolder(parent, this, handlerType, selectedList)
        }
    }

    override fun setList(list: List<RCOcrRecordBean>) {
        super.setList(list)
        // The callback runs after super.setList, so getSize reports the size of the new list.
        sizeCallback?.invoke(getSize())
    }

    override fun showFileMenu(ocrRecordBean: RCOcrRecordBean, i: Int) {
        fileMenuDialog.show(ocrRecordBean, i)
    }

    override fun renameRecord(ocrRecordBean: RCOcrRecordBean, i: Int) {
        // The dialog's completion callback redraws only position i, the position the row passed
        // in.
        RCUpdateNewFolderDialog(activity = activity, ocrRecordBean, mRecordViewModel) {
            notifyItemChanged(i)
        }.show()
    }

    override fun deleteRecord(ocrRecordBean: RCOcrRecordBean, i: Int) {
        val confirmDialog = ConfirmDialog(
            activity = activity,
            titleStringId = R.string.ocr_save_delete_content,
            confirmStringId = com.solnero.androidpdfchanger.R.string.confirm_delete,
            confirmStringColor = activity.resources.getColor(R.color.rc_delete_warning_color)
        )
        confirmDialog.show()
        // On confirm, the record is deleted through the view model and removed from this adapter.
        // A RecordFresh event is then posted on KEY_DELETE_RECORD_REFRESH after 350 ms.
        confirmDialog.onConfirm = {
            //删除记录 如果删除的是缓存路径对应的记录 就清空缓存路径
            if (ocrRecordBean.pdfConfig.pdfPath == UserManager.getCachePath()) {
                UserManager.setCachePath("")
            }
            mRecordViewModel.delete(ocrRecordBean)
            remove(ocrRecordBean)
            LiveEventBus.get<Any>("KEY_DELETE_RECORD_REFRESH")
                .postDelay(RCEvent.RecordFresh, 350)
        }
    }

    override fun showFolderMenu(ocrRecordBean: RCOcrRecordBean, i: Int) {
        folderMenuPop.show(ocrRecordBean, i)
    }

    override fun onDataChanged(size: Int) {
        //数据变化时 统计文件数量并按展示类型回调
        fileCount = dataList.count { it.recordType == RCRecordType.FILE }
        // HOME forwards the size given by the base adapter, and SHOW lets CountHelper.getCount
        // derive a value from selectedList. Other modes report nothing, though fileCount is still
        // updated above.
        when (handlerType) {
            HandlerType.HOME -> sizeCallback?.invoke(size)
            HandlerType.SHOW -> sizeCallback?.let { CountHelper.getCount(selectedList, it) }
            else -> {

            }
        }
    }

    override fun onSuccess() {
    }

    override fun onError(errorCode: Int, message: String?) {
    }

    override fun onFinish() {
    }

    override fun shareFile(ocrRecordBean: RCOcrRecordBean, i: Int) {

        // A record whose PDF is the cached path (when there is one) is shared as is, skipping the view model's
        // shareFile step and the VIP check below.
        if (ocrRecordBean.pdfConfig.pdfPath.isNotEmpty() && ocrRecordBean.pdfConfig.pdfPath == UserManager.getCachePath()) {
            AppHelper.shareFile(activity, ocrRecordBean.pdfConfig.pdfPath)
        } else {
            // The view model's shareFile hands back a path as it. The four OCR types listed below
            // are shared only for VIP users. For example, a non-VIP user sharing an OldPhotoRepair
            // record is sent to the yearly cashier, labeled with that type's name.
            mRecordViewModel.shareFile(ocrRecordBean) {
                if (ocrRecordBean.ocrType == RCOcrType.FuzzyFaceRepair || ocrRecordBean.ocrType == RCOcrType.PaintBlackAndWhitePhoto || ocrRecordBean.ocrType == RCOcrType.OldPhotoRepair
                    || ocrRecordBean.ocrType == RCOcrType.PhotoZoomPro
                ) {
                    if (UserManager.getUserInfo().isVip) {
                        AppHelper.shareFile(activity, it)
                    } else {
                        RouterUtils.navigateToYearCashier(
                            activity,
                            AppHelper.getOcrTypeName(
                                ocrRecordBean.ocrType
                            )
                        )
                    }
                } else {
                    AppHelper.shareFile(activity, it)
                }
            }
        }
    }
}
