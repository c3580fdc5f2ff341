/*
 * Runs the file-library home tab. It lists records from an activity-scoped RecordViewModel,
 * filters them by file-type labels, sorts them, and opens the import, new-folder, select and
 * search flows. Observers are registered in initView. A label tap filters allList and
 * mFolderFileList into mFileList, and setAdapterList moves any ID folder to the front before
 * handing mFileList to the list adapter. Every refresh goes through updateList, which asks
 * mViewModel to query records again; it runs on resume, on LiveEventBus refresh keys, on new
 * folders and on EventBus code 520.
 */
package com.solnero.androidpdfchanger.ui.fragment.home

import android.graphics.Rect
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.solnero.androidpdfchanger.R
import com.solnero.androidpdfchanger.model.bean.FileLabelBean
import com.solnero.androidpdfchanger.model.bean.RCEvent
import com.solnero.androidpdfchanger.model.bean.RCOcrRecordBean
import com.solnero.androidpdfchanger.model.bean.RCOcrType
import com.solnero.androidpdfchanger.model.bean.RCRecordType
import com.solnero.androidpdfchanger.pdfConverter.dialog.MainImportFileTIpsDialog
import com.solnero.androidpdfchanger.pdfConverter.widget.ExamplePdfTipsDialog
import com.solnero.androidpdfchanger.pdfConverter.widget.FileLabelPopWindow
import com.solnero.androidpdfchanger.router.RouterUtils
import com.solnero.androidpdfchanger.ui.dialog.FileSortDialog
import com.solnero.androidpdfchanger.ui.dialog.RCCreateNewFolderDialog
import com.solnero.androidpdfchanger.ui.viewmodel.RecordViewModel
import com.solnero.androidpdfchanger.ui.vm.RecordVm
import com.solnero.androidpdfchanger.utils.PermissionHelper
import com.jeremyliao.liveeventbus.LiveEventBus
import com.solnero.androidpdfchanger.ui.adapter.ImageConvertAdapter
import com.obrodex.frame.base.BaseBindingFragment
import com.solnero.androidpdfchanger.model.sort.RecordSortUtils
import com.solnero.androidpdfchanger.manager.UserManager
import com.solnero.androidpdfchanger.databinding.FragmentHomeFilesBinding
import com.solnero.androidpdfchanger.model.EventMessage
import com.solnero.androidpdfchanger.utils.DialogHelper
import com.solnero.androidpdfchanger.AppHelper
import com.solnero.androidpdfchanger.ui.dialog.FolderInputRunnable
import com.solnero.androidpdfchanger.ui.adapter.SpaceVm
import com.alibaba.android.arouter.launcher.ARouter
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Suppress("DEPRECATION")
class HomeFilesFragment : BaseBindingFragment<FragmentHomeFilesBinding>() {
    /**
     * Shared with the host activity, so other screens of that activity see the same record and
     * label data.
     */
    val mViewModel: RecordViewModel by activityViewModels()
    var allList = ArrayList<RCOcrRecordBean>()
    /**
     * Holds the rows currently shown; setAdapterList reorders it in place, and the sort branch may
     * point it at the adapter's own list.
     */
    var mFileList = ArrayList<RCOcrRecordBean>()
    var mFolderList = ArrayList<RCOcrRecordBean>()
    /**
     * Records from the folder query, searched by getLabelFileList alongside allList when a
     * specific label is chosen.
     */
    var mFolderFileList = ArrayList<RCOcrRecordBean>()
    var mFileLabelList = ArrayList<FileLabelBean>()
    /**
     * Label list holding the selection flags; on a tap, only the tapped index keeps isSelect true.
     */
    var mStartFileLabelList = ArrayList<FileLabelBean>()
    /**
     * Threshold in onPause: with, for example, 5 labels (5 > 3), isShowFileLabel becomes false.
     */
    var mLastPosition = 3
    var isShowFileLabel = true
    val mRecordVm: RecordVm by lazy(HomeFilesFragmentRecordVmInit(this))
    var mExamplePdfTipsDialog: ExamplePdfTipsDialog? = null
    var mMainImportFileTIpsDialog: MainImportFileTIpsDialog? = null
    var mFileLabelSelectPosition = 0
    var isOnPause = false
    /**
     * Bound to the main looper, so the delayed refresh in onResume runs on the UI thread.
     */
    var mHandler : Handler = Handler(Looper.getMainLooper())

