/*
 * Builds the home tools tab as one RecyclerView on a four-column grid, whose single
 * ImageConvertAdapter chains a header, a search bar, a banner, the recently used tools with an
 * empty-state fallback, and a series of titled tool menus ending with recommended apps and a
 * bottom spacer. Each menu is a HomeMenuVm filled from UIDataProvider and created on first access,
 * which happens when initView lists it in the adapter. initView then gives most menu modules a
 * background and a spacing decoration, and subscribes to LiveEventBus keys that either re-bind the
 * banner or resize the bottom spacer. onResume re-reads UserManager.recentTools so that the recent
 * section and its empty state match tools used on other screens. The inner view models handle
 * banner paging and its purchase entry, search navigation, and the header's cashier and edit
 * buttons.
 */
package com.solnero.androidpdfchanger.ui.fragment.home

import android.content.Intent
import android.graphics.Color
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import com.solnero.androidpdfchanger.ui.adapter.ImageConvertAdapter
import androidx.recyclerview.widget.RecyclerView.Adapter
import com.solnero.androidpdfchanger.utils.EventTracker
import com.solnero.androidpdfchanger.ui.adapter.SpaceItemDecoration
import com.solnero.androidpdfchanger.ui.adapter.BackgroundItemDecoration
import com.solnero.androidpdfchanger.manager.UserManager
import com.solnero.androidpdfchanger.databinding.EmptyToolsBinding
import com.solnero.androidpdfchanger.databinding.FragmentHomeToolsBinding
import com.solnero.androidpdfchanger.databinding.HomeBannerBinding
import com.solnero.androidpdfchanger.databinding.HomeToolsSearchBinding
import com.solnero.androidpdfchanger.databinding.HomeToolsTitleBinding
import com.solnero.androidpdfchanger.ui.fragment.home.HomeMenuVm
import com.solnero.androidpdfchanger.ui.fragment.home.RecommendAppVm
import com.solnero.androidpdfchanger.ui.adapter.SpaceVm
import com.solnero.androidpdfchanger.pdfConverter.aty.CashierAtyV2
import com.solnero.androidpdfchanger.AppHelper
import com.obrodex.frame.base.BaseViewModel2
import com.solnero.androidpdfchanger.R
import com.solnero.androidpdfchanger.global.Config
import com.solnero.androidpdfchanger.model.bean.BannerBean
import com.solnero.androidpdfchanger.model.bean.HomeMenu
import com.solnero.androidpdfchanger.model.bean.RCLiveUser
import com.solnero.androidpdfchanger.model.bean.RCOcrType
import com.solnero.androidpdfchanger.model.bean.UIDataProvider
import com.solnero.androidpdfchanger.utils.QuickToast
import com.jeremyliao.liveeventbus.LiveEventBus
import com.wenld.wenldbanner.DefaultPageIndicator
import com.wenld.wenldbanner.OnPageClickListener
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * 栏目：首页 - 小功能
 */
@AndroidEntryPoint
class HomeToolsFragment : Hilt_HomeToolsFragment(){
    @Inject
    lateinit var quickToast:QuickToast

    /**
     * Read in the banner's bind, where its VIP flag decides whether setIndicator is called.
     */
    @Inject
    lateinit var  liveUser: RCLiveUser
    override fun getLayoutId(): Int {
        return R.layout.fragment_home_tools
    }

    override fun needShowStatus(): Boolean {
        return false
    }

