/*
 * Builds a home screen made of an image banner, a VIP entry and a four-column grid of tool
 * sections, and keeps them in step with app-wide events. initView wires the VIP click and builds
 * the banner. It then registers LiveEventBus observers that rebuild the banner, refresh the VIP
 * entry or resize the trailing spacer, and finally builds the grid. The banner's page list and its
 * click handling both branch on the same test, a non-VIP user with Config.isCloudAllowed(5) true,
 * so page positions must match between the two. onResume re-checks the VIP entry and makes sure
 * the copy output folder exists.
 */
package com.solnero.androidpdfchanger.ui.fragment.home

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import com.solnero.androidpdfchanger.R
import com.solnero.androidpdfchanger.global.Config
import com.solnero.androidpdfchanger.model.bean.BannerBean
import com.solnero.androidpdfchanger.model.bean.RCLiveUser
import com.solnero.androidpdfchanger.model.bean.RcUserVipType
import com.solnero.androidpdfchanger.model.bean.UIDataProvider
import com.solnero.androidpdfchanger.router.RouterUtils
import com.solnero.androidpdfchanger.utils.FileUtils
import com.solnero.androidpdfchanger.utils.QuickToast
import com.jeremyliao.liveeventbus.LiveEventBus
import com.wenld.wenldbanner.DefaultPageIndicator
import com.solnero.androidpdfchanger.ui.adapter.ImageConvertAdapter
import com.wenld.wenldbanner.holder.BannerPageHolder
import com.wenld.wenldbanner.holder.BannerViewHolder
import com.solnero.androidpdfchanger.manager.UserManager
import com.solnero.androidpdfchanger.AppHelper
import com.solnero.androidpdfchanger.ui.adapter.SpaceVm
import com.solnero.androidpdfchanger.databinding.FragmentHomeNewBinding
import com.solnero.androidpdfchanger.utils.DialogHelper
import com.solnero.androidpdfchanger.image.ImageLoader
import com.solnero.androidpdfchanger.utils.ReportInfo
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import javax.inject.Inject
import com.solnero.androidpdfchanger.router.RouteBuilder

/**
 * @Des 构建一个adapter，实现不同布局创建不同的adapter
 *
 */
@AndroidEntryPoint
class HomeFragmentNew : Hilt_HomeFragmentNew() {

    @Inject
    lateinit var quickToast: QuickToast

    @Inject
    lateinit var liveUser: RCLiveUser

    override fun needShowStatus(): Boolean = false
    override fun getLayoutId(): Int = R.layout.fragment_home_new

    /**
     * Starts at mp_50, the same height KEY_SHOW_UPDATE_VIP restores. The observers in initView
     * change this one shared instance after the adapter already holds it.
     */
    private val spaceVm by lazy {
        val height = resources.getDimensionPixelSize(R.dimen.mp_50)
        SpaceVm(height)
    }
    private val pdf2OtherTitleVm by lazy {
        ToolSectionVm(R.string.pdf2other)
    }
    /**
     * Lazy, so nothing is built until initRecyclerView first reads it. That same instance is
     * handed to both the adapter and RecyclerViewBinder. Each menu view model gets the same page
     * label and its own tool list from UIDataProvider.
     */
    private val pdf2OtherVm by lazy {
        HomeMenuVm(mActivity, "首页").apply {
            setList(UIDataProvider.homeToolsPdf2Other())
        }
    }
    private val other2PdfVm by lazy {
        HomeMenuVm(mActivity, "首页").apply {
            setList(UIDataProvider.homeToolsOther2Pdf())
        }
    }

    private val pdfEditVm by lazy {
        HomeMenuVm(mActivity, "首页").apply {
            setList(UIDataProvider.homeToolsPdfEdit())
        }
    }

    private val pdfReadVm by lazy {
        HomeMenuVm(mActivity, "首页").apply {
            setList(UIDataProvider.homePdfRead())
        }
    }