    private val spaceVm: SpaceVm by lazy {
        // Starts at dp_10; the VIP show and close events change this width later.
        SpaceVm(resources.getDimensionPixelSize(R.dimen.dp_10))
    }

    val fileLabelVm: FileLabelVm by lazy { FileLabelVm() }
    val fileLabelPopWindow: FileLabelPopWindow by lazy(FileLabelPopWindowProvider(this))
    override fun getLayoutId(): Int {
        return R.layout.fragment_home_files
    }

    override fun initView(dataBinding: FragmentHomeFilesBinding) {
        mDataBinding.clickListener = this

        val adapter = ImageConvertAdapter(mRecordVm, spaceVm)
        mDataBinding.recyclerView.layoutManager = LinearLayoutManager(mActivity)
        mDataBinding.recyclerView.adapter = adapter
        // Shows a count of "0" until data arrives.
        mDataBinding.txtAllOfficeHomepage.text = String.format(getString(R.string.all_office),"0")
        // A zero change duration makes item rebinds instant instead of cross-fading.
        mDataBinding.recyclerView.itemAnimator?.changeDuration = 0
        AppHelper.setOnClick(mDataBinding.imageFileLabel){
            showExamplePdfTipsDialog()
        }


        initLabelRecycler()
        observe(mViewModel)

        observe(mViewModel.localFolderRecordList) {
            // Folder records are sorted by the user's saved sort mode before they are stored.
            val folderFiles = RecordSortUtils.sort(it, UserManager.getSortMode()) as ArrayList<RCOcrRecordBean>
            // Appends rather than replaces, so mFolderFileList grows with each emission of this
            // LiveData.
            mFolderFileList.addAll(folderFiles)
        }
        observe(mViewModel.localRecordList, HomeFilesListCallback(this))
        // A created folder triggers a full re-query, not a local insert.
        observe(mViewModel.newFolder) {
            updateList()
        }
        observe(mViewModel.localFileLabelList, FileLabelListCallback(this))
        mRecordVm.setOnModuleItemClickListener(HomeFilesFragmentRecordClick(this))

        AppHelper.observeEvent(
            LiveEventBus.get("KEY_RECORD_REFRESH", RCEvent.RecordFresh::class.java),
            this
        ) {
            updateList()
        }
        AppHelper.observeEvent(
            LiveEventBus.get("KEY_DELETE_RECORD_REFRESH", RCEvent.RecordFresh::class.java),
            this
        ) {
            updateList()
        }
        LiveEventBus.get<Any>("KEY_CLOSE_UPDATE_VIP").observe(this){
            // The closed-VIP event widens the spacer to dp_50, and the show event on the next
            // handler restores dp_10; notifyDataChanged rebinds it.
            spaceVm.width = resources.getDimensionPixelSize(R.dimen.dp_50)
            spaceVm.notifyDataChanged()
        }

        LiveEventBus.get<Any>("KEY_SHOW_UPDATE_VIP").observe(this){
            spaceVm.width = resources.getDimensionPixelSize(R.dimen.dp_10)
            spaceVm.notifyDataChanged()

        }
    }

    fun isBindEventBusHere(): Boolean {
        return false
    }

    /**
     * Read by onMessage to drop events this fragment posted itself.
     */
    fun ignoreEventSelf() = true

