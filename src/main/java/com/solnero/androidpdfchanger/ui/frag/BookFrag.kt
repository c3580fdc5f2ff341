/*
 * Shows the app's file library as a list or a grid, with a search box, a file-type filter, a sort
 * menu and a batch edit mode for sharing and deleting files. All view state lives in the
 * activity-scoped BookModel as LiveData: pageState (1 normal, 2 edit), listShowType (1 list, 2
 * grid), fileType, sortCondition and filterStr. Observers on these fields redraw the page, rebuild
 * the adapter or reload rows from DataBaseMgr through refreshData. mIsFirstLoad holds back those
 * reloads until the first onResume, which clears it and does the first load itself. Deleting first
 * updates the adapter, then removes files on an io thread and finally their database records on
 * the main thread.
 */
package com.solnero.androidpdfchanger.ui.frag

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.solnero.androidpdfchanger.AppHelper
import com.solnero.androidpdfchanger.R
import com.solnero.androidpdfchanger.pdfConverter.frag.BaseHdFrag
import com.solnero.androidpdfchanger.constant.Constant.FileType
import com.solnero.androidpdfchanger.data.db.DataBaseMgr
import com.solnero.androidpdfchanger.pdfConverter.bean.SolneRoFile
import com.solnero.androidpdfchanger.pdfConverter.preference.PreferenceMgr
import com.solnero.androidpdfchanger.databinding.FragBookBinding
import com.solnero.androidpdfchanger.pdfConverter.filemanager.AppDirMgr
import com.solnero.androidpdfchanger.filemanager.FileDisplayUtil
import com.solnero.androidpdfchanger.filemanager.FileProviderUtil
import com.solnero.androidpdfchanger.model.localbean.FileOperate
import com.solnero.androidpdfchanger.model.localbean.SortCondition
import com.solnero.androidpdfchanger.sensors.CashierSensorsUtil
import com.solnero.androidpdfchanger.sensors.SensorsMgr
import com.solnero.androidpdfchanger.ui.adapter.BookAdapter
import com.solnero.androidpdfchanger.ui.aty.fileoperate.Zip2PhotosPreviewAty
import com.solnero.androidpdfchanger.ui.aty.fileoperate.Zip2PhotosSaveAty
import com.solnero.androidpdfchanger.ui.dialog.FileRenameDlg
import com.solnero.androidpdfchanger.ui.dialog.ShareWaterDlg
import com.solnero.androidpdfchanger.ui.dialog.TipsNormalDlg
import com.solnero.androidpdfchanger.ui.model.BookModel
import com.solnero.androidpdfchanger.ui.widget.GridDividerItemDecoration
import com.solnero.androidpdfchanger.ui.widget.MenuPopWindow
import com.solnero.androidpdfchanger.utils.FileUtils
import com.solnero.androidpdfchanger.utils.ProjectUtil
import com.solnero.androidpdfchanger.utils.ShareUtil
import com.solnero.framework.base.SolneRoItem
import com.solnero.framework.base.interf.OnPositiveClickListener
import com.solnero.framework.click.XClickUtil
import com.solnero.framework.click.setOnFastClick
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.trello.rxlifecycle3.android.FragmentEvent
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers
import java.io.File

/**
 * The fragment is its own click listener for the header and edit-bar buttons, and also the
 * adapter's listener for item taps and per-item menu actions.
 */
class BookFrag : BaseHdFrag<FragBookBinding>(), View.OnClickListener, BookAdapter.OnItemClickListener, BookAdapter.OnMenuClickListener {

    /**
     * Replaced with a new BookAdapter each time refreshShowType runs. It is null until the
     * listShowType observer fires for the first time, which is why most callers use ?. on it.
     */
    var mAdapter: BookAdapter? = null
    /**
     * Both popups are built once in initViewsAndEvents. Their menu rows and click callbacks are
     * attached on each button click, just before the popup is shown.
     */
    private lateinit var menuFileType: MenuPopWindow
    private lateinit var menuSort: MenuPopWindow
    /**
     * The data field of each item is a FileType ordinal; onClick maps it back to the enum.
     */
    private val fileTypeMenuData = ArrayList<SolneRoItem>()
    /**
     * The data field of each item is a sort index: 0 time, 1 size, 2 name, as matched in the sort
     * menu callback.
     */
    private val sortMenuData = ArrayList<SolneRoItem>()

