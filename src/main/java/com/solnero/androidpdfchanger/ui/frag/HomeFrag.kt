/*
 * Drives the home screen: three four-column grids list the PDF tools, and a tap on an entry is
 * routed by its operation type to a file list, the merge screen, a translation language dialog, a
 * VIP prompt or the photo-to-PDF flow. Views and adapters are set up in initViewsAndEvents, but
 * the grids are filled only in lazyLoad. lazyLoad also chooses, for users whose isAuth is false,
 * between a promotion dialog shown once per date and a delayed automatic cashier pop-up. The
 * pending pop-up is held on mShowH5Handler, which both onDestroy and event code 120 clear.
 * Permission checks and the photo source choice are wrapped as RxJava Observables, so each flow
 * subscribes, waits for one Boolean and then starts the next screen.
 */
package com.solnero.androidpdfchanger.ui.frag

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.gyf.barlibrary.ImmersionBar
import com.solnero.androidpdfchanger.R
import com.solnero.androidpdfchanger.pdfConverter.frag.BaseHdFrag
import com.solnero.androidpdfchanger.pdfConverter.preference.ConfigPreference
import com.solnero.androidpdfchanger.pdfConverter.preference.PreferenceMgr
import com.solnero.androidpdfchanger.databinding.FragHomeV2Binding
import com.solnero.androidpdfchanger.image.PhotoChooseUtil
import com.solnero.androidpdfchanger.model.localbean.FileOperate
import com.solnero.androidpdfchanger.model.localbean.HomeModuleBean
import com.solnero.androidpdfchanger.model.localbean.PhotoBean
import com.solnero.androidpdfchanger.sensors.CashierSensorsUtil
import com.solnero.androidpdfchanger.sensors.SensorsMgr.trackTask
import com.solnero.androidpdfchanger.ui.adapter.HomeBannerAdapter
import com.solnero.androidpdfchanger.ui.adapter.HomeModuleAdapter
import com.solnero.androidpdfchanger.pdfConverter.aty.WebAty
import com.solnero.androidpdfchanger.ui.aty.camera.CameraAty
import com.solnero.androidpdfchanger.ui.aty.fileoperate.FileImportGuideAty
import com.solnero.androidpdfchanger.ui.aty.fileoperate.FileListAty
import com.solnero.androidpdfchanger.ui.aty.fileoperate.PhotoToPDFAty
import com.solnero.androidpdfchanger.ui.aty.pdf.PdfMergeAty
import com.solnero.androidpdfchanger.ui.dialog.ChoosePhotoDlg
import com.solnero.androidpdfchanger.ui.dialog.ChooseTranslateDlg
import com.solnero.androidpdfchanger.ui.dialog.HomeAdDlg
import com.solnero.androidpdfchanger.ui.dialog.VipTipsDlg
import com.solnero.androidpdfchanger.utils.AppEventLocationUtil.fromLocationChanged
import com.solnero.androidpdfchanger.utils.AppPageUtil
import com.solnero.framework.base.SolneRoEvent
import com.solnero.framework.click.XClickUtil
import com.solnero.framework.click.setOnFastClick
import com.solnero.user.login.HdLiveUser
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.orhanobut.logger.Logger
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.trello.rxlifecycle3.android.FragmentEvent
import com.youth.banner.listener.OnBannerListener
import com.youth.banner.listener.OnPageChangeListener
import com.youth.banner.transformer.ScaleInTransformer
import io.reactivex.Observable
import io.reactivex.ObservableOnSubscribe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.annotations.NonNull
import io.reactivex.observers.DisposableObserver
import java.util.ArrayList

/**
 * Acts as its own listener for grid items, for the tvMore1 and lyVip views and for banner clicks,
 * so onItemClick, onClick and OnBannerClick are the entry points for user taps.
 */