    private fun initLabelRecycler() {
        val layoutManager = LinearLayoutManager(requireContext()).also {
            it.orientation = RecyclerView.HORIZONTAL
        }
        mDataBinding.recyclerViewFileLabel.apply {
            this.layoutManager = layoutManager
        }
        mDataBinding.recyclerViewFileLabel.addItemDecoration(object :
            RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                // Adds only a right gap of dp_12 after each label chip; the other sides stay zero.
                outRect.right = resources.getDimensionPixelSize(R.dimen.dp_12)
            }
        })

        val labelAdapter = ImageConvertAdapter(fileLabelVm)

        mDataBinding.recyclerViewFileLabel.adapter = labelAdapter

        mDataBinding.recyclerViewFileLabel.itemAnimator?.changeDuration = 0
        // Filters first, so the toast counts the new mFileList; it then rebuilds the selection
        // flags and refreshes the label row.
        fileLabelVm.setOnModuleItemClickListener { item, position, viewTye ->
                getLabelFileList(item)
                AppHelper.showToast("共" + mFileList.size + "个文档")
                mStartFileLabelList.forEachIndexed { index, fileLabelBean ->
                    mStartFileLabelList[index].isSelect = index == position
                }
                fileLabelVm.setList(mStartFileLabelList)
            mFileLabelSelectPosition = position


        }
    }

    private fun registerEventBus() {
        // Guarded because greenrobot EventBus throws if the same subscriber registers twice, and
        // onResume runs on every return to the tab.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    /**
     * The All label copies allList unchanged. Any other label keeps only FILE records whose
     * ocrType matches, taken first from allList and then from mFolderFileList, so files inside
     * folders also appear.
     */
    fun getLabelFileList(fileLabelBean: FileLabelBean) {
        mFileList.clear()
        if (fileLabelBean.ocrType == RCOcrType.All) {
            mFileList.addAll(allList)
        } else {
            allList.forEach {
                if (it.ocrType == fileLabelBean.ocrType && it.recordType == RCRecordType.FILE) {
                    mFileList.add(it)
                }
            }
            mFolderFileList.forEach {
                if (it.ocrType == fileLabelBean.ocrType && it.recordType == RCRecordType.FILE) {
                    mFileList.add(it)
                }
            }
        }
        setAdapterList()
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessage(event: EventMessage<*>?) {
        // Returns at once on a null event or one posted from this class, and acts only on code
        // 520.
        if (event == null) {
            return
        }
        if (ignoreEventSelf() && event.fromClass == HomeFilesFragment::class.java) {
            return
        }
        when (event.code) {
            520 -> {
                // Waits one second, then re-queries and shows a refresh-succeeded toast.
                val handle = Handler(Looper.getMainLooper())
                handle.postDelayed({
                    updateList()
                    AppHelper.showToast(R.string.refreshSucceed)
                },1000)

            }

        }
    }


    private fun unregisterEventBus() {
        // Paired with registerEventBus in onResume, so the subscription stays active while the
        // fragment is paused.
        EventBus.getDefault().unregister(this)
    }


    override fun needShowStatus(): Boolean {
        return false
    }



    override fun onDestroy() {
        super.onDestroy()
        unregisterEventBus()
    }

    /**
     * Scans the whole list and keeps the last IDFOLDER record it finds, then moves it to index 0.
     * For example, [A, B, ID] becomes [ID, A, B]; with no ID folder, the order is unchanged.
     */
    fun setAdapterList() {

        var idFolderBean: RCOcrRecordBean? = null

        mFileList.forEach {
            if (it.recordType == RCRecordType.IDFOLDER) {
                idFolderBean = it
            }
        }

        idFolderBean?.let {
            mFileList.remove(idFolderBean)
            mFileList.add(0, idFolderBean!!)
        }


        mRecordVm.setList(mFileList)
    }


    fun updateList() {
        mViewModel.queryRecord()

    }

    override fun onResume() {
        super.onResume()
        isOnPause = false
        registerEventBus()

        DialogHelper.showEvent(pageName = "文件库")
        // The 100 ms delay posts the query after resume finishes, on the main looper.
        mHandler.postDelayed({
            updateList()
        },100)
    }

    override fun onPause() {
        // Hides the label tips and dismisses both tip dialogs, so none stays on screen while
        // another page is in front.
        isOnPause = true
        super.onPause()
        if (mStartFileLabelList.size > mLastPosition){
            isShowFileLabel = false
        }
        AppHelper.setVisible(mDataBinding.layoutLabelTips, false)
        UserManager.setUserLoggedInState(false)
        mExamplePdfTipsDialog?.dismiss()
        mMainImportFileTIpsDialog?.dismiss()

    }

    fun showExamplePdfTipsDialog() {
        // A dialog is built only when the flag allows it and there are fewer than 2 records. It is
        // shown only if the first record's PDF path matches the stored one and the fragment is
        // visible. With no records, the dialog is created but never shown.
        if (UserManager.notShowExamplePdfDialog && allList.size < 2) {


            mExamplePdfTipsDialog = ExamplePdfTipsDialog(requireContext()).apply {
                callback = {
                }
                dismissCall = {
                }
            }
            if (allList.isNotEmpty() && allList[0].pdfConfig.pdfPath == UserManager.getPdfPath()){
                if (isVisible) {
                    mExamplePdfTipsDialog?.showFull()
                }
            }
        }
    }


    override fun onViewClick(view: View) {
        if (view == mDataBinding.btnImport) {
            DialogHelper.clickEvent("文件库", eventName = "导入")
            // Opens file selection with the other-app import type and an empty preselection.
            RouterUtils.toQuickPdfSelectFile(
                mActivity,
                RCOcrType.OtherAppImportPdf,
                ArrayList(),
            )
        } else if (view == mDataBinding.layoutCreateFolder) {
            // The folder dialog opens only from the permission-description callback. It receives
            // the current adapter list.
            PermissionHelper.showPermissionDescriptionDialog(mActivity, {
                DialogHelper.clickEvent("文件库", eventName = "新建")

                val dialog = RCCreateNewFolderDialog(
                    this.mActivity,
                    this.mViewModel,
                    mRecordVm.list
                )
                dialog.show()
                // Posts FolderInputRunnable on the name field 60 ms after show.
                dialog._binding.etFolderName.postDelayed(FolderInputRunnable(dialog), 60)
            })
        } else if (view == mDataBinding.layoutSelect) {
            DialogHelper.clickEvent("文件库", eventName = "选择")
            ARouter.getInstance().build("/app/ManagerRecord")
                .withParcelableArrayList(
                    "recordList",
                    mRecordVm.list as ArrayList<RCOcrRecordBean>
                )
                .withBoolean("isIdFolder", false)
                .withBoolean("dialog", true)
                .navigation(mActivity)
        } else if (view == mDataBinding.layoutSearch) {
            DialogHelper.clickEvent("文件库", eventName = "搜索")
            ARouter.getInstance().build("/app/SearchRecord").withString("parentId","").navigation(mActivity)
        } else if (view == mDataBinding.layoutSort) {
            DialogHelper.clickEvent("文件库", eventName = "排序")


            mFileList.clear()
            val fileList = mRecordVm.list as ArrayList<RCOcrRecordBean>
            // mFileList now refers to the adapter's list, so sorting starts from exactly what is
            // on screen.
            mFileList = fileList
            val fileSortDialog = FileSortDialog(mActivity).apply {
                // Each chosen mode replaces mFileList with a sorted list, and setAdapterList then
                // moves any ID folder back to the top.
                onSortSelected = { modeItem ->
                    mFileList = RecordSortUtils.sort(mFileList, modeItem) as ArrayList<RCOcrRecordBean>

                    setAdapterList()
                }
                setBackgroundAlpha(0.6f)
                setBackgroundAlpha(0.6f)
                animationStyle = com.obrodex.frame.R.style.BottomAnimStyle
            }
            fileSortDialog.showAtLocation(fileSortDialog.viewModel, Gravity.BOTTOM, 0, 0)

        }
    }


}
