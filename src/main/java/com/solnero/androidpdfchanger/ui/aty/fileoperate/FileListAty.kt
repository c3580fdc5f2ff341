/*
 * Lets the user pick a document for the FileOperate carried in the launching Intent, then hands
 * the choice back to the caller. Setup is posted to the main looper: once storage permissions are
 * granted, it builds the single ViewPager page, links the search box to FileListModel's filter and
 * starts a background FileTraversalTool scan of the sd card directory. The scan reports database
 * changes through mTraversalListener, which makes the page re-query with the current search text.
 * The activity's monitor plus mDestroyed order scan start against onDestroy, so a tool is either
 * stopped there or never created.
 */
package com.solnero.androidpdfchanger.ui.aty.fileoperate

import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.RadioGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager.widget.ViewPager
import com.gyf.barlibrary.ImmersionBar
import com.solnero.androidpdfchanger.R
import com.solnero.androidpdfchanger.databinding.AtyFileListBinding
import com.solnero.androidpdfchanger.pdfConverter.filemanager.AppDirMgr
import com.solnero.androidpdfchanger.filemanager.interf.FileListCallback
import com.solnero.androidpdfchanger.listener.AppLocationListener
import com.solnero.androidpdfchanger.model.localbean.FileOperate
import com.solnero.androidpdfchanger.sensors.SensorsMgr
import com.solnero.androidpdfchanger.ui.adapter.MyFragPageAdapter
import com.solnero.androidpdfchanger.ui.frag.FileListFragV2
import com.solnero.androidpdfchanger.ui.model.FileListModel
import com.solnero.androidpdfchanger.ui.widget.MenuPopWindow
import com.solnero.filemanager.FileTraversalTool
import com.solnero.filemanager.bean.FileEntityV2
import com.solnero.filemanager.specialdir.SpecialDirService
import com.solnero.framework.backfragment.BackHandlerHelper
import com.solnero.framework.click.setOnFastClick
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.trello.rxlifecycle3.android.ActivityEvent
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers
import java.io.File

/**
 * 文件列表页面
 */