    /**
     * 首页banner
     */
    private val bannerVm: HomeBannerVm by lazy { HomeBannerVm() }
    /**
     * 小工具
     */
    private val recommendVm: HomeMenuVm by lazy {  HomeMenuVm(mActivity, "小功能").apply {
        // Every menu module below follows this pattern: it is built with mActivity on first access
        // and filled once from a UIDataProvider list, so within this fragment its items are read
        // when initView builds the adapter and are not reloaded later.
        setList(UIDataProvider.getHomeToolsRecommends())
    } }
    private val audio2TextVm: HomeMenuVm by lazy {  HomeMenuVm(mActivity, "小功能").apply {
        setList(UIDataProvider.getAudio2TextTools())
    } }
    private val  tramsVm: HomeMenuVm by lazy {  HomeMenuVm(mActivity, "小功能").apply {
        setList(UIDataProvider.getHomeTransTools())
    } }
    private val  idPhotoVm: HomeMenuVm by lazy {  HomeMenuVm(mActivity, "小功能").apply {
        setList(UIDataProvider.getIdentificationPhotoTools())
    } }
    private val  wordVm: HomeMenuVm by lazy {  HomeMenuVm(mActivity, "小功能").apply {
        setList(UIDataProvider.getIdCharacterRecognitionTools2())
    } }
    private val  universalRecognitionVm: HomeMenuVm by lazy {  HomeMenuVm(mActivity, "小功能").apply {
        setList(UIDataProvider.getUniversalRecognition())
    } }
    private val  repairVm: HomeMenuVm by lazy {  HomeMenuVm(mActivity, "小功能").apply {
        setList(UIDataProvider.getRepairTools())
    } }

    private val  qrCodeVm: HomeMenuVm by lazy {  HomeMenuVm(mActivity, "小功能").apply {
        setList(UIDataProvider.getQRCordTools())
    } }

    private val  scanVm: HomeMenuVm by lazy {  HomeMenuVm(mActivity, "小功能").apply {
        setList(UIDataProvider.getScanTools())
    } }
    private val  countVm: HomeMenuVm by lazy {  HomeMenuVm(mActivity, "小功能").apply {
        setList(UIDataProvider.getCountTools())
    } }
    /**
     * Kept as a field, unlike the other section titles that initView creates inline; it heads the
     * recommended-app module near the end of the list.
     */
    private val  recommendAppTitleVm: ToolSectionVm by lazy {  ToolSectionVm(R.string.recommend_app) }

    private val  recommendAppVm: RecommendAppVm by lazy {  RecommendAppVm(mActivity).apply {
        setList(UIDataProvider.homeToolsRecommendApp())
    } }

    /**
     * 图像工具
     */
    private val  imageToolVm: HomeMenuVm by lazy {  HomeMenuVm(mActivity, "小功能").apply {
        setList(UIDataProvider.getImageTools())
    } }
    /**
     * PDF转文件
     */
    private val  pdf2OtherVm: HomeMenuVm by lazy {  HomeMenuVm(mActivity, "小功能").apply {
        setList(UIDataProvider.homeToolsPdf2OtherTools())
    } }

    /**
     * 文件转PDF
     */
    private val  other2PdfVm: HomeMenuVm by lazy {  HomeMenuVm(mActivity, "小功能").apply {
        setList(UIDataProvider.homeToolsOther2Pdf())
    } }
    /**
     * PDF编辑
     */
    private val  pdfEditVm: HomeMenuVm by lazy { HomeMenuVm(mActivity, "小功能").apply {
        setList(UIDataProvider.homeToolsPdfEditTools())
    } }
    /**
     * PDF阅读和管理
     */
    private val  pdfReadVm: HomeMenuVm by lazy { HomeMenuVm(mActivity, "小功能").apply {
        setList(UIDataProvider.homePdfReadTools())
    } }
    private val  paperCheck: HomeMenuVm by lazy {  HomeMenuVm(mActivity, "小功能").apply {
        setList(UIDataProvider.homePaperCheck())
    } }


    private val commonFunicon: HomeMenuVm by lazy {  HomeMenuVm(mActivity, "小功能").apply {
        // Unlike the other menus, the list is assigned directly from UserManager.recentTools
        // rather than through setList, and onResume reassigns it each time the tab resumes.
        list = UserManager.recentTools
    } }

