/*
 * Shows a list of files queried from DBMgr, filtered by the mime types and suffixes of the operate
 * module held in an activity-scoped FileListModel, by that model's filter string and, depending on
 * mFileDir, by a pair of directories. initViewsAndEvents reads the directory argument, observes
 * the filter string, shows the loading layout and runs the first refresh; later filter changes
 * call executeRefresh again. executeRefresh retries every second until the fragment is attached
 * and storage permissions are granted, then cancels any earlier query and runs a new one on the IO
 * scheduler. The result is delivered on the main thread to the adapter, to the host's
 * FileListCallback count method and to checkEmpty.
 */
package com.solnero.androidpdfchanger.ui.frag

import android.Manifest
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.solnero.androidpdfchanger.pdfConverter.frag.BaseHdFrag
import com.solnero.androidpdfchanger.databinding.FragFileListBinding
import com.solnero.androidpdfchanger.filemanager.interf.FileListCallback
import com.solnero.androidpdfchanger.ui.adapter.AppFileAdapter
import com.solnero.androidpdfchanger.ui.model.FileListModel
import com.solnero.androidpdfchanger.pdfConverter.utils.PermissionMgr
import com.solnero.filemanager.bean.FileEntityV2
import com.solnero.filemanager.db.DBMgr
import com.solnero.filemanager.specialdir.SpecialFileMgr
import com.solnero.framework.click.XClickUtil
import com.solnero.framework.utils.ExceptionUtil
import com.trello.rxlifecycle3.android.FragmentEvent
import io.reactivex.Single
import io.reactivex.SingleOnSubscribe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.schedulers.Schedulers