class FileListAty : BaseFileAty<AtyFileListBinding>(), FileListCallback, RadioGroup.OnCheckedChangeListener,
    View.OnClickListener {
    /**
     * Reads the model's LiveData with !!, so this must not be read before initViewsAndEvents has
     * created mDataModel and set the operate module.
     */
    override val fileOperate: FileOperate
        get() = mDataModel.getOperateModule().value!!
    private lateinit var mDataModel: FileListModel
    /**
     * ViewPager positions. initFragments fills only position TAB_ALL (0), so TAB_WX and TAB_QQ are
     * used only by the tab and page listeners.
     */
    private val TAB_WX = 1
    private val TAB_QQ = 2
    private var TAB_ALL = 0
    private var mAdapter: MyFragPageAdapter? = null
    private lateinit var menuPopWin: MenuPopWindow
    private var mFileTraversalTool: FileTraversalTool? = null
    /**
     * Written in onDestroy and read on the scan thread, both inside synchronized(this), so a scan
     * cannot create its tool after destruction has begun.
     */
    private var mDestroyed = false
    /**
     * Set by SpecialDirsSubscriber on the subscribing thread and stopped in onDestroy outside the
     * lock.
     */
    var mFileTraversalToolSpecial: FileTraversalTool? = null
    private var mIsSupportOcr = false
    /**
     * Toggled by the convert-type popup (format gives false, edit gives true) and exposed through
     * isConvertOCR.
     */
    private var mIsConvertOCR = false
    override val isConvertOCR: Boolean get() = mIsConvertOCR
    private var inputMgr: InputMethodManager? = null
    /**
     * Lets the first onResume after creation pass without scanning, because that scan is started
     * from the permission callback; every later resume calls scanSpecialDirs.
     */
    private var isFirstScan = true
    /**
     * Main-looper handler that defers the permission request and the keyboard hiding.
     */
    private val mxHandler: Handler? = Handler(Looper.getMainLooper())

    companion object {

        private const val argType = "arg_type"
        private const val argTitle = "arg_title"
        private const val argIsCn2En = "arg_is_cn2en"
        // Puts no argIsCn2En extra, so screens opened this way read isCn2En as true.
        fun newIntent(context: Context, type: FileOperate, title: String): Intent {
            val intent = Intent(context, FileListAty::class.java)
            intent.putExtra(argType, type)
            intent.putExtra(argTitle, title)
            return intent
        }

        fun newIntentForTranslate(context: Context, type: FileOperate, isCn2En: Boolean, title: String): Intent {
            val intent = Intent(context, FileListAty::class.java)
            intent.putExtra(argType, type)
            intent.putExtra(argTitle, title)
            intent.putExtra(argIsCn2En, isCn2En)
            return intent
        }
    }

    private var mIsCn2En = true
    override val isCn2En: Boolean
        get() = mIsCn2En


    override fun getBinding(): AtyFileListBinding {
        return AtyFileListBinding.inflate(layoutInflater)
    }

    override fun initViewsAndEvents(savedInstanceState: Bundle?) {
        viewBinding.radioGroup.visibility = View.GONE
        mIsCn2En = intent.getBooleanExtra(argIsCn2En, true)
        isFirstScan = true
        // The model is scoped to this activity, and every later read of the operate module goes
        // through it.
        mDataModel = ViewModelProviders.of(this)[FileListModel::class.java]
        mDataModel.setOperateModule(intent.getParcelableExtra(argType))


        mIsSupportOcr = mDataModel.getOperateModule().value!!.isSupportOcr()
        inputMgr = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        SensorsMgr.trackTask("${fileOperate.name}_文档选择列表页展示")
        initToolBar()
        // The posted block runs only after this method returns, so mTraversalListener and the
        // click wiring below are in place before scanSdCard can run. A denial finishes the
        // activity. A grant builds the page, the tab listener and the search watcher, then starts
        // the scan.
        mxHandler?.post {
            appRequestPermissions(
                arrayOf(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                ), {
                    finish()
                }
            ) {

                initFragments(savedInstanceState)
                viewBinding.radioGroup.setOnCheckedChangeListener(this)
                viewBinding.fileSearch.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {
                    }

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                        // Reads the field again rather than s and trims it, so typing "  report "
                        // filters on "report".
                        mDataModel.setFilterStr(viewBinding.fileSearch.text.toString().trim())
                    }

                    override fun afterTextChanged(s: Editable?) {}
                })
                scanSdCard()
            }
        }

        // onFileDbChanged is the only callback acted on here; it re-queries the page through
        // refreshAllPage.
        mTraversalListener = object : FileTraversalTool.TraversalListener {
            override fun onProgress(file: File) {}
            override fun onFileDbChanged() {
                refreshAllPage()
            }

            override fun onDirChange(dir: File) {}
            override fun onComplete() {

            }
        }

        // The OCR-capable operation gets lyType, which opens the convert-type menu, plus the
        // lyAllFile2 entry. Other operations get only lyAllFile. Both entries open FileMgrAty.
        if (mIsSupportOcr) {
            viewBinding.lyType.visibility = View.VISIBLE
            viewBinding.lyAllFile2.visibility = View.VISIBLE
            viewBinding.lyAllFile.visibility = View.GONE
        } else {
            viewBinding.lyType.visibility = View.GONE
            viewBinding.lyAllFile2.visibility = View.GONE
            viewBinding.lyAllFile.visibility = View.VISIBLE
        }
        menuPopWin = MenuPopWindow.newPopWindowForConvertType(this)
        viewBinding.lyAllFile2.setOnFastClick(this)
        viewBinding.lyAllFile.setOnFastClick(this)
        viewBinding.lyType.setOnFastClick(this)
    }


    override fun onResume() {
        super.onResume()
        if (isFirstScan) {
            isFirstScan = false
        } else {
            scanSpecialDirs()
        }
    }

    /**
     * Hides the keyboard while fragment.search still has a window token. Then it sets mDestroyed
     * under the same monitor the scan uses before stopping the main tool, and stops the
     * special-dir tool.
     */
    override fun onDestroy() {
        hideSoftInput()
        mTraversalListener = null
        synchronized(this) {
            mDestroyed = true
            if (mFileTraversalTool != null) {
                mFileTraversalTool!!.stop()
            }
        }
        if (mFileTraversalToolSpecial != null) {
            mFileTraversalToolSpecial!!.stop()
        }
        super.onDestroy()
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this).statusBarColor(R.color.white).statusBarDarkFont(true).init()
    }

    private fun initToolBar() {
        viewBinding.toolbar.title = ""
        setSupportActionBar(viewBinding.toolbar)
        // Routes the navigation icon through onBackPressed so fragments get the same first chance
        // at the back event.
        viewBinding.toolbar.setNavigationOnClickListener {
            this@FileListAty.onBackPressed()
        }
        viewBinding.tvTitle.text = intent.getStringExtra(argTitle)
    }

    override fun onBackPressed() {
        // The activity's default back runs only when handleBackPress returns false.
        if (!BackHandlerHelper.handleBackPress(this)) {
            super.onBackPressed()
        }
    }

    override fun onClick(v: View) {
        // Rebuilds the popup's listener on each open, passing the current mode so the menu can
        // reflect it. The negative dimension offsets shift the dropdown left and up from lyType.
        if (v === viewBinding.lyType) {
            menuPopWin.initMenuListForConvertType(mIsConvertOCR,
                object : MenuPopWindow.OnMenuConvertTypeClickListener {
                    override fun onClickMenuFormat() {
                        mIsConvertOCR = false
                    }

                    override fun onClickMenuEdit() {
                        mIsConvertOCR = true
                    }

                })
            menuPopWin.showAsDropDown(v, -resources.getDimensionPixelSize(R.dimen.dimens_45), -resources.getDimensionPixelSize(R.dimen.dimens_5))
        } else if (v === viewBinding.lyAllFile2 || v === viewBinding.lyAllFile) {
            // On RESULT_OK with data, copies "key_file_item" from FileMgrAty's result into this
            // activity's own intent and returns it, so the caller reads the same key whichever
            // screen the file came from.
            launchActivity(FileMgrAty.newIntent(this, mDataModel.getOperateModule().value!!)) { result ->
                val data = result?.data

                if (result != null && result.resultCode == RESULT_OK && data != null) {
                    val item = data.getParcelableExtra<FileEntityV2>("key_file_item")
                    intent.putExtra("key_file_item", item)
                    setResult(RESULT_OK, intent)
                    finish()
                }
            }
        }

    }

    override fun onItemClick(item: FileEntityV2) {
        onFileItemClick(item)
    }

    override fun updateCountAll(count: Int) {
        viewBinding.tabAll.text = getString(R.string.tab_file_all2, count)
    }

    override fun updateCountWX(count: Int) {
        viewBinding.tabWX.text = getString(R.string.tab_file_wx2, count)
    }

    override fun updateCountQQ(count: Int) {
        viewBinding.tabQQ.text = getString(R.string.tab_file_qq2, count)
    }

    /**
     * On recreation, reuses the fragment by tag instead of creating a duplicate. For a pager id of
     * 5, makeFragmentName gives "android:switcher:5:0". If nothing carries that tag, the slot
     * stays null.
     */
    fun initFragments(savedInstanceState: Bundle?) {
        val fragments = arrayOfNulls<Fragment>(1)
        if (savedInstanceState != null) {
            fragments[TAB_ALL] = supportFragmentManager
                .findFragmentByTag(makeFragmentName(viewBinding.viewPager.id, TAB_ALL.toLong()))
        } else {
            fragments[TAB_ALL] = FileListFragV2.newInstance(0)
        }
        mAdapter = MyFragPageAdapter(
            supportFragmentManager,
            fragments
        )
        viewBinding.viewPager.setEnableScroll(false)
        viewBinding.viewPager.offscreenPageLimit = 0
        viewBinding.viewPager.adapter = mAdapter
        // Keeps the radio tabs in step with the page; selecting the TAB_WX or TAB_QQ position also
        // sends a tracking event.
        viewBinding.viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                if (position == TAB_ALL) {
                    viewBinding.tabAll.isChecked = true
                } else if (position == TAB_WX) {
                    viewBinding.tabWX.isChecked = true
                    SensorsMgr.trackTask("${fileOperate.name}_微信聊天文档点击")
                } else if (position == TAB_QQ) {
                    viewBinding.tabQQ.isChecked = true
                    SensorsMgr.trackTask("${fileOperate.name}_QQ聊天文档点击")
                }
            }
        })
        viewBinding.viewPager.currentItem = TAB_ALL
    }

    /**
     * 扫描SD文件 列表
     */
    fun scanSdCard() {
        // Runs on the io scheduler. It gathers every supported extension from all of the
        // operation's file types and excludes the app's wifi-log and cache directories, plus any
        // path matching "/cache/sensors_log". The special-dir list is empty and flagged false.
        // traversal() is called synchronously before true is emitted. bindUntilEvent disposes the
        // stream at DESTROY.
        Observable.create(ObservableOnSubscribe<Boolean> { emit ->
            val mAllFileTypes = ArrayList<String>()
            for (type in mDataModel.getOperateModule().value?.getOpFileTypes()!!) {
                mAllFileTypes.addAll(type.getSupportType())
            }

            val excludeDirs = ArrayList<String>()
            excludeDirs.add(AppDirMgr.getCurAppDirService().wifiLogDir)
            excludeDirs.add(AppDirMgr.getCurAppDirService().appCacheDir)
            val excludeDirsForLike = ArrayList<String>()
            // 神策日志目录
            excludeDirsForLike.add("/cache/sensors_log")
            val specialDirs = ArrayList<String>()
            // Same monitor as onDestroy: if destruction already happened, the stream completes
            // without creating a tool.
            synchronized(this) {
                if (mDestroyed) {
                    emit.onComplete()
                    return@ObservableOnSubscribe
                }
                mFileTraversalTool = FileTraversalTool(
                    this,
                    AppDirMgr.getCurAppDirService().sdCardDir, mAllFileTypes
                )
            }
            mFileTraversalTool!!.setTraversalListener(mTraversalListener)
            mFileTraversalTool!!.setLocationListener(AppLocationListener())
            mFileTraversalTool!!.setSpecialDirs(specialDirs, false)
            mFileTraversalTool!!.setExcludeDirs(excludeDirs)
            mFileTraversalTool!!.setExcludeDirsForLike(excludeDirsForLike)
            mFileTraversalTool!!.setFilterStr("")
            mFileTraversalTool!!.traversal()
            emit.onNext(true)
            emit.onComplete()
        })
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(this.bindUntilEvent(ActivityEvent.DESTROY))
            .subscribe(object : DisposableObserver<Boolean>() {
                // The emitted value is ignored. Refreshes arrive through mTraversalListener, and
                // completion or error only disposes the observer.
                override fun onNext(result: Boolean) {
                }

                override fun onError(e: Throwable) {
                    dispose()
                }

                override fun onComplete() {
                    dispose()
                }
            })
    }

    private fun scanSpecialDirs() {
    }

    private fun refreshAllPage() {
        // Refreshes only when the adapter exists and the page reports isPageOk, passing the
        // trimmed search text so the refreshed list keeps the active filter.
        val pageAll = mAdapter?.getItem(TAB_ALL) as FileListFragV2?
        if (pageAll != null && pageAll.isPageOk()) {
            pageAll.executeRefresh(viewBinding.fileSearch.text.toString().trim())
        }
    }

    /**
     * Builds the fragment tag "android:switcher:<viewId>:<id>" that initFragments looks up on
     * recreation.
     */
    private fun makeFragmentName(viewId: Int, id: Long): String {
        return "android:switcher:$viewId:$id"
    }

    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        // Unknown ids leave the current page unchanged, but the radio-group tracking call below
        // still runs for every change.
        when (checkedId) {
            R.id.tabAll -> viewBinding.viewPager.currentItem = TAB_ALL
            R.id.tabQQ -> viewBinding.viewPager.currentItem = TAB_QQ
            R.id.tabWX -> viewBinding.viewPager.currentItem = TAB_WX
            else -> {

            }
        }

        SensorsDataAutoTrackHelper.trackRadioGroup(group, checkedId);
    }

    private fun hideSoftInput() {
        hideSoftInput(viewBinding.fileSearch)
    }

    private fun hideSoftInput(view: View?) {
        // Captures the token now and hides the keyboard 10 ms later on the main looper; with no
        // token, nothing is hidden.
        val token = view?.windowToken
        mxHandler?.postDelayed({
            if (token != null) {
                inputMgr?.hideSoftInputFromWindow(token, 0)
            }
        }, 10)

    }

    /**
     * 扫描微信，QQ等列表
     */
    private inner class SpecialDirsSubscriber<T>(private val specialDirService: SpecialDirService) :
        ObservableOnSubscribe<Boolean> {
        /**
         * Collects the same extensions as scanSdCard, lists the nine base directories
         * SpecialDirService returns and scans from the sd card root with the special-dir flag set
         * to true. No exclude directories are set, and it reports through the shared
         * mTraversalListener.
         */
        override fun subscribe(emit: ObservableEmitter<Boolean>) {
            val mAllFileTypes = ArrayList<String>()
            for (type in mDataModel.getOperateModule().value?.getOpFileTypes()!!) {
                mAllFileTypes.addAll(type.getSupportType())
            }
            val specialDirs = ArrayList<String>()
            specialDirs.add(specialDirService.getWxBaseDir())
            specialDirs.add(specialDirService.getWxBaseDir2())
            specialDirs.add(specialDirService.getQQBaseDir())
            specialDirs.add(specialDirService.getQQBaseDir2())
            specialDirs.add(specialDirService.getDingDingBaseDir())
            specialDirs.add(specialDirService.getDingDingBaseDir2())
            specialDirs.add(specialDirService.getQiyeWxBaseDir())
            specialDirs.add(specialDirService.getQiyeWxBaseDir2())
            specialDirs.add(specialDirService.getWpsBaseDir())
            mFileTraversalToolSpecial = FileTraversalTool(
                this@FileListAty,
                AppDirMgr.getCurAppDirService().sdCardDir, mAllFileTypes
            )
            mFileTraversalToolSpecial!!.setTraversalListener(mTraversalListener)
            mFileTraversalToolSpecial!!.setLocationListener(AppLocationListener())
            mFileTraversalToolSpecial!!.setSpecialDirs(specialDirs, true)
            mFileTraversalToolSpecial!!.setFilterStr("")
            mFileTraversalToolSpecial!!.traversal()
            emit.onNext(true)
            emit.onComplete()
        }
    }

    /**
     * Ignores emitted values and disposes itself on completion or error.
     */
    private class SpecialDirsObserver : DisposableObserver<Boolean>() {
        override fun onNext(result: Boolean) {
        }

        override fun onError(e: Throwable) {
            dispose()
        }

        override fun onComplete() {
            dispose()
        }
    }

    override fun getPageName(): String {
        return "文件列表"
    }


    /**
     * Assigned in initViewsAndEvents, cleared in onDestroy and handed to each FileTraversalTool
     * when the tool is created.
     */
    private var mTraversalListener: FileTraversalTool.TraversalListener? = null


}