    override fun initView(dataBinding: FragmentHomeNewBinding) {
        // Sets ReportInfo.currentPage before navigating, the same order every cashier click in the
        // banner follows.
        AppHelper.setOnClick(dataBinding.lyVip) {
            ReportInfo.currentPage = "首页"
                RouterUtils.navigateToYearCashier(mActivity, "首页-右上角标")
        }
        initBanner()
        // observe(this) ties each observer to this fragment's lifecycle. A user-info change must
        // rebuild the banner, because its page set depends on VIP status, and must also refresh
        // the VIP entry. A cloud-control update only rebuilds the banner.
        LiveEventBus.get<Any>("KEY_USER_INFO_CHANGED").observe(this) {
            initBanner()
            initLayoutVip()
        }
        LiveEventBus.get<Any>("KEY_CLOUD_CONTROL_STATE_UPDATE")
            .observe(this) {
                initBanner()
            }

        initRecyclerView()
        // Closing the update-VIP prompt grows the last grid row to mp_130. KEY_SHOW_UPDATE_VIP
        // sets it back to mp_50. notifyDataChanged is needed so the grid lays out the spacer again
        // at its new height.
        LiveEventBus.get<Any>("KEY_CLOSE_UPDATE_VIP").observe(this) {
            spaceVm.spaceHeight = resources.getDimensionPixelSize(R.dimen.mp_130)
            spaceVm.notifyDataChanged()
        }

        LiveEventBus.get<Any>("KEY_SHOW_UPDATE_VIP").observe(this) {
            spaceVm.spaceHeight = resources.getDimensionPixelSize(R.dimen.mp_50)
            spaceVm.notifyDataChanged()
        }
    }


    /**
     * Called from initView and again on every user or cloud event. Each call makes a fresh
     * indicator, removes the view banner.indicatorView points to, then adds the new one.
     */
    private fun initBanner() {
        val indicator = DefaultPageIndicator<Any>(mActivity, null)
        indicator.setPaddingRelative(0, 0, 0, 20)

        //设置指示器的图片
        indicator.indicatorDrawables = intArrayOf(R.drawable.banner_indicator_01, R.drawable.banner_indicator_02)
        indicator.initIndicator()
        mDataBinding.run {
            // With a non-VIP user and the flag allowed there are four pages: import guide,
            // unlimited pages, quick recognize, home banner. Otherwise there are two: home banner
            // and VIP ad.
            banner.setPages(HomeBannerPageHolder(),
                if (!liveUser.value.isVip && Config.isCloudAllowed(5)) listOf(
                    BannerBean(R.mipmap.file_import_guide, "", ""),
                    BannerBean(R.mipmap.pdf_unlimit_banner, "", ""),
                    BannerBean(R.mipmap.quick_recognize_banner, "", ""),
                    BannerBean(R.mipmap.home_banner, "", "")
                )
                else listOf(
                    BannerBean(R.mipmap.home_banner, "", ""),
                    BannerBean(R.mipmap.banner_vip_ad, "", ""),
                )
            )
            banner.setIndicator(indicator)
            // 取消显示原有指示器
            banner.removeView(banner.indicatorView)
            // 重新赋值为自定义的指示器
            banner.indicatorView = indicator
            banner.addView(indicator)
            banner.setIndicatorMargins(12, 14)


            // Loop and autoplay are set on the pager after the pages are in place.
            banner.viewPager.apply {
                // 支持循环滑动
                setCanLoop(true)
                setAutoPlay(true)
            }

            // The test is checked again at click time to choose how pos maps to an action. For
            // example, with four pages pos 3 is the home banner and opens the tutorial plus the
            // import guide. With two pages, pos 0 is that same banner and does the same thing. A
            // pos outside either branch does nothing.
            banner.setOnItemClickListener { pos ->
                if (!liveUser.value.isVip && Config.isCloudAllowed(5)) {
                    when (pos) {
                        0 -> {
                            ReportInfo.currentPage = "首页"
                            RouterUtils.navigateToYearCashier(mActivity, "首页-会员福利社")
                        }

                        1 -> {
                            ReportInfo.currentPage = "首页"
                            RouterUtils.navigateToYearCashier(mActivity, "首页-不限页数banner")
                        }

                        2 -> {
                            ReportInfo.currentPage = "首页"
                            RouterUtils.navigateToYearCashier(mActivity, "首页-快速识别banner")
                        }

                        3 -> {
                            // 处理第四个 banner 的点击事件
                            DialogHelper.showTutorial(
                                page = "首页", title = "使用教程"
                            )
                            // The tutorial dialog is requested first, then the guide screen is
                            // opened on top of mActivity.
                            RouterUtils.build("/app/FileImportGuideAty").navigation(mActivity)
                        }
                    }
                } else {
                    // 处理会员或云控关闭时的点击事件
                    when (pos) {
                        0 -> {
                            // 处理第一个 banner 的点击事件
                            DialogHelper.showTutorial(
                                page = "首页", title = "使用教程"
                            )
                            RouterUtils.build("/app/FileImportGuideAty").navigation(mActivity)
                        }

                        1 -> {
                            // 处理第二个 banner 的点击事件
                            DialogHelper.showTutorial(
                                page = "首页", title = "帮助中心"
                            )
                            // The help-center route goes through RouteBuilder with
                            // AppHelper.context, not RouterUtils with mActivity.
                            RouteBuilder.build("/app/helpCenter")
                                .navigation(
                                    AppHelper.context
                                )

                        }
                    }
                }
            }
        }

    }