class FileListFragV2 : BaseHdFrag<FragFileListBinding>(), OnItemClickListener {
    private var mAdapter: AppFileAdapter? = null
    private lateinit var mDataModel: FileListModel
    private lateinit var mCallBack: FileListCallback
    private var mDataLoaded = false
    /**
     * 1 selects the wxBaseDir pair, 2 the qqBaseDir pair; any other value, including the default 0
     * when no argument is set, queries without a directory list and reports through
     * updateCountAll.
     */
    private var mFileDir = 0
    /**
     * Until the first refresh has been started, filter changes from the observer are ignored so
     * they cannot trigger a second query.
     */
    private var mIsFirstLoad = true
    private var isDestroyed = false
    /**
     * Runs the one-second retries of executeRefresh on the main thread; its queue is cleared in
     * onDestroy.
     */
    private val mxHandler: Handler? = Handler(Looper.getMainLooper())
    /**
     * Kept so a new refresh can dispose the previous query, so an older result cannot replace a
     * newer one.
     */
    private var mQueryObserver: DisposableSingleObserver<ArrayList<FileEntityV2>>? = null

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): FragFileListBinding = FragFileListBinding.inflate(inflater, container, false)

    /**
     * The host activity must implement FileListCallback, otherwise attaching throws; mCallBack is
     * lateinit and is used by item clicks and result counts.
     */
    override fun onAttachToContext(context: Context) {
        if (context !is FileListCallback) {
            throw RuntimeException("$context must implement FileListCallback ")
        }
        mCallBack = context
    }

    override fun initViewsAndEvents(savedInstanceState: Bundle?) {
        if (arguments != null) {
            mFileDir = requireArguments().getInt(argData)
        }
        mDataLoaded = false
        // Scoped to the activity, so the filter string and operate module are shared with the host
        // and other fragments of that activity.
        mDataModel = ViewModelProviders.of(requireActivity()).get(FileListModel::class.java)
        // The !! means a null filter value posted to the LiveData throws a NullPointerException
        // here.
        mDataModel.getFilterStr().observe(this, Observer<String> { filterStr -> onFilterStrChanged(filterStr!!) })
        initList()
        viewBinding.lyEmpty.emptyView.visibility = GONE
        // mDataLoaded was just reset, so the loading layout is always shown and the list hidden
        // until onSuccess swaps them.
        if (!mDataLoaded) {
            viewBinding.lyLoading.visibility = VISIBLE
            viewBinding.lyAll.visibility = INVISIBLE
        }
        if (mIsFirstLoad) {
            mIsFirstLoad = false
            // The current filter value may be null here, and executeRefresh accepts null.
            executeRefresh(mDataModel.getFilterStr().value)
        }
    }

    override fun lazyLoad() {
        super.lazyLoad()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The flag makes any retry that still runs return at once, and removing callbacks drops
        // the retries still queued.
        isDestroyed = true
        mxHandler?.removeCallbacksAndMessages(null)
    }

    private fun onFilterStrChanged(filterStr: String) {
        if (!mIsFirstLoad) {
            executeRefresh(filterStr)
        }
    }

    private fun initList() {
        viewBinding.fileRecyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        mAdapter = AppFileAdapter(null)
        viewBinding.fileRecyclerView.adapter = mAdapter
        mAdapter?.setOnItemClickListener(this)
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Repeated taps on the same item in quick succession are ignored, so the host gets one
        // onItemClick.
        if (XClickUtil.isFastDoubleItemClick(view, position)) {
            return
        }
        val fileItem = mAdapter?.getItem(position)
        fileItem?.apply {
            mCallBack.onItemClick(fileItem)
        }
    }

    /**
     * True only while the fragment is attached to a context.
     */
    fun isPageOk(): Boolean {
        return context != null
    }

    fun executeRefresh(filterStr: String?) {
        if (isDestroyed) {
            return
        }
        try {
            // requireContext throws IllegalStateException while detached; the refresh is then
            // rescheduled 1000 ms later with the same filter.
            requireContext()
        } catch (e: IllegalStateException) {
            mxHandler?.postDelayed({
                executeRefresh(filterStr)
            }, 1000)
            ExceptionUtil.printException(e, TAG, "executeRefresh")
            return
        }

        // Retry later until the storage permissions are granted
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && PermissionMgr.getInstance().getDeniedPermissions(activity, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)) != null) {
            mxHandler?.postDelayed({
                executeRefresh(filterStr)
            }, 1000)
            return
        }

        // Fetched on the calling thread, before the query moves to the IO scheduler.
        val sfm = SpecialFileMgr.getInstance(requireContext())
        val wxQQ = sfm.specialDirService

        // With no operate file types there is nothing to match, so it returns without querying and
        // the loading layout stays as it is.
        if (mDataModel.getOperateModule().value?.getOpFileTypes().isNullOrEmpty()) {
            return
        }

        mQueryObserver?.dispose()
        mQueryObserver = Single.create(SingleOnSubscribe<ArrayList<FileEntityV2>> { emitter ->
            val supportMimeTypes = ArrayList<String>()
            supportMimeTypes.addAll(mDataModel.getOperateModule().value!!.getOpFileMimeTypes())
            val supportSuffix = ArrayList<String>()
            // Suffixes are merged from every op file type, so two types each supporting two
            // suffixes give four entries, duplicates kept.
            mDataModel.getOperateModule().value?.getOpFileTypes()!!.forEach {
                supportSuffix.addAll(it.getSupportType())
            }
            val dirsArr = ArrayList<String>()
            // For mFileDir 2 the list is [qqBaseDir, qqBaseDir2]; for 0 it stays empty.
            when (mFileDir) {
                1 -> {
                    dirsArr.add(wxQQ.wxBaseDir)
                    dirsArr.add(wxQQ.wxBaseDir2)
                }
                2 -> {
                    dirsArr.add(wxQQ.qqBaseDir)
                    dirsArr.add(wxQQ.qqBaseDir2)
                }
            }
            // Runs on the IO thread because of subscribeOn below.
            emitter.onSuccess(DBMgr.getFiles(requireContext(), supportMimeTypes, supportSuffix, filterStr, dirsArr))
        }).compose(
            this.bindUntilEvent(FragmentEvent.DESTROY)
        ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableSingleObserver<ArrayList<FileEntityV2>>() {
                override fun onSuccess(fileList: ArrayList<FileEntityV2>) {
                    if (viewBinding.lyLoading != null && viewBinding.lyLoading.visibility != GONE) {
                        viewBinding.lyLoading?.visibility = GONE
                    }
                    if (viewBinding.lyAll != null) {
                        viewBinding.lyAll.visibility = VISIBLE
                    }
                    mDataLoaded = true
                    // Replaces the whole adapter list instead of appending, so each refresh shows
                    // only the latest result.
                    mAdapter?.setNewInstance(fileList)
                    when (mFileDir) {
                        1 -> {
                            mCallBack.updateCountWX(fileList.size)
                        }
                        2 -> {
                            mCallBack.updateCountQQ(fileList.size)
                        }
                        else -> {
                            mCallBack.updateCountAll(fileList.size)
                        }
                    }
                    checkEmpty()
                }

                override fun onError(e: Throwable) {}
            })

    }

    private fun checkEmpty() {
        // An empty list shows the empty view and hides the RecyclerView; a non-empty list does the
        // opposite.
        if (mAdapter?.data != null && mAdapter?.data?.size == 0) {
            viewBinding.lyEmpty.emptyView.visibility = VISIBLE
            viewBinding.fileRecyclerView.visibility = GONE
        } else {
            viewBinding.lyEmpty.emptyView.visibility = GONE
            viewBinding.fileRecyclerView.visibility = VISIBLE
        }
    }

    companion object {
        private const val argData = "arg_data"
        /**
         * fileDir is stored in the arguments and read back in initViewsAndEvents as mFileDir.
         */
        fun newInstance(fileDir: Int): FileListFragV2 {
            val args = Bundle()
            args.putInt(argData, fileDir)
            val fragment = FileListFragV2()
            fragment.arguments = args
            return fragment
        }
    }
}