    private var inputMgr: InputMethodManager? = null
    lateinit var mDataModel: BookModel
    /**
     * While true, changes to fileType, sortCondition and filterStr do not reload the list.
     * onResume clears it.
     */
    private var mIsFirstLoad = true
    /**
     * Tied to the main looper, so the delayed keyboard hide runs on the UI thread.
     */
    private val mxHandler: Handler? = Handler(Looper.getMainLooper())

    override fun getBinding(inflater: LayoutInflater, viewGroup: ViewGroup?): FragBookBinding {
        return FragBookBinding.inflate(inflater, viewGroup, false)
    }

    /**
     * The observers are attached first and the default values are set afterwards. LiveData hands
     * the latest values to the observers once this fragment is started. The pageState observer
     * sets up normal mode, and the listShowType observer creates the first adapter.
     */
    override fun initViewsAndEvents(savedInstanceState: Bundle?) {
        CashierSensorsUtil.cashierLocChanged("\u6587\u4ef6\u5e93")

        inputMgr = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // The model is scoped to the activity, so any other fragment of the same activity that
        // asks for BookModel gets this same instance and state.
        mDataModel = ViewModelProviders.of(requireActivity()).get(BookModel::class.java)
        // Value 1 shows the normal header and value 2 shows the edit bars; see onPageStateChanged.
        mDataModel.pageState.observe(this, object : Observer<Int> {
            override fun onChanged(integer: Int) {
                onPageStateChanged(integer)
            }
        })
        // Each new value rebuilds the adapter and layout manager for list (1) or grid (other
        // values).
        mDataModel.listShowType.observe(this, object : Observer<Int> {
            override fun onChanged(integer: Int) {
                refreshShowType(integer)
            }
        })
        // The same first-load guard is used for the type, sort and filter observers. Without it,
        // setting the defaults below would query the database before onResume does its own load.
        mDataModel.fileType.observe(this, object : Observer<FileType> {
            override fun onChanged(fileType: FileType) {
                if (!mIsFirstLoad) {
                    refreshData()
                }
            }
        })
        mDataModel.sortCondition.observe(this, object : Observer<SortCondition> {
            override fun onChanged(sortCondition: SortCondition) {
                if (!mIsFirstLoad) {
                    refreshData()
                }
            }
        })
        mDataModel.filterStr.observe(this, object : Observer<String> {
            override fun onChanged(filterStr: String) {
                if (!mIsFirstLoad) {
                    refreshData()
                }
            }
        })
        // Defaults are normal mode, list layout, all file types, sort by "time" with isDesc true,
        // and an empty filter.
        mDataModel.setPageState(1)
        mDataModel.setListShowType(1)
        mDataModel.setFileType(FileType.ALL)
        mDataModel.setSortCondition(SortCondition("time", true))
        mDataModel.setFilterStr("")

        setStatusBar()
        viewBinding.tvFileAll.setOnFastClick(this)
        viewBinding.ivMenuSelect.setOnFastClick(this)
        viewBinding.ivMenuSort.setOnFastClick(this)
        viewBinding.ivMenuModule.setOnFastClick(this)
        viewBinding.tvCancel.setOnFastClick(this)
        viewBinding.tvChooseAll.setOnFastClick(this)
        viewBinding.tvShare.setOnFastClick(this)
        viewBinding.tvDelete.setOnFastClick(this)
        // Every edit pushes the trimmed query into the model. After the first load, the filterStr
        // observer then reloads the list on each keystroke.
        viewBinding.etQuery.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                mDataModel.setFilterStr(viewBinding.etQuery.text.toString().trim())
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        // Only reports to analytics when the box gains focus; it does not change any state.
        viewBinding.etQuery.onFocusChangeListener = object : View.OnFocusChangeListener {
            override fun onFocusChange(v: View?, hasFocus: Boolean) {
                if (hasFocus) {
                    SensorsMgr.trackTask("\u641c\u7d22\u6846\u70b9\u51fb")
                }
            }
        }
        // Both menus come from the same factory. They differ only in the rows and callbacks given
        // to them in onClick.
        menuFileType = MenuPopWindow.newPopWindowForBookLib(activity)
        menuSort = MenuPopWindow.newPopWindowForBookLib(activity)
        fileTypeMenuData.clear()
        // The first row uses the library title string and stands for "all types". The chosen row's
        // name is shown in tvFileAll.
        fileTypeMenuData.add(SolneRoItem(getString(R.string.string_book_title), FileType.ALL.ordinal))
        fileTypeMenuData.add(SolneRoItem(getString(R.string.file_only_pdf), FileType.PDF.ordinal))
        fileTypeMenuData.add(SolneRoItem(getString(R.string.file_only_word), FileType.WORD.ordinal))
        fileTypeMenuData.add(SolneRoItem(getString(R.string.file_only_excel), FileType.EXCEL.ordinal))
        fileTypeMenuData.add(SolneRoItem(getString(R.string.file_only_ppt), FileType.PPT.ordinal))
        fileTypeMenuData.add(SolneRoItem(getString(R.string.file_only_txt), FileType.TXT.ordinal))
        fileTypeMenuData.add(SolneRoItem(getString(R.string.file_only_zip), FileType.ZIP.ordinal))
        sortMenuData.clear()
        // These indices must stay in line with the 0/1/2 branches of the sort menu callback.
        sortMenuData.add(SolneRoItem(getString(R.string.sort_by_time), 0))
        sortMenuData.add(SolneRoItem(getString(R.string.sort_by_size), 1))
        sortMenuData.add(SolneRoItem(getString(R.string.sort_by_name), 2))

        viewBinding.tvFileChoose.visibility = View.GONE
    }