class HomeFrag : BaseHdFrag<FragHomeV2Binding>(), OnItemClickListener, View.OnClickListener,
    OnBannerListener<String> {
    /**
     * Holds the entries showList builds for recyclerView1; the tvMore1 toggle switches this list
     * between four and six items.
     */
    private var mAdapter1: HomeModuleAdapter? = null
    private var mAdapter2: HomeModuleAdapter? = null
    private var mAdapter3: HomeModuleAdapter? = null
    /**
     * Non-null only after initSpecialAction schedules the automatic cashier message; onDestroy and
     * event 120 remove pending messages and null it, so the delayed pop-up cannot fire after
     * either.
     */
    private var mShowH5Handler: Handler? = null
    /**
     * Passed by choosePhoto; onActivityResult acts only on results carrying this same value.
     */
    private val requestCodeChoosePhoto = 6001
    var liveUser: HdLiveUser = HdLiveUser.instance
    override fun getBinding(
        inflater: LayoutInflater,
        viewGroup: ViewGroup?
    ): FragHomeV2Binding {
        return FragHomeV2Binding.inflate(inflater, viewGroup, false)
    }

    override fun initViewsAndEvents(savedInstanceState: Bundle?) {
        trackTask("首页展示")
        // The observer is bound to this fragment as lifecycle owner, so user changes are delivered
        // only while the fragment's lifecycle allows it.
        liveUser.observe(
            this,
            { user -> onUserInfoChanged(user.isVip  ) })

        // initList must run before lazyLoad's showList calls, because those calls write into the
        // adapters it creates; until then every grid is empty.
        initList()
        initListener()

        viewBinding.lyVip.visibility = View.GONE
        viewBinding.lyTop.visibility = View.GONE
        // Top padding equals the status bar height, which keeps the content below the status bar.
        viewBinding.lyRoot.setPadding(0, ImmersionBar.getStatusBarHeight(requireActivity()),0, 0)
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Fills all three grids in their expanded form on first load, then runs the promotion or
     * cashier logic.
     */
    override fun lazyLoad() {
        super.lazyLoad()

        // On tall screens the expand and collapse toggle is hidden, so recyclerView1 stays
        // expanded, since it is filled with showAll true just below.
        if (isHeightCanShowAll()) {
            viewBinding.tvMore1.visibility  = View.GONE
        }

        // Each call also stores showAll as the list's key_value tag, which onClick reads back;
        // this has to happen before tvMore1 is tapped, or the Boolean cast there meets a null tag.
        showList(viewBinding.recyclerView1, true)
        showList(viewBinding.recyclerView2, true)
        showList(viewBinding.recyclerView3, true)

        initSpecialAction()
    }

    /**
     * Removing every queued message stops a cashier pop-up still inside its 1500 ms delay from
     * running after destruction, where requireContext would throw.
     */
    override fun onDestroy() {
        super.onDestroy()
        mShowH5Handler?.removeCallbacksAndMessages(null)
        mShowH5Handler = null
    }

    private fun initListener() {
        viewBinding.lyVip.setOnFastClick(this)

        viewBinding.tvMore1?.setOnFastClick(this)
    }

    /**
     * Only users whose isAuth is false get anything here. When the activity setting is on, the
     * dialog branch always returns, so the promotion dialog and the delayed cashier never both
     * come from one call.
     */
    private fun initSpecialAction() {
        val configPreference: ConfigPreference = PreferenceMgr.getInstance().configPreference
        val isUseActivity = configPreference.isUseActivity
        if (isUseActivity) {
            // curDate is the key under which the shown-once flag is kept, so the dialog appears at
            // most once per curDate value.
            val activityTimeStr= PreferenceMgr.getInstance().curDate
            if (!PreferenceMgr.getInstance().isAuth) {
                val isNeedShow = PreferenceMgr.getInstance().commonPreference.getHomeAdNeedShow(activityTimeStr)
                // A false flag returns without scheduling the cashier as well, so once the dialog
                // has been shown for this curDate, neither pop-up appears.
                if (!isNeedShow) {
                    return
                }
                val listDialog: HomeAdDlg = HomeAdDlg.newInstance()
                listDialog.show(childFragmentManager, "__home_ad_dlg__") //弹出了广告页
                // Writing false right after showing means a later lazyLoad with the same curDate
                // stops at the check above.
                PreferenceMgr.getInstance().commonPreference.saveHomeAdNeedShow(activityTimeStr, false)
                return
            }
        }
        // Reached when the activity setting is off, or when it is on and isAuth is true;
        // authorized users get neither pop-up.
        if (PreferenceMgr.getInstance().isAuth) {
            return
        }
        // The handler uses the main looper because handleMessage ends in showCashier, which starts
        // UI work.
        mShowH5Handler = object : Handler(Looper.getMainLooper()) {
            public override fun handleMessage(msg: Message) {
                super.handleMessage(msg)
                when (msg.what) {
                    AUTO_SHOW -> {
                        // Both conditions are checked again when the message fires, because
                        // authorization or the per-date shown flag can change during the delay.
                        if (PreferenceMgr.getInstance().isAuth) {
                            return
                        }
                        if (PreferenceMgr.getInstance().commonPreference.isCashierShowed(PreferenceMgr.getInstance().curDate)) {
                            return
                        }
                        Logger.i("===============AUTO_SHOW")
                        CashierSensorsUtil.cashierLocChanged("启动弹出")
                        AppPageUtil.showCashier(requireContext())
                    }
                }
            }
        }
        // With AUTO_SHOW_DELAY_TIME at 1500, the cashier appears about 1.5 seconds after lazyLoad
        // unless onDestroy or event 120 cancels it first.
        mShowH5Handler!!.sendEmptyMessageDelayed(
            AUTO_SHOW,
            AUTO_SHOW_DELAY_TIME.toLong()
        )
    }

    /**
     * Compares the screen height with 700/360 of its width. Example: a width of 1080 gives 1080 *
     * 700 / 360 = 2100, so a screen 2340 pixels high returns true and one 1920 pixels high returns
     * false.
     */
    private fun isHeightCanShowAll(): Boolean {
        val outMetrics = DisplayMetrics()
        val wm = requireActivity().getSystemService(Context.WINDOW_SERVICE) as WindowManager
        wm.defaultDisplay.getMetrics(outMetrics)
        val height = outMetrics.widthPixels * 700f/360
        return outMetrics.heightPixels > height
    }

    private fun initBanner() {
        viewBinding.banner.addBannerLifecycleObserver(this)
        viewBinding.banner.setIntercept(false)
        val two = """
            1
            2
            3
            4
            """.trimIndent().split("\n").toMutableList() as MutableList<String>
        viewBinding.indicator.setDrawableRes(R.drawable.progress_transition_home)
        viewBinding.indicator.setNumberOfSteps(4)
        viewBinding.banner.setAdapter(HomeBannerAdapter(two))
        viewBinding.banner.setPageTransformer(ScaleInTransformer())
        viewBinding.banner.setOnBannerListener(this)
        viewBinding.banner.addOnPageChangeListener(object : OnPageChangeListener {
            public override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            public override fun onPageSelected(position: Int) {
                viewBinding.indicator.visibility = View.VISIBLE
                viewBinding.indicator.animateToStep(position + 1)
            }

            public override fun onPageScrollStateChanged(state: Int) {}
        })
        //vip
        viewBinding.bannerVip.addBannerLifecycleObserver(this)
        viewBinding.bannerVip.setIntercept(false)
        val bVip = """
            vip1
            vip2
            """.trimIndent().split("\n").toMutableList()
        viewBinding.indicatorVip.setDrawableRes(R.drawable.progress_transition_home)
        viewBinding.indicatorVip.setNumberOfSteps(bVip.size)
        viewBinding.bannerVip.setAdapter(HomeBannerAdapter(bVip, true))
        viewBinding.bannerVip.setPageTransformer(ScaleInTransformer())
        viewBinding.bannerVip.setOnBannerListener(this)
        viewBinding.bannerVip.addOnPageChangeListener(object : OnPageChangeListener {
            public override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            public override fun onPageSelected(position: Int) {
                viewBinding.indicatorVip.visibility = View.VISIBLE
                viewBinding.indicatorVip.animateToStep(position + 1)
            }

            public override fun onPageScrollStateChanged(state: Int) {}
        })
    }

    /**
     * Sets up three identical four-column grids with empty adapters. Nested scrolling is turned
     * off on each so that scrolling is handled by the enclosing container rather than by each
     * grid. setVip receives isAuth only once, here, and only on adapters 2 and 3, so it does not
     * follow later changes in authorization.
     */
    private fun initList() {
        val manager1 = GridLayoutManager(activity, 4)
        viewBinding.recyclerView1.isNestedScrollingEnabled = false
        viewBinding.recyclerView1.layoutManager = manager1
        viewBinding.recyclerView1.itemAnimator = DefaultItemAnimator()
        mAdapter1 = HomeModuleAdapter(null)
        mAdapter1?.setOnItemClickListener(this)
        viewBinding.recyclerView1.adapter = mAdapter1

        val manager2 = GridLayoutManager(activity, 4)
        viewBinding.recyclerView2.isNestedScrollingEnabled = false
        viewBinding.recyclerView2.layoutManager = manager2
        viewBinding.recyclerView2.itemAnimator = DefaultItemAnimator()
        mAdapter2 = HomeModuleAdapter(null)
        mAdapter2?.setOnItemClickListener(this)
        mAdapter2?.setVip(PreferenceMgr.getInstance().isAuth)
        viewBinding.recyclerView2.adapter = mAdapter2

        val manager3 = GridLayoutManager(activity, 4)
        viewBinding.recyclerView3.isNestedScrollingEnabled = false
        viewBinding.recyclerView3.layoutManager = manager3
        viewBinding.recyclerView3.itemAnimator = DefaultItemAnimator()
        mAdapter3 = HomeModuleAdapter(null)
        mAdapter3?.setOnItemClickListener(this)
        mAdapter3?.setVip(PreferenceMgr.getInstance().isAuth)
        viewBinding.recyclerView3.adapter = mAdapter3
    }

    /**
     * Rebuilds the data of whichever binding list is passed, matched by equality with the three
     * views. A null argument skips the tag and every branch. Any other view gets the tag but no
     * data change.
     */
    private fun showList(recyclerView: RecyclerView?, showAll: Boolean) {
        recyclerView?.setTag(R.id.key_value, showAll)
        when (recyclerView) {
            viewBinding.recyclerView1 -> {
                // The label names the action the next tap takes: hide while expanded, expand while
                // collapsed.
                if (showAll) {
                    viewBinding.tvMore1?.setText(R.string.hide_more)
                } else {
                    viewBinding.tvMore1?.setText(R.string.expand)
                }

                val list = mutableListOf<HomeModuleBean>()
                list.add(HomeModuleBean(getString(R.string.pdf_to_word),
                    FileOperate.OperateModule.PDF_TO_WORD))
                list.add(HomeModuleBean(getString(R.string.pdf_to_pic),
                    FileOperate.OperateModule.PDF_TO_IMAGE))
                list.add(HomeModuleBean(getString(R.string.pdf_to_excel),
                    FileOperate.OperateModule.PDF_TO_EXCEL))
                list.add(HomeModuleBean(getString(R.string.pdf_to_ppt), FileOperate.OperateModule.PDF_TO_PPT))
                // With four columns, the collapsed list fills one row of four and the expanded one
                // adds a second row with the remaining two entries.
                if (showAll) {
                    list.add(HomeModuleBean(getString(R.string.pdf_to_txt), FileOperate.OperateModule.PDF_TO_TXT))
                    list.add(HomeModuleBean(getString(R.string.pdf_to_html), FileOperate.OperateModule.PDF_TO_HTML))
                }
                // setNewInstance replaces the adapter's whole data list, so repeated toggling
                // never duplicates entries.
                mAdapter1?.setNewInstance(list)
            }
            viewBinding.recyclerView2 -> {
                val list = mutableListOf<HomeModuleBean>()
                list.add(HomeModuleBean(getString(R.string.pic_to_pdf), FileOperate.OperateModule.IMAGE_TO_PDF))
                list.add(HomeModuleBean(getString(R.string.word_to_pdf), FileOperate.OperateModule.WORD_TO_PDF))
                list.add(HomeModuleBean(getString(R.string.ppt_to_pdf), FileOperate.OperateModule.PPT_TO_PDF))
                list.add(HomeModuleBean(getString(R.string.excel_to_pdf), FileOperate.OperateModule.EXCEL_TO_PDF))
                mAdapter2?.setNewInstance(list)
            }
            viewBinding.recyclerView3 -> {
                val list = mutableListOf<HomeModuleBean>()
                list.add(HomeModuleBean(getString(R.string.file_reader), FileOperate.OperateModule.FILE_READER))
                list.add(HomeModuleBean(getString(R.string.pdf_merge), FileOperate.OperateModule.PDF_MERGE))
                list.add(HomeModuleBean(getString(R.string.pdf_split), FileOperate.OperateModule.PDF_SPLIT))
                list.add(HomeModuleBean(getString(R.string.pdf_signature), FileOperate.OperateModule.PDF_SIGNATURE))
                list.add(HomeModuleBean(getString(R.string.file_2_long_img), FileOperate.OperateModule.FILE_TO_LONG_IMG))
                list.add(HomeModuleBean(getString(R.string.pdf_compress), FileOperate.OperateModule.PDF_COMPRESS))
                list.add(HomeModuleBean(getString(R.string.pdf_encrypt), FileOperate.OperateModule.PDF_ENCRYPT))
                list.add(HomeModuleBean(getString(R.string.pdf_decrypt), FileOperate.OperateModule.PDF_DECRYPT))
                mAdapter3?.setNewInstance(list)
            }
        }
    }

    /**
     * Shared dispatch for all three grids. A fast double-tap guard runs first, then the entry
     * location is recorded and an analytics event sent, then the code branches on opType.type.
     * Most branches go through checkFilePermissionGotoFileList, each with its own tracking label.
     */
    public override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if(XClickUtil.isFastDoubleItemClick(view, position)) {
            return
        }
        fromLocationChanged(0)
        val bean = adapter.getItem(position) as HomeModuleBean
        // Type 15 is reported through the reader-specific call with false. Every other type is
        // reported as a location string built from the home prefix and the enum constant's name.
        if (15 == bean.opType.type) { //文档阅读器按钮
            CashierSensorsUtil.cashierFileReaderStart(false)
        } else {
            CashierSensorsUtil.cashierLocChanged("首页_" + bean.opType.name)
        }
        when (bean.opType.type) {
            1 -> { //pdf转word //首页_PDF转Word点击
                checkFilePermissionGotoFileList("homepage_P2W", "首页_PDF转Word点击", bean)
            }
            2 -> { //pdf转图片 //首页_PDF转图片点击
                checkFilePermissionGotoFileList("homepage_P2Picture", "首页_PDF转图片点击", bean)
            }
            3 -> { //pdf转Excel //首页_PDF转Excel点击
                checkFilePermissionGotoFileList("homepage_P2Excel", "首页_PDF转Excel点击", bean)
            }
            4 -> { //pdf转PPT //首页_PDF转PPT点击
                checkFilePermissionGotoFileList("homepage_P2PPT", "首页_PDF转PPT点击", bean)
            }
            5 -> { //pdf转txt //首页_PDF转TXT点击
                checkFilePermissionGotoFileList("homepage_P2TXT", "首页_PDF转TXT点击", bean)
            }
            6 -> { //pdf转html //首页_PDF转HTML点击
                checkFilePermissionGotoFileList("homepage_P2HTML", "首页_PDF转HTML点击", bean)
            }
            11 -> { //图片转pdf //首页_图片转PDF点击
                trackTask("首页_图片转PDF点击")
                photo2PDF()
            }
            12 -> { //word转pdf //首页_Word转PDF点击
                checkFilePermissionGotoFileList("homepage_W2P", "首页_Word转PDF点击", bean)
            }
            13 -> { //ppt转pdf //首页_PPT转PDF点击
                checkFilePermissionGotoFileList("homepage_PPT2P", "首页_PPT转PDF点击", bean)
            }
            14 -> { //excel转pdf //首页_Excel转PDF点击
                checkFilePermissionGotoFileList("homepage_Excel2P", "首页_Excel转PDF点击", bean)
            }
            15 -> { //文档阅读器
                checkFilePermissionGotoFileList("home_pdf_reader_click", "首页_文档阅读按钮点击", bean)
            }
            53 -> {
                checkFilePermissionGotoFileList("homepage_O2P", "首页_OFD转PDF点击", bean)
            }
            54 -> {
                checkFilePermissionGotoFileList("homepage_pdf_signature", "首页_PDF签名点击", bean)
            }
            55 -> {
                // The permission request starts only after a language is picked, and the chosen
                // direction isCn2En is carried into FileListAty's translate intent together with
                // the entry's name.
                val dlg = ChooseTranslateDlg().setOnLanguageChooseListener(object :
                    ChooseTranslateDlg.OnLanguageChooseListener {
                    override fun onChooseLanguage(isCn2En: Boolean) {
                        trackTask("首页_文档翻译点击")
                        checkPermissionFile()
                            .subscribeOn(AndroidSchedulers.mainThread())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(object : DisposableObserver<Boolean>() {
                                override fun onNext(@NonNull aBoolean: Boolean) {
                                    // A false value ends the flow without opening any screen.
                                    if (aBoolean) {
                                        startActivity(
                                            FileListAty.newIntentForTranslate(
                                                requireContext(),
                                                bean.opType,
                                                isCn2En,
                                                bean.name
                                            )
                                        )
                                    }
                                }

                                override fun onError(@NonNull e: Throwable) {
                                    dispose()
                                }

                                override fun onComplete() {
                                    dispose()
                                }
                            })
                    }
                })
                dlg.show(childFragmentManager, "__language_dlg__")
            }
            56 -> {
                checkFilePermissionGotoFileList("file_ocr_click", "首页_扫描件转文字点击", bean)
            }
            57 -> {
                checkFilePermissionGotoFileList("pdf_get_img_click", "首页_PDF提取图片点击", bean)
            }
            // Decrypt (18) and encrypt (17) are gated. Only with isAuth true does the permission
            // and file-list flow run; otherwise a VipTipsDlg for that operation is shown, each
            // under its own tag.
            18 -> { //pdf解密
                if (PreferenceMgr.getInstance().isAuth) {
                    checkFilePermissionGotoFileList("home_pdf_decrypt_click", "首页_PDF解密点击", bean)
                } else {
                    val dlg: VipTipsDlg = VipTipsDlg.newInstance(bean.opType)
                    dlg.show(childFragmentManager, "__file_vip_decrypt_dlg__")
                }
            }
            17 -> { //pdf加密
                if (PreferenceMgr.getInstance().isAuth) {
                    checkFilePermissionGotoFileList("home_pdf_encrypt_click", "首页_PDF加密点击", bean)
                } else {
                    val dlg: VipTipsDlg = VipTipsDlg.newInstance(bean.opType)
                    dlg.show(childFragmentManager, "__file_vip_encrypt_dlg__")
                }
            }
            20 -> { //pdf压缩
                checkFilePermissionGotoFileList("homepage_pdf_compress", "首页_PDF压缩点击", bean)
            }
            50 -> { //pdf合并
                trackTask("首页_PDF合并点击")
                // Merge skips the storage permission request and opens PdfMergeAty directly
                // through activityLauncher, with an empty result handler.
                val resultLauncher = activityLauncher
                resultLauncher.setOnActivityResult { }
                resultLauncher.launcher.launch(Intent(resultLauncher.activity, PdfMergeAty::class.java))
            }
            51 -> {
                checkFilePermissionGotoFileList("home_pdf_split_click", "首页_PDF拆分点击", bean)
            }

            52 -> {
                checkFilePermissionGotoFileList("home_file2long_img_click", "首页_文档转长图点击", bean)
            }

            else -> {
            }
        }
    }

    /**
     * Tracks sensorsEvent, asks for storage permissions and, only on a true result, opens
     * PdfMergeAty when the operation reports isPdfMerge, or FileListAty for the item's operation
     * and name otherwise.
     */
    private fun checkFilePermissionGotoFileList(
        umEvent: String,
        sensorsEvent: String,
        item: HomeModuleBean
    ) {
        trackTask(sensorsEvent)
        // subscribeOn the main thread makes appRequestPermissions start on the UI thread, and
        // observeOn keeps startActivity there as well.
        checkPermissionFile()
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : DisposableObserver<Boolean>() {
                override fun onNext(@NonNull aBoolean: Boolean) {
                    if (aBoolean) {
                        if (item.opType.isPdfMerge()) {
                            val resultLauncher = activityLauncher
                            resultLauncher.setOnActivityResult { }
                            resultLauncher.launcher.launch(Intent(resultLauncher.activity, PdfMergeAty::class.java))
                        } else {
                            startActivity(FileListAty.newIntent(requireContext(), item.opType, item.name))
                        }
                    }
                }

                override fun onError(@NonNull e: Throwable) {
                    dispose()
                }

                // Disposing on completion or error releases this observer once the single
                // permission result has been handled.
                override fun onComplete() {
                    dispose()
                }
            })
    }

    /**
     * Wraps the storage permission request as a cold Observable. Every subscription triggers a new
     * request. The first callback emits false and the second true, and each then completes, so a
     * subscriber receives one value followed by completion from whichever callback runs.
     */
    fun checkPermissionFile(): Observable<Boolean> {
        return Observable.create(
            ObservableOnSubscribe<Boolean> { emitter ->
                appRequestPermissions(arrayOf(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                ), {
                    emitter.onNext(false)
                    emitter.onComplete()
                }, {
                    emitter.onNext(true)
                    emitter.onComplete()
                })
            })
    }

    /**
     * Only event code 120 is acted on here; every other event is handled only by the base class.
     */
    override fun onXEventRecv(event: SolneRoEvent<*>) {
        super.onXEventRecv(event)
        // cancel the pending automatic cashier pop-up
        if (event.eventCode == 120) {
            mShowH5Handler?.removeCallbacksAndMessages(null)
            mShowH5Handler = null
            return
        }
    }

    override fun onClick(v: View) {
        if (v === viewBinding.tvMore1) {
            // Flips the stored tag and rebuilds recyclerView1. For example, true (six entries)
            // becomes false (four entries), and the label changes to expand.
            val isShowAll = viewBinding.recyclerView1?.getTag(R.id.key_value) as Boolean
            showList(viewBinding.recyclerView1, !isShowAll)
            trackTask("首页_PDF转其他_更多按钮点击")
        } else if (v === viewBinding.lyVip) { //点击会员
            trackTask("首页VIP图标点击")
            PreferenceMgr.getInstance().commonPreference.saveShowHomeVip(false)
            CashierSensorsUtil.cashierLocChanged("首页_开通VIP")
            AppPageUtil.showCashier(requireContext())
        }
        // Every click is reported to the analytics SDK, whether or not it matched one of the views
        // above.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    /**
     * Positions mean different things depending on authorization. With isAuth true, position 0
     * opens the import guide and 1 the help page, and any other position does nothing. With isAuth
     * false, position 1 opens the import guide and every other position opens the cashier.
     */
    override fun OnBannerClick(data: String?, position: Int) {
        if (XClickUtil.isFastDoubleItemClick(viewBinding.banner, position)) {
            return
        }

        if (PreferenceMgr.getInstance().isAuth) {
            if (position == 0) {
                val resultLauncher = activityLauncher
                resultLauncher.setOnActivityResult { }
                resultLauncher.launcher.launch(Intent(resultLauncher.activity, FileImportGuideAty::class.java))
            } else if (position == 1) {
                trackTask("首页常见问题banner点击")
                startActivity(
                    WebAty.newIntent(
                        requireContext(),
                        "https://www.pdftools.example/help/category-toturial/mobileconverter",
                        getString(R.string.help_center)
                    )
                )
            }
            return
        }

        if (position == 1) {
            val resultLauncher = activityLauncher
            resultLauncher.setOnActivityResult { }
            resultLauncher.launcher.launch(Intent(resultLauncher.activity, FileImportGuideAty::class.java))
        } else {
            trackTask("首页VIPbanner点击")
            CashierSensorsUtil.cashierLocChanged("首页_非VIP会员banner")
            AppPageUtil.showCashier(requireContext())
        }
    }

    //#region 照片转PDF
    private fun photo2PDF() {
        // The chain shows the source dialog, then asks for the permissions that source needs, then
        // opens the camera or the picker. bindUntilEvent disposes it on DESTROY, so an answer
        // after destruction starts nothing. Closing the dialog without choosing emits nothing, so
        // nothing follows.
        showChooseDialog()
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .flatMap { aBoolean -> checkPermissionsForPhoto(aBoolean) }
            .compose(bindUntilEvent(FragmentEvent.DESTROY))
            .subscribe(object : DisposableObserver<Boolean>() {
                override fun onNext(@NonNull isCamera: Boolean) {
                    if (isCamera) {
                        takeCamera()
                    } else {
                        choosePhoto()
                    }
                }

                override fun onError(@NonNull e: Throwable) {
                    dispose()
                }

                override fun onComplete() {
                    dispose()
                }
            })
    }

    /**
     * Emits true for camera or false for album, then completes. The dialog is shown at
     * subscription time, so each subscription shows a new dialog.
     */
    private fun showChooseDialog(): Observable<Boolean> {
        return Observable.create(
            ObservableOnSubscribe<Boolean> { emitter ->
                val dlg: ChoosePhotoDlg = ChoosePhotoDlg().setOnPhotoChooseListener(object :
                    ChoosePhotoDlg.OnPhotoChooseListener {
                    override fun onChoosePhoto() {
                        trackTask("图片转PDF_相册选择按钮点击")
                        emitter.onNext(false)
                        emitter.onComplete()
                    }

                    override fun onTakeCamera() {
                        trackTask("图片转PDF_相机选择按钮点击")
                        emitter.onNext(true)
                        emitter.onComplete()
                    }
                })
                dlg.show(childFragmentManager, "__photo_dlg__")
            })
    }

    /**
     * Requests CAMERA for the camera path, or both storage permissions for the album, and passes
     * isCamera through unchanged. The first callback completes with no value, so in that case
     * onNext never runs and neither screen opens.
     */
    private fun checkPermissionsForPhoto(isCamera: Boolean): Observable<Boolean> {
        return object : Observable<Boolean>() {
            override fun subscribeActual(observer: io.reactivex.Observer<in Boolean>) {
                appRequestPermissions(if (isCamera) arrayOf(Manifest.permission.CAMERA) else arrayOf(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                ), {
                    observer.onComplete()
                }, {
                    observer.onNext(isCamera)
                    observer.onComplete()
                })
            }
        }
    }

    private fun choosePhoto() {
        // The selection comes back to onActivityResult under requestCodeChoosePhoto; 50 is passed
        // along with it to chooseMultiplePhotos.
        PhotoChooseUtil.chooseMultiplePhotos(this, 50, requestCodeChoosePhoto)
    }

    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a RESULT_OK for requestCodeChoosePhoto is handled. Each selected LocalMedia becomes
        // a PhotoBean from its real path, in the order returned, and the list goes to
        // PhotoToPDFAty.
        if (requestCode == requestCodeChoosePhoto && resultCode == Activity.RESULT_OK) {
            val list: MutableList<LocalMedia> = PictureSelector.obtainMultipleResult(data)
            val photos: ArrayList<PhotoBean> = ArrayList()
            for (m in list) {
                photos.add(PhotoBean(PhotoChooseUtil.getRealPath(m)))
            }
            startActivity(PhotoToPDFAty.newIntent(requireContext(), photos))
        }
    }

    private fun takeCamera() {
        // Launches CameraAty with 200, and on RESULT_OK with data reads the path list stored under
        // key_photo_list. The !! requires that extra to be present whenever the camera screen
        // reports success.
        launchActivity(CameraAty.newIntent(requireContext(), 200),
            { result ->
                val intent = result?.data
                if (result?.resultCode == Activity.RESULT_OK && intent != null) {
                    val photos = intent.getStringArrayListExtra("key_photo_list")
                    val list: ArrayList<PhotoBean> = ArrayList()
                    for (p in photos!!) {
                        list.add(PhotoBean(p))
                    }
                    startActivity(PhotoToPDFAty.newIntent(requireContext(), list))
                }
            })
    }

    private fun onUserInfoChanged(isVip: Boolean) {
    }

    override val isBindEventBusHere: Boolean get() {
        return true
    }

    override fun onAttachToContext(context: Context) {
    }

    companion object {
        /**
         * Delay in milliseconds given to sendEmptyMessageDelayed for the automatic cashier.
         */
        private const val AUTO_SHOW_DELAY_TIME = 1500
        /**
         * Message what value that handleMessage matches to show the cashier.
         */
        private const val AUTO_SHOW = 102
    }
}