    /**
     * 空状态：常用功能列表为空时显示
     */
    private val funtionEmptyToolsVm: FuntionEmptyToolsVm by lazy { FuntionEmptyToolsVm() }
    /**
     * 间距类
     */
    private val spaceVm:SpaceVm by lazy { SpaceVm(resources.getDimensionPixelSize(R.dimen.size_120dp)) }

    /**
     * 搜索类
     */
    private val searchVm:HomeToolsSearchVm by lazy {   HomeToolsSearchVm() }

    /**
     * 添加背景
     */
    private fun addBackGroundDecoration(module: Adapter<*>) {
         // Adds a background decoration bound to one module; initView calls it before that
         // module's spacing decoration where one is added, so the background is registered first
         // and its onDraw runs beneath the later decoration.
         mDataBinding.rv.addItemDecoration(
             BackgroundItemDecoration(-1, resources.getDimensionPixelSize(2131166754), module, 0, 0, module, 0, 0)
         )
    }

    /**
     * 添加背景
     */
    private fun addBackGroundDecoration2(module: Adapter<*>) {
       mDataBinding.rv.addItemDecoration(
            BackgroundItemDecoration(-1, resources.getDimensionPixelSize(2131166619), module, 0, 0, module, 0, 0)
        )
    }

    /**
     * 添加间隔
     */
    private fun addItemDecoration(module: Adapter<*>) {
        // Spacing between the items of one module: a 17dp gap, zero left offset and a transparent
        // paint, so the gap adds room without painting a colour over the background drawn by the
        // earlier decoration.
        mDataBinding.rv.addItemDecoration(
            SpaceItemDecoration(
                module,
                resources.getDimensionPixelSize(R.dimen.size_17dp),
                0
            ).apply {
                this.leftOffset = 0
                this.paint.color = Color.TRANSPARENT
            }
        )
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to the tab counts as a new page view, not only first
        // creation.
        EventTracker.trackPageView(pageName = "小功能")
        // The init block of FuntionEmptyToolsVm runs only once, so this repeats its check on each
        // resume: with at least one recent tool the empty module gets no items, otherwise it gets
        // one placeholder HomeMenu so that one empty-state row exists. For example, recentTools of
        // size 3 gives an empty list, while size 0 gives one item.
        if(UserManager.recentTools.size>0){
            funtionEmptyToolsVm.list = mutableListOf()
        }else{
            funtionEmptyToolsVm.list = mutableListOf(HomeMenu(2131296884, R.drawable.ic_tool_pdf_to_word_2,
                R.string.Pdf2Word, type = RCOcrType.Pdf2Word))
        }
        // Refreshes the recent tools module from the same source checked above, so the empty-state
        // row and the recent list agree on whether any tool exists.
        commonFunicon.list = UserManager.recentTools
    }