    /**
     * Reloads on every resume, not just the first, so files added while another screen was open
     * appear when the user comes back.
     */
    override fun onResume() {
        super.onResume()
        if (mIsFirstLoad) {
            mIsFirstLoad = false
        }
        refreshData()
        PreferenceMgr.getInstance().hasNewConvertFile()
        // Clears the model's new-file flag now that the list has been reloaded.
        mDataModel.setHasNewFile(false)
    }

    /**
     * For any request code or result, this drops the static photo lists held by the two zip-photo
     * activities.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Zip2PhotosPreviewAty.mPreviewPhotos = null
        Zip2PhotosSaveAty.mPhotoList = null
    }

    /**
     * The observers were registered with the fragment as owner, not the view. Removing them here
     * stops them touching viewBinding after the view is gone. It also avoids a second set of
     * observers when initViewsAndEvents runs again for a new view.
     */
    override fun onDestroyView() {
        mDataModel.pageState.removeObservers(this)
        mDataModel.listShowType.removeObservers(this)
        mDataModel.fileType.removeObservers(this)
        mDataModel.sortCondition.removeObservers(this)
        mDataModel.filterStr.removeObservers(this)
        super.onDestroyView()
    }

    /**
     * Sets the height of the header's placeholder view to the status bar height, then shows it on
     * a white background.
     */
    private fun setStatusBar() {
        var lp = viewBinding.head.statusBar.layoutParams
        lp.height = ProjectUtil.getStateBar(AppHelper.context)
        viewBinding.head.statusBar.layoutParams = lp
        viewBinding.head.statusBar.visibility = View.VISIBLE
        viewBinding.head.statusBar.setBackgroundResource(R.color.white)
    }

