/*
 * Shows a two-level file browser that starts at external storage, or at the app's private files
 * directory when external storage is not mounted. The current directory lives in the view model's
 * LiveData, and each change runs onDirChanged. That method lists the directory on an IO thread,
 * filtered by the operate module's file types, and swaps the result into the vertical file list. A
 * horizontal breadcrumb adapter mirrors the path below the root: opening a folder pushes a crumb,
 * tapping an earlier crumb truncates the path, and back pops one crumb. The operate module must be
 * set before any directory, and the root is only set once the storage permission request succeeds.
 */
package com.solnero.androidpdfchanger.ui.aty.fileoperate

import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Environment
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.gyf.barlibrary.ImmersionBar
import com.solnero.androidpdfchanger.R
import com.solnero.androidpdfchanger.databinding.AtyFileMgrBinding
import com.solnero.androidpdfchanger.filemanager.FileSysDatabaseMgr
import com.solnero.androidpdfchanger.model.localbean.FileOperate
import com.solnero.androidpdfchanger.ui.adapter.AppFileMgrAdapter
import com.solnero.androidpdfchanger.ui.adapter.AppFilePathAdapter
import com.solnero.androidpdfchanger.ui.model.FileMgrModel
import com.solnero.androidpdfchanger.ui.widget.LinearDividerItemDecoration
import com.solnero.filemanager.bean.FileEntityV2
import com.solnero.framework.click.XClickUtil
import com.solnero.framework.utils.StringUtils
import com.trello.rxlifecycle3.android.ActivityEvent
import io.reactivex.Observable
import io.reactivex.ObservableOnSubscribe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers

/**
 * 文件管理Activity
 */
class FileMgrAty : BaseFileAty<AtyFileMgrBinding>(), View.OnClickListener, OnItemClickListener {

    companion object {
        /**
         * Extra key that newIntent writes the FileOperate under and initViewsAndEvents reads back
         * with getParcelableExtra.
         */
        const val argType = "arg_type"

        fun newIntent(context: Context, type: FileOperate): Intent {
            val intent = Intent(context, FileMgrAty::class.java)
            intent.putExtra(argType, type)
            return intent
        }
    }

    private lateinit var mDataModel: FileMgrModel
    private lateinit var mFileAdapter: AppFileMgrAdapter
    private lateinit var mPathAdapter: AppFilePathAdapter
    /**
     * Handle to the listing query in flight; onDirChanged disposes it before starting another, so
     * an older result cannot overwrite a newer directory's list.
     */
    private var mDirQuery: DisposableObserver<ArrayList<FileEntityV2>>? = null
    /**
     * Built once on first use, so every reset to root hands the same object to the model, and
     * onBackPressed compares the current directory against it.
     */
    private val mRoot by lazy {
        //是否存在外部存储
        val externalState = Environment.getExternalStorageState()
        val rootPath = if (Environment.MEDIA_MOUNTED == externalState) {
            Environment.getExternalStorageDirectory().absolutePath
        } else {
            this.filesDir.toString()
        }
        FileEntityV2.Builder()
            .id(StringUtils.newSession())
            .isDir(true)
            .name("root")
            .path(rootPath)
            .build()
    }

    override fun getBinding(): AtyFileMgrBinding {
        return AtyFileMgrBinding.inflate(layoutInflater)
    }

    override val fileOperate: FileOperate get() {
        // The !! throws if this is read before setOperateModule runs or when the intent carried no
        // operate extra.
        return mDataModel.getOperateModule().value!!
    }

    override fun initViewsAndEvents(savedInstanceState: Bundle?) {
        mDataModel = ViewModelProviders.of(this).get(FileMgrModel::class.java)
        // The observer is registered before any directory exists; the first listing only runs when
        // the permission callback sets the root.
        mDataModel.getCurDir().observe(this, {
            onDirChanged(it)
        })
        //获取参数
        mDataModel.setOperateModule(intent.getParcelableExtra(argType))
        //初始化toolBar
        initToolBar()
        viewBinding.tvRootDirectory.setOnClickListener(this)
        //初始化rv
        initList()
        // The first callback closes the screen; the second starts browsing at the root, which
        // triggers the first listing through the LiveData observer.
        this.appRequestPermissions(
            arrayOf(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
            ), {
                finish()
            }, {
                mDataModel.setCurDir(mRoot)
            })
    }

    override fun onDestroy() {
        mDataModel.getCurDir().removeObservers(this)
        super.onDestroy()
    }

    private fun initToolBar() {
        viewBinding.layoutToolbar.toolbar!!.setTitle("")
        setSupportActionBar(viewBinding.layoutToolbar.toolbar)
        viewBinding.layoutToolbar.toolbar.setNavigationOnClickListener { view ->
            onBackPressed()
        }
        viewBinding.layoutToolbar.tvTitle!!.setText(R.string.string_all_file)
    }