    override fun initView(dataBinding: FragmentHomeToolsBinding) {
        // All modules share these four columns. Setting changeDuration to zero on the next line
        // keeps notifyItemRangeChanged calls, such as the banner refresh below, from cross-fading
        // the re-bound rows.
        mDataBinding.rv.layoutManager = GridLayoutManager(mActivity, 4)
        (mDataBinding.rv.itemAnimator)?.changeDuration = 0
        // The argument order is the on-screen order: header, search, top spacer, banner, the
        // recent tools section followed directly by its empty state, then one ToolSectionVm title
        // before each menu, and finally the recommended apps and the resizable bottom spacer. The
        // section titles and the top spacer are created inline and have no field, so nothing else
        // in the fragment can refresh them.
        val adapter = ImageConvertAdapter(   HomeToolsTitleVm(),
            searchVm,

            SpaceVm(resources.getDimensionPixelSize(2131166821)),
            bannerVm,

            ToolSectionVm(R.string.cd),
            commonFunicon,

            funtionEmptyToolsVm,
            ToolSectionVm(R.string.ToolCategory_7),
            recommendVm,
        //PDF转文件
            ToolSectionVm(R.string.PdfToFlie),
            pdf2OtherVm,
        //文件转PDF
            ToolSectionVm(R.string.FileToPdf),
            other2PdfVm,
        //PDF编辑
            ToolSectionVm(R.string.PdfEdit),
            pdfEditVm,
        //PDF阅读和管理
            ToolSectionVm(R.string.PdfReadAndMg),
            pdfReadVm ,
        //图像工具
            ToolSectionVm(R.string.ToolCategory_6),
            imageToolVm ,
        //猜你喜欢
            ToolSectionVm(R.string.guess_what_you_want),
            universalRecognitionVm,
        //识别转换
            ToolSectionVm(R.string.id_character_recognition),
            wordVm,
        //智能翻译
            ToolSectionVm(R.string.home_tool_trans),
            tramsVm,
        //文件修复
            ToolSectionVm(R.string.file_auto_fix),
            repairVm,
        //智能统计
            ToolSectionVm(R.string.count),
            countVm ,
        //扫描工具
            ToolSectionVm(R.string.scan_tool),
            scanVm,
        //智能证件照工具
            ToolSectionVm(R.string.id_pic_tool),
            idPhotoVm ,
        //二维码工具
            ToolSectionVm(R.string.qrcord),
            qrCodeVm ,
        //试卷解析
            ToolSectionVm(R.string.PaperAnalyse),
            paperCheck,
        //推荐应用
            recommendAppTitleVm,
            recommendAppVm,
            spaceVm )
        mDataBinding.rv.adapter  = adapter
        // Each module takes its own share of the grid's four columns (getSpanCount to a row).
        adapter.adapters.filterIsInstance<BaseViewModel2<*, *>>().forEach { RecyclerViewBinder.bind(mDataBinding.rv, it) }
        // Each module gets its background and then its spacing, in that order. recommendAppVm
        // receives only the background, and searchVm receives only spacing.
        addBackGroundDecoration(funtionEmptyToolsVm)
        addItemDecoration(funtionEmptyToolsVm)
        addBackGroundDecoration(commonFunicon)
        addItemDecoration(commonFunicon)
        addBackGroundDecoration(recommendVm)
        addItemDecoration(recommendVm)
        addBackGroundDecoration(universalRecognitionVm)
        addItemDecoration(universalRecognitionVm)
        addBackGroundDecoration(wordVm)
        addItemDecoration(wordVm)
        addBackGroundDecoration(tramsVm)
        addItemDecoration(tramsVm)
        addBackGroundDecoration(imageToolVm)
        addItemDecoration(imageToolVm)
        addBackGroundDecoration(idPhotoVm)
        addItemDecoration(idPhotoVm)
        addBackGroundDecoration(repairVm)
        addItemDecoration(repairVm)
        addBackGroundDecoration(qrCodeVm)
        addItemDecoration(qrCodeVm)
        addBackGroundDecoration(scanVm)
        addItemDecoration(scanVm)
        addBackGroundDecoration(countVm)
        addItemDecoration(countVm)
        addBackGroundDecoration(recommendAppVm)
        addBackGroundDecoration(pdf2OtherVm)
        addItemDecoration(pdf2OtherVm)
        addBackGroundDecoration(other2PdfVm)
        addItemDecoration(other2PdfVm)
        addBackGroundDecoration(pdfEditVm)
        addItemDecoration(pdfEditVm)
        addBackGroundDecoration(pdfReadVm)
        addItemDecoration(pdfReadVm)
        addBackGroundDecoration(paperCheck)
        addItemDecoration(paperCheck)
        addItemDecoration(searchVm)
        // These observers are tied to the fragment's lifecycle. A user-info change re-binds every
        // banner row, and the bind rebuilds the page list, so the pages reflect the current VIP
        // state.
        LiveEventBus.get<Any?>("KEY_USER_INFO_CHANGED").observe  (this@HomeToolsFragment, object: Observer<Any?> {
             override fun onChanged(o: Any?) {
                 bannerVm.notifyItemRangeChanged(0,bannerVm.size)
            }
        })

        // Cloud control updates re-bind the banner for the same reason, because
        // Config.isCloudAllowed decides whether the second banner page is shown.
        LiveEventBus.get<Any?>("KEY_CLOUD_CONTROL_STATE_UPDATE").observe  (this@HomeToolsFragment, object: Observer<Any?> {
             override fun onChanged(o: Any?) {
                bannerVm.notifyItemRangeChanged(0,bannerVm.size)
            }
        })

        LiveEventBus.get<Any?>("KEY_CLOSE_UPDATE_VIP").observe  (this@HomeToolsFragment, object: Observer<Any?> {
            override fun onChanged(o: Any?) {
                // Closing the VIP prompt grows the bottom spacer from its initial 120dp to 200dp,
                // and KEY_SHOW_UPDATE_VIP below sets it back to 120dp. The spacer is notified
                // after each change so that it is re-bound with the new height.
                spaceVm.space = resources.getDimensionPixelSize(R.dimen.size_200dp)
                spaceVm.notifyDataChanged()
            }
        })
        LiveEventBus.get<Any?>("KEY_SHOW_UPDATE_VIP").observe  (this@HomeToolsFragment, object: Observer<Any?> {
            override fun onChanged(o: Any?) {
                spaceVm.space = resources.getDimensionPixelSize(R.dimen.size_120dp)
                spaceVm.notifyDataChanged()
            }
        })
    }