    /**
     * Hides the entry only when the user is VIP and the type is LIFELONGVIP. A VIP of any other
     * type still sees it. This reads UserManager, not liveUser.
     */
    private fun initLayoutVip() {
        if (UserManager.getUserInfo().isVip && UserManager.getVipType() == RcUserVipType.LIFELONGVIP) {
            mDataBinding.lyVip.visibility = View.GONE
        } else {
            mDataBinding.lyVip.visibility = View.VISIBLE
        }
    }


    private fun initRecyclerView() {
        mDataBinding.recyclerView.run {
            // Four spans per row. The adapter receives rows in display order: four title and menu
            // pairs, then the spacer last.
            layoutManager = GridLayoutManager(mActivity, 4)
            adapter = ImageConvertAdapter(
                ToolSectionVm(R.string.other2pdf),
                other2PdfVm,
                pdf2OtherTitleVm,
                pdf2OtherVm,
                ToolSectionVm(R.string.edit_pdf),
                pdfEditVm,
                ToolSectionVm(R.string.pdf_read),
                pdfReadVm,
                spaceVm
            )

        }
        // Each menu view model is bound to the same RecyclerView after the adapter is set.
        RecyclerViewBinder.bind(mDataBinding.recyclerView, pdf2OtherVm)
        RecyclerViewBinder.bind(mDataBinding.recyclerView, other2PdfVm)
        RecyclerViewBinder.bind(mDataBinding.recyclerView, pdfEditVm)
        RecyclerViewBinder.bind(mDataBinding.recyclerView, pdfReadVm)
    }

    /**
     * Runs on every resume, so the VIP entry reflects changes made on other screens. The folder
     * path returned below is not used here.
     */
    override fun onResume() {
        super.onResume()
        DialogHelper.onPageShow(page = "首页")
        initLayoutVip()
        createCopyDirIfNotExists()
    }

    /**
     * 确保复制后的文件夹存在
     */
    private fun createCopyDirIfNotExists(): String {
        // java.io.File appends the child onto the app root, and the doubled leading slash
        // collapses. The folder therefore ends up at <root>/HDOCRFiles/CopyPdf.
        val output = File(FileUtils.getAppRootDir(), "//HDOCRFiles/CopyPdf").absolutePath
        FileUtils.createDirIfNotExists(output)
        return output
    }

    /**
     * Every banner page inflates home_banner_item and shares a single view type.
     */
    class HomeBannerPageHolder : BannerPageHolder<BannerBean> {
        override fun createView(context: Context, parent: ViewGroup, position: Int, viewType: Int): BannerViewHolder {
            getViewType(position)
            val view = LayoutInflater.from(context).inflate(R.layout.home_banner_item, parent, false)
            return BannerViewHolder(context, view)
        }

        override fun UpdateUI(context: Context, holder: BannerViewHolder, position: Int, data: BannerBean) {
            // 先从缓存中取控件，没有再查找并缓存
            var view = holder.views.get(R.id.banner_iv)
            if (view == null) {
                view = holder.itemView.findViewById<View>(R.id.banner_iv)
                holder.views.put(R.id.banner_iv, view)
            }
            // The cached view is assumed to be an ImageView; any other view type would throw here.
            val image = view as ImageView
            // Loads the page's imageRes into the view, passing icon_error alongside it.
            ImageLoader.loadImage(image, data.imageRes, R.mipmap.icon_error)
        }

        /**
         * Returns 0 for every position, so all pages reuse one layout.
         */
        override fun getViewType(position: Int): Int = 0
    }
}