    /**
     * 沉浸式状态栏
     */
    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .statusBarColor(R.color.white)
            .statusBarDarkFont(true)
            .init()
    }

    override fun onClick(v: View) {
        // Ignores a repeat tap on the same view within the guard's time window.
        if (XClickUtil.isFastDoubleClick(v)) {
            return
        }
        when (v) {
            viewBinding.tvRootDirectory -> {
                // The root itself is never stored as a crumb, so returning to root empties the
                // breadcrumb list.
                mPathAdapter.data.clear()
                mPathAdapter.notifyDataSetChanged()
                mDataModel.setCurDir(mRoot)
            }
            else -> {
            }
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (XClickUtil.isFastDoubleItemClick(view, position)) {
            return
        }
        when (adapter) {
            is AppFilePathAdapter -> {
                // The last crumb is the directory already shown, so tapping it does nothing. For
                // example, with crumbs [A, B, C], tapping position 0 keeps [A] and lists A.
                val index = mPathAdapter.data.size - 1
                when {
                    position == index -> {
                    }
                    position < index -> {
                        val path = mPathAdapter.getItem(position)
                        // The subList is copied into a new ArrayList because subList is only a
                        // view backed by the list being replaced.
                        mPathAdapter.setNewInstance(ArrayList(mPathAdapter.data.subList(0, position + 1)))
                        mPathAdapter.notifyDataSetChanged()
                        viewBinding.recyclerViewPath.scrollToPosition(mPathAdapter.data.size - 1)
                        mDataModel.setCurDir(path)
                    }
                }
            }
            is AppFileMgrAdapter -> {
                val item = mFileAdapter.getItem(position)
                // Folders are pushed onto the breadcrumb and become the current directory; plain
                // files go to onFileItemClick in the base class.
                if (item.isDir) {
                    mDataModel.setCurDir(item)
                    mPathAdapter.addData(item)
                    viewBinding.recyclerViewPath.scrollToPosition(mPathAdapter.data.size - 1)
                } else {
                    onFileItemClick(item)
                }
            }
        }
    }

    private fun initList() {
        //目录列表
        val layoutManager = LinearLayoutManager(this)
        layoutManager.orientation = LinearLayoutManager.HORIZONTAL
        viewBinding.recyclerViewPath.layoutManager = (layoutManager)
        viewBinding.recyclerViewPath.itemAnimator = (DefaultItemAnimator())
        mPathAdapter = AppFilePathAdapter(null)
        viewBinding.recyclerViewPath.adapter = (mPathAdapter)
        mPathAdapter.setOnItemClickListener(this)
        //文件列表
        val layoutManagerList = LinearLayoutManager(this)
        layoutManagerList.orientation = LinearLayoutManager.VERTICAL
        viewBinding.recyclerViewList.layoutManager = (layoutManagerList)
        viewBinding.recyclerViewList.itemAnimator = (DefaultItemAnimator())
        val itemDecoration = LinearDividerItemDecoration(
            this,
            LinearLayoutManager.VERTICAL,
            resources.getDimension(R.dimen.dimens_1).toInt(),
            ContextCompat.getColor(this, R.color.divider_E2)
        )
        viewBinding.recyclerViewList.addItemDecoration(itemDecoration)
        mFileAdapter = AppFileMgrAdapter(null)
        viewBinding.recyclerViewList.adapter = (mFileAdapter)
        val emptyView = layoutInflater.inflate(
            R.layout.view_empty_file,
            viewBinding.recyclerViewList.parent as ViewGroup,
            false
        )
        mFileAdapter.setEmptyView(emptyView)
        mFileAdapter.setOnItemClickListener(this)
    }

    override fun onBackPressed() {
        // Back walks up one level until the root is reached, and only then leaves the screen.
        if (mDataModel.getCurDir().value != mRoot) {
            backToParent()
        } else {
            super.onBackPressed()
        }
    }

    private fun backToParent() {
        // With crumbs [A, B], the parent is A and B is removed. With only [A], the parent is the
        // root, so the crumbs are cleared instead.
        if (mPathAdapter.data.size > 1) {
            val parentDir = mPathAdapter.getItem(mPathAdapter.data.size - 2)
            mPathAdapter.remove(mPathAdapter.data.size - 1)
            viewBinding.recyclerViewPath.scrollToPosition(mPathAdapter.data.size - 1)
            mDataModel.setCurDir(parentDir)
        } else {
            mPathAdapter.data.clear()
            mPathAdapter.notifyDataSetChanged()
            mDataModel.setCurDir(mRoot)
        }
    }

    private fun onDirChanged(dir: FileEntityV2) {
        mDirQuery?.dispose()
        // The directory listing is a single-emission Observable: one query result, then
        // completion.
        mDirQuery = Observable.create(ObservableOnSubscribe<ArrayList<FileEntityV2>> {
            val url = dir.path
            it.onNext(
                FileSysDatabaseMgr.queryFilesByDir(
                    url,
                    mDataModel.getOperateModule().value!!.getOpFileTypes(),
                    true,
                    ""
                )
            )
            it.onComplete()
        }).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(bindUntilEvent(ActivityEvent.DESTROY))
            .subscribeWith(object : DisposableObserver<ArrayList<FileEntityV2>>() {

                override fun onNext(list: ArrayList<FileEntityV2>) {
                    // Replaces the whole list; an empty result shows the empty view registered in
                    // initList.
                    mFileAdapter.setNewInstance(list)
                }

                override fun onComplete() {
                    dispose()
                }

                override fun onError(e: Throwable) {
                    // Errors are swallowed, so the previous directory's list stays on screen.
                    dispose()
                }
            })
    }

    override fun getPageName(): String {
        return "文件管理界面"
    }
}