    /**
     * 首页banner
     */
    inner class HomeBannerVm : BaseViewModel2<Any, HomeBannerBinding>(R.layout.home_banner){
        /**
         * One placeholder item gives the banner module a single row to bind. The item itself is
         * never read, and the same pattern gives the search, title and banner modules one row
         * each.
         */
        init {
            setData(Any())
        }
        override fun onBindData(
            dataBinding: HomeBannerBinding,
            data: Any,
            position: Int,
            layoutPosition: Int
        ) {
            // A new indicator is built on every bind, including the re-binds triggered by the
            // LiveEventBus observers.
            val indicator = DefaultPageIndicator<BannerBean>(mActivity, null)
            indicator.setPaddingRelative(0, 0, 0, 20)
            indicator.indicatorDrawables = intArrayOf(R.drawable.shape_banner_white, R.drawable.shape_banner_color)
            indicator.initIndicator()
            // Page list: a non-VIP user for whom Config.isCloudAllowed(8) is true sees two pages,
            // the tools tip and the operate image. A VIP user, or anyone for whom that check is
            // false, sees only the tip page.
            dataBinding.banner.setPages(HomeFragmentNew.HomeBannerPageHolder(),
                if(!UserManager.user.isVip && Config.isCloudAllowed(8)){
                    mutableListOf( BannerBean(R.drawable.home_tools_tip, "", ""), BannerBean(R.drawable.home_fragment_opearte, "", ""))
                }else{
                    mutableListOf( BannerBean(R.drawable.home_tools_tip, "", ""))
                }

            )
            if(!liveUser.value.isVip)
            {
                dataBinding.banner.setIndicator(indicator)
            }
            // The banner's current indicator is removed before the new one is stored and added, so
            // repeated binds swap the indicator view instead of stacking another one on each bind.
            dataBinding.banner.removeView(dataBinding.banner.indicator)
            dataBinding.banner.indicator = indicator
            dataBinding.banner.addView(dataBinding.banner.indicator)
            dataBinding.banner.setIndicatorMargins(12, 14)
            // Looping and auto-play are turned on whether one or two pages are present.
            dataBinding.banner.viewPager.setCanLoop(true)
            dataBinding.banner.viewPager.setAutoPlay(true)
            dataBinding.banner.setOnItemClickListener(object : OnPageClickListener<BannerBean> {
                override fun onPageClick(banner: com.wenld.wenldbanner.Banner?, position: Int, user: BannerBean?) {
                       // Pages are told apart by their drawable. Only the tools tip page reacts to
                       // a click, opening CashierAtyV2 through HomeVipConverterSource with SOURCE
                       // set to "OCR"; any other page, such as the operate image, does nothing.
                       when(user!!.imageRes){
                          R.drawable.home_tools_tip ->{
                              HomeVipConverterSource(this@HomeToolsFragment,Intent(requireActivity(), CashierAtyV2::class.java), bundleOf().apply {
                                  putString("SOURCE",  "OCR")
                              }).invoke(false, null)
                          }
                           else->{}
                       }
                }
            })
         }
        override fun getSpanCount(): Int {
            return 1
        }
    }