    /**
     * v is assumed non-null. Branches that return early report the click to analytics themselves,
     * because the shared call at the end is skipped.
     */
    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.tv_file_all -> {
                // Each menu row maps its stored ordinal back to a FileType. Setting it in the
                // model triggers the fileType observer, which reloads the list.
                menuFileType.initMenuListForBookLib(fileTypeMenuData, object : MenuPopWindow.OnMenuClickListener {
                    override fun onClickMenu(item: SolneRoItem?, position: Int) {
                        viewBinding.tvFileAll.text = item?.name
                        if (item?.data == FileType.ALL.ordinal) {
                            mDataModel.setFileType(FileType.ALL)
                            SensorsMgr.trackTask("\u6240\u6709\u6587\u6863\u70b9\u51fb")
                        } else if (item?.data == FileType.PDF.ordinal) {
                            mDataModel.setFileType(FileType.PDF)
                            SensorsMgr.trackTask("\u4ec5PDF\u70b9\u51fb")
                        } else if (item?.data == FileType.WORD.ordinal) {
                            mDataModel.setFileType(FileType.WORD)
                            SensorsMgr.trackTask("\u4ec5Word\u70b9\u51fb")
                        } else if (item?.data == FileType.EXCEL.ordinal) {
                            mDataModel.setFileType(FileType.EXCEL)
                            SensorsMgr.trackTask("\u4ec5Excel\u70b9\u51fb")
                        } else if (item?.data == FileType.PPT.ordinal) {
                            mDataModel.setFileType(FileType.PPT)
                            SensorsMgr.trackTask("\u4ec5PPT\u70b9\u51fb")
                        } else if (item?.data == FileType.TXT.ordinal) {
                            mDataModel.setFileType(FileType.TXT)
                            SensorsMgr.trackTask("\u4ec5TXT\u70b9\u51fb")
                        } else if (item?.data == FileType.ZIP.ordinal) {
                            mDataModel.setFileType(FileType.ZIP)
                            SensorsMgr.trackTask("\u4ec5ZIP\u70b9\u51fb")
                        }
                    }
                })
                // Drops the type menu under the label, shifted right by dimens_10.
                menuFileType.showAsDropDown(v, resources.getDimensionPixelSize(R.dimen.dimens_10), 0)
            }
            R.id.iv_menu_select -> {
                // Batch mode can only be entered when the list has at least one file. An empty
                // list or a missing adapter leaves the page as it is.
                if (mAdapter == null || mAdapter?.data!!.isEmpty()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                    return
                }
                SensorsMgr.trackTask("\u6279\u91cf\u64cd\u4f5c\u6309\u94ae\u70b9\u51fb")
                mDataModel.setPageState(2)
            }
            R.id.iv_menu_module -> {
                if (mAdapter == null || mAdapter?.data!!.isEmpty()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                    return
                }

                SensorsMgr.trackTask("\u5207\u6362\u5c55\u793a\u65b9\u5f0f\u6309\u94ae\u70b9\u51fb")
                // Switches between the two layouts. For example, when the value is 1 the icon
                // becomes menu_module2_selector and 2 is set, and the observer then rebuilds the
                // adapter as a grid. Any other value, or null, goes back to list mode 1.
                if (mDataModel.listShowType.value != null && 1 == mDataModel.listShowType.value) {
                    viewBinding.ivMenuModule.setImageResource(R.drawable.menu_module2_selector)
                    mDataModel.setListShowType(2)
                } else {
                    viewBinding.ivMenuModule.setImageResource(R.drawable.menu_module_selector)
                    mDataModel.setListShowType(1)
                }
            }
            R.id.iv_menu_sort -> {
                if (mAdapter == null || mAdapter?.data!!.isEmpty()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                    return
                }
                SensorsMgr.trackTask("\u6392\u5e8f\u6309\u94ae\u70b9\u51fb")
                menuSort.initMenuListForBookLib(sortMenuData, object : MenuPopWindow.OnMenuClickListener {
                    override fun onClickMenu(item: SolneRoItem?, position: Int) {
                        // choosing the current sort type again flips its direction
                        when (item!!.data) {
                            0 -> {
                                SensorsMgr.trackTask("\u6309\u65f6\u95f4\u6392\u5e8f\u70b9\u51fb")
                                // Example: with ("time", isDesc true) active, choosing time again
                                // gives ("time", false). Choosing size from that state gives
                                // ("size", true), because a newly chosen sort type always starts
                                // with isDesc true.
                                if ("time" == mDataModel.sortCondition?.value?.sortType) {
                                    val beSort = !mDataModel.sortCondition!!.value!!.isDesc
                                    mDataModel.setSortCondition(SortCondition("time", beSort))
                                } else {
                                    mDataModel.setSortCondition(SortCondition("time", true))
                                }
                            }
                            1 -> {
                                SensorsMgr.trackTask("\u6309\u5927\u5c0f\u6392\u5e8f\u70b9\u51fb")
                                if ("size" == mDataModel.sortCondition?.value?.sortType) {
                                    val beSort = !mDataModel.sortCondition!!.value!!.isDesc
                                    mDataModel.setSortCondition(SortCondition("size", beSort))
                                } else {
                                    mDataModel.setSortCondition(SortCondition("size", true))
                                }
                            }
                            2 -> {
                                SensorsMgr.trackTask("\u6309\u6587\u4ef6\u540d\u6392\u5e8f\u70b9\u51fb")
                                if ("name" == mDataModel.sortCondition?.value?.sortType) {
                                    val beSort = !mDataModel.sortCondition!!.value!!.isDesc
                                    mDataModel.setSortCondition(SortCondition("name", beSort))
                                } else {
                                    mDataModel.setSortCondition(SortCondition("name", true))
                                }
                            }
                        }
                    }

                })
                // Shown left of the sort icon by dimens_45 and below it by dimens_7.
                menuSort.showAsDropDown(v, -resources.getDimensionPixelSize(R.dimen.dimens_45), resources.getDimensionPixelSize(R.dimen.dimens_7))
            }
            // Returning to pageState 1 lets the observer hide the edit bars and take the adapter
            // out of edit mode.
            R.id.tv_cancel -> {
                mDataModel.setPageState(1)
            }
            // Select-all works as a toggle. onItemStateChanged then updates the button label and
            // enabled states to match.
            R.id.tv_choose_all -> {
                mAdapter?.toggleSelectAll()
                onItemStateChanged()
            }
            R.id.tv_delete -> {
                SensorsMgr.trackTask("\u6587\u4ef6\u5220\u9664\u70b9\u51fb")
                // Opens the confirmation dialog for everything currently selected. Nothing is
                // deleted until the user confirms.
                delete(mAdapter?.getSelectedDatas()!!)
            }
            R.id.tv_share -> {
                SensorsMgr.trackTask("\u6587\u4ef6\u5206\u4eab\u70b9\u51fb")
                // tvShare is enabled only while something is selected (see onItemStateChanged), so
                // index 0 exists in the single-file branch.
                if (mAdapter?.getSelectedDatas()!!.size > 1) {
                    shareFiles()
                } else {
                    shareSingleFile(mAdapter?.getSelectedDatas()!![0])
                }
            }
        }
        // Reached by every branch that did not return early, so each click is reported once.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    /**
     * Fast repeated taps on the same position are ignored. In normal mode a tap opens the file
     * preview. In edit mode it toggles the file's selection. Other page states do nothing.
     */
    override fun onItemClick(v: View, item: SolneRoFile, position: Int) {
        if (XClickUtil.isFastDoubleItemClick(v, position)) {
            return
        }
        if (mDataModel.pageState.value != null && 1 == mDataModel.pageState.value) {
            // The file's new flag is cleared and its row redrawn before the preview opens.
            item.setIsNew(false)
            mAdapter?.notifyItemChanged(position)
            CashierSensorsUtil.cashierFileReaderStart(false)
            FileDisplayUtil.displayFile(
                requireContext(),
                FileOperate.OperateModule.FILE_PREVIEW,
                item,
                item.path
            )
        } else if (mDataModel.pageState.value != null && 2 == mDataModel.pageState.value) {
            // Flipping selection changes only this row. The edit bar is then refreshed so share,
            // delete and select-all match the new selection.
            item.setSelect(!item.isSelect())
            mAdapter?.notifyItemChanged(position)
            onItemStateChanged()
        }
    }

    /**
     * Shares through the same path as the edit-bar share button, so the watermark check in
     * shareSingleFile applies here too.
     */
    override fun onMenuShare(v: View, item: SolneRoFile, position: Int) {
        if (XClickUtil.isFastDoubleItemClick(v, position)) {
            return
        }
        SensorsMgr.trackTask("\u6587\u4ef6\u5206\u4eab\u70b9\u51fb")
        shareSingleFile(item)
    }

    override fun onMenuRename(v: View, item: SolneRoFile, position: Int) {
        if (XClickUtil.isFastDoubleItemClick(v, position)) {
            return
        }
        SensorsMgr.trackTask("\u6587\u4ef6\u91cd\u547d\u540d\u70b9\u51fb")
        // The second argument to newInstance is passed as true. On a successful rename only this
        // row is redrawn; the list is not reloaded.
        val dlg =
            FileRenameDlg.newInstance(item, true).setOnRenameClickListener(object : FileRenameDlg.OnRenameClickListener {
                override fun onRenameSuccess(fileItem: SolneRoFile) {
                    mAdapter?.notifyItemChanged(position)
                }
            })
        dlg.show(childFragmentManager, "__rename_dlg__")
    }

    /**
     * Wraps the single file in a list so that delete handles menu deletes and batch deletes the
     * same way.
     */
    override fun onMenuDelete(v: View, item: SolneRoFile, position: Int) {
        if (XClickUtil.isFastDoubleItemClick(v, position)) {
            return
        }
        SensorsMgr.trackTask("\u6587\u4ef6\u5220\u9664\u70b9\u51fb")
        val selectItems = ArrayList<SolneRoFile>()
        selectItems.add(item)
        delete(selectItems)
    }

    /**
     * Only values 1 and 2 change the page; any other value is ignored.
     */
    private fun onPageStateChanged(pageState: Int) {
        if (pageState == 1) {
            viewBinding.lyQuery.visibility = View.VISIBLE
            viewBinding.lyMenuNormal.visibility = View.VISIBLE
            viewBinding.lyMenuEdit.visibility = View.GONE
            viewBinding.lyBottomEdit.visibility = View.GONE
            mAdapter?.setEditMode(false)
        } else if (pageState == 2) {
            // The keyboard is hidden because the search box is about to be hidden.
            hideSoftInput()
            viewBinding.lyQuery.visibility = View.GONE
            viewBinding.lyMenuNormal.visibility = View.GONE
            viewBinding.lyMenuEdit.visibility = View.VISIBLE
            viewBinding.lyBottomEdit.visibility = View.VISIBLE
            // Entering edit mode always starts with nothing selected. The bottom bar therefore
            // opens with share and delete disabled.
            if (mAdapter != null) {
                mAdapter?.deselectAll()
                mAdapter?.setEditMode(true)
                mAdapter?.notifyDataSetChanged()
                onItemStateChanged()
            }
        }
    }

    /**
     * Builds a new adapter around the current data list, so switching layouts keeps the rows
     * without querying again. The cast assumes the adapter's data is an ArrayList.
     */
    private fun refreshShowType(showType: Int) {
        var dataOld: ArrayList<SolneRoFile>? = if (mAdapter != null) {
            mAdapter?.data as ArrayList<SolneRoFile>
        } else {
            null
        }

        if (1 == showType) {
            // list layout
            var layoutManager = LinearLayoutManager(activity)
            layoutManager.orientation = LinearLayoutManager.VERTICAL
            viewBinding.recyclerView.layoutManager = layoutManager
            viewBinding.recyclerView.itemAnimator = DefaultItemAnimator()

            // Only the grid branch ever adds a decoration. Removing index 0 here therefore drops
            // the grid divider when going back to list mode.
            if (viewBinding.recyclerView.itemDecorationCount > 0) {
                viewBinding.recyclerView.removeItemDecorationAt(0)
            }

            viewBinding.recyclerView.setPadding(0, 0, 0, 0)

            // On the first call dataOld is null, so the adapter starts with no data until
            // refreshData fills it.
            mAdapter = BookAdapter(dataOld)
            mAdapter!!.setListMode(true)
            mAdapter!!.animationEnable = true
            // A fresh empty view is inflated for each new adapter. It is shown while the list has
            // no rows.
            val emptyView = layoutInflater.inflate(R.layout.view_empty_book, viewBinding.recyclerView.parent as ViewGroup, false)
            mAdapter?.setEmptyView(emptyView)
            viewBinding.recyclerView.adapter = mAdapter
        } else {
            // grid layout
            var layoutManager = GridLayoutManager(activity, 3)
            viewBinding.recyclerView.layoutManager = layoutManager
            viewBinding.recyclerView.itemAnimator = DefaultItemAnimator()
            var itemDecoration =
                GridDividerItemDecoration(resources.getDimension(R.dimen.dimens_7).toInt(), ContextCompat.getColor(requireContext(), R.color.transparent))
            // The divider is added only when none is present, so toggling back and forth does not
            // stack dividers.
            if (viewBinding.recyclerView.itemDecorationCount < 1) {
                viewBinding.recyclerView.addItemDecoration(itemDecoration)
            }

            // The grid gets dimens_15 padding on all sides, which the list branch resets to zero.
            var padding = resources.getDimensionPixelSize(R.dimen.dimens_15)
            viewBinding.recyclerView.setPadding(padding, padding, padding, padding)

            mAdapter = BookAdapter(dataOld)
            mAdapter!!.setListMode(false)
            mAdapter!!.animationEnable = true
            mAdapter!!.setAnimationWithDefault(BaseQuickAdapter.AnimationType.AlphaIn)
            val emptyView = layoutInflater.inflate(R.layout.view_empty_book, viewBinding.recyclerView.parent as ViewGroup, false)
            mAdapter?.setEmptyView(emptyView)
            viewBinding.recyclerView.adapter = mAdapter
        }
        // Each new adapter needs the listeners attached again, otherwise taps and item menus would
        // stop working after a layout switch.
        mAdapter?.setMyOnItemClickListener(this)
        mAdapter?.setOnMenuClickListener(this)
    }

    /**
     * DataBaseMgr builds the query from the model's current settings. Each row's list flag is set
     * to match the current layout. If no adapter exists yet, the loaded rows are dropped.
     */
    private fun refreshData() {
        var listData = DataBaseMgr.getInstance().getAllFiles(mDataModel)
        if (!listData.isEmpty()) {
            for (item in listData) {
                item.setList(mDataModel.listShowType.value != null && mDataModel.listShowType.value!! == 1)
            }
        }
        mAdapter?.setNewInstance(listData)
        // Edit mode is applied again after the new data is set, so a reload during batch mode
        // keeps the selection UI.
        mAdapter?.setEditMode(mDataModel.pageState.value != null && mDataModel.pageState.value == 2)
    }

    /**
     * Share and delete are enabled only while at least one file is selected. The select-all button
     * reads "select none" once every file is selected. This relies on the adapter existing.
     */
    private fun onItemStateChanged() {
        viewBinding.tvShare.isEnabled = mAdapter?.hasSelect()!!
        viewBinding.tvDelete.isEnabled = mAdapter?.hasSelect()!!
        if (mAdapter?.isSelectAll()!!) {
            viewBinding.tvChooseAll.setText(R.string.string_select_none)
        } else {
            viewBinding.tvChooseAll.setText(R.string.string_all_select)
        }
    }

    private fun hideSoftInput() {
        hideSoftInput(viewBinding.etQuery)
    }

    /**
     * The hide is delayed by 10 ms on the main looper. A null view makes the posted task do
     * nothing.
     */
    private fun hideSoftInput(view: View?) {
        mxHandler?.postDelayed(object : Runnable {
            override fun run() {
                if (view != null) {
                    inputMgr?.hideSoftInputFromWindow(view.windowToken, 0)
                }
            }
        }, 10)
    }

    private fun shareFiles() {
        var uris: ArrayList<Uri> = ArrayList()
        for (item in mAdapter?.data!!) {
            if (item.isSelect) {
                uris.add(FileProviderUtil.createFileUri(requireActivity(), File(item.path!!)))
            }
        }
        val intent = Intent(Intent.ACTION_SEND_MULTIPLE)
        intent.type = "application/*"
        intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris);
        startActivity(Intent.createChooser(intent, getString(R.string.string_share_to)))
    }

    /**
     * If the user is not authorised and the file was converted to PDF from another format, the
     * watermark dialog is shown instead of sharing directly. Otherwise ShareUtil shares the file
     * straight away.
     */
    private fun shareSingleFile(item: SolneRoFile) {
        if (!PreferenceMgr.getInstance().isAuth && item.isOtherToPdf()) {
            SensorsMgr.trackTask("\u5206\u4eab\u6c34\u5370\u5f39\u7a97\u5c55\u793a")
            val dlg = ShareWaterDlg.newInstance(item.path).setOnShareWaterListener(object : ShareWaterDlg.OnShareWaterListener {
                override fun onProcess() {
                }

                override fun onCashierShow() {
                    CashierSensorsUtil.cashierTempLocChanged("\u6587\u4ef6\u5e93_\u5206\u4eab_\u53bb\u6c34\u5370")
                }

            })
            dlg.show(childFragmentManager, "__tips_share_water_dlg__")
        } else {
            ShareUtil.shareFile(this, item.path)
        }
    }

    /**
     * Nothing happens unless the user confirms. On confirmation the rows leave the adapter and
     * edit mode ends before any file is touched on disk.
     */
    private fun delete(selectedItems: ArrayList<SolneRoFile>) {
        var dlg = TipsNormalDlg.newInstance(
            TipsNormalDlg.TipsDlgData.Builder()
                .okStr(getString(R.string.str_ok))
                .cancelStr(getString(R.string.str_cancel))
                .content(getString(R.string.tips_delete_file))
                .cancelable(true).canceledOnTouchOutside(true)
                .build()
        ).setOnPositiveClick(object : OnPositiveClickListener {
            override fun onPositiveClick() {
                mAdapter?.removeDeletedDatas(selectedItems)
                mAdapter?.notifyDataSetChanged()
                mDataModel.setPageState(1)
                // delete the files on disk in the background, then drop their database records
                Observable.create<Boolean>(object : ObservableOnSubscribe<Boolean> {
                    override fun subscribe(it: ObservableEmitter<Boolean>) {
                        for (item in selectedItems) {
                            // Only files inside the app's own directories are removed from disk.
                            // Files from elsewhere stay on disk, but their database records are
                            // still deleted in onNext.
                            if (AppDirMgr.isFileFromApp(item.path)) {
                                FileUtils.deleteFile2(File(item.path))

                                if (item.isPdf2Image || item.isFile2LongImage) {
                                    // also remove the extracted images of this file
                                    val fileName = File(item.path).name
                                    // The image folder for this file is zipImageDir plus the file
                                    // name without its suffix. That whole folder is deleted.
                                    val prefix = FileUtils.getFileNameWithoutSuffix(fileName)
                                    val curAppDir = AppDirMgr.getCurAppDirService()
                                    val zipImageDir = curAppDir?.getZipImageDir()
                                    val unpackDir = File(zipImageDir, prefix)
                                    FileUtils.deleteFilesByDirectory(unpackDir!!)
                                }
                            }
                        }
                        // A single true is emitted once all items have been handled, so onNext
                        // runs exactly once per confirmed delete.
                        it.onNext(true)
                        it.onComplete()
                    }

                })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(bindUntilEvent<Boolean>(FragmentEvent.DESTROY))
                    .subscribe(object : DisposableObserver<Boolean>() {
                        override fun onNext(bool: Boolean) {
                            // Runs on the main thread, after all disk deletions, and covers every
                            // selected item, including those not removed from disk.
                            DataBaseMgr.getInstance().deleteFiles(selectedItems)
                        }

                        override fun onError(e: Throwable) {
                            dispose()
                        }

                        override fun onComplete() {
                            dispose()
                        }
                    })
            }
        })
        dlg.show(childFragmentManager, "__tips_delete_dlg__")
    }

    /**
     * In edit mode, Back returns to normal mode and reports the press as handled. In any other
     * state the press is passed on.
     */
    override fun interceptBackPressed(): Boolean {
        if (mDataModel.pageState.value != null && 2 == mDataModel.pageState.value!!) {
            mDataModel.setPageState(1)
            return true
        }
        return false
    }

    override fun onAttachToContext(context: Context) {
    }
}