    /**
     * Search bar row. A tap on layoutSearch navigates to the tools search destination with
     * HANDLE_TYPE_FILE_LOCAL_USAGE, and fileIndex is set to -1 on the action before navigate is
     * called.
     */
    inner class HomeToolsSearchVm :BaseViewModel2<Any,HomeToolsSearchBinding>(R.layout.home_tools_search){
        init {
            setData(Any())
        }
        override fun onBindData(
            dataBinding: HomeToolsSearchBinding,
            data:Any,
            position: Int,
            layoutPosition: Int
        ) {
            AppHelper.setClick(dataBinding.layoutSearch){
                val action = HomeToolsSearchDirections.fnHomeToolsSearch(HANDLE_TYPE_FILE_LOCAL_USAGE)
                action.fileIndex = -1
                findNavController().navigate(action)
             }
        }

        override fun getSpanCount(): Int {
            return 1
        }
    }



    /**
     * Header row with two actions: the cashier icon calls clickUpdateVip on the host activity with
     * defaultShowOrder set to true, and the edit button navigates to the tools edit destination.
     */
    inner class HomeToolsTitleVm : BaseViewModel2<Any, HomeToolsTitleBinding>(R.layout.home_tools_title){
        init {
            setData(Any())
        }
        override fun onBindData(
            dataBinding: HomeToolsTitleBinding,
            data: Any,
            position: Int,
            layoutPosition: Int
        ) {
            AppHelper.setClick(dataBinding.ivCashier) {
                mActivity.clickUpdateVip(defaultShowOrder = true)
            }
            AppHelper.setClick(dataBinding.btnEdit) {
                val action = LocalFileMangerFragmentDirections.fnToolsEdit2()
                findNavController().navigate(action)
            }
        }

        override fun getSpanCount(): Int {
            return 1
        }
    }


     /**
      * Empty state for the recent tools section. Its item list only decides whether a row exists,
      * holding one placeholder Pdf2Word HomeMenu while recentTools is empty. onResume repeats this
      * logic, because the init block runs only when the instance is created.
      */
     inner class FuntionEmptyToolsVm : BaseViewModel2<HomeMenu, EmptyToolsBinding>(R.layout.empty_tools){
         init {
             if(UserManager.recentTools.size>0){
                 list = mutableListOf()
             }else{
                 list = mutableListOf(HomeMenu(2131296884, R.drawable.ic_tool_pdf_to_word_2,
                     R.string.Pdf2Word, type = RCOcrType.Pdf2Word))
             }
         }
        override fun onBindData(
            dataBinding: EmptyToolsBinding,
            data:HomeMenu,
            position: Int,
            layoutPosition: Int
        ) {
            // Visibility is decided from commonFunicon rather than from the bound item, so
            // layoutNull shows only while the recent list is empty. When recent tools exist this
            // module holds no items, so no row is bound.
            if(this@HomeToolsFragment.commonFunicon.list.size>0){
                dataBinding.layoutNull.isVisible = false
            }else{
                dataBinding.layoutNull.isVisible = true
            }
        }

        override fun getSpanCount(): Int {
            return 1
        }
    }

}
