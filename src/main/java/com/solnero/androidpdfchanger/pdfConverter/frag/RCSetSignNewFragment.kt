/*
 * Hosts the screen where saved signatures are placed onto the pages of one record and the record
 * is then saved. Pages are shown in a vertical list that joins the SetSignNewVm page adapter with
 * a footer, and a horizontal strip (SignVm) shows the saved signs from mVm. A sign being placed is
 * a floating NewSignView added to linearLayoutPdf. Dragging it updates mLastX/mLastY and may
 * auto-scroll the nested scroll view. When its edit ends, getNewHeight maps mLastY through
 * pageHeightList to a page and offset, and addSignToPdf stores the bean in that page's sign list.
 * Tapping a sign already on a page makes SetSignNewVm post a KEY_PDF_SIGN_RE event, which the
 * fragment observes to lift that sign back into a floating view.
 */
package com.solnero.androidpdfchanger.pdfConverter.frag

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.obrodex.frame.base.BaseViewModel2
import com.solnero.androidpdfchanger.utils.Dimens
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.solnero.androidpdfchanger.R
import com.solnero.androidpdfchanger.model.bean.RCEvent
import com.solnero.androidpdfchanger.model.bean.RCLiveUser
import com.solnero.androidpdfchanger.model.bean.RCOcrRecordBean
import com.solnero.androidpdfchanger.model.bean.RCOcrResultBean
import com.solnero.androidpdfchanger.model.bean.RCPdfConfig
import com.solnero.androidpdfchanger.model.bean.RCPdfDirection
import com.solnero.androidpdfchanger.model.bean.RCPdfSize
import com.solnero.androidpdfchanger.model.bean.RCSign
import com.solnero.androidpdfchanger.model.bean.RCSignBean
import com.solnero.androidpdfchanger.model.bean.RcSignPage
import com.solnero.androidpdfchanger.utils.DeviceUtil
import com.solnero.androidpdfchanger.pdfConverter.widget.PdfSelectSignPopWindow
import com.solnero.androidpdfchanger.pdfConverter.widget.PdfSignTipsDialog
import com.solnero.androidpdfchanger.router.RouterUtils
import com.solnero.androidpdfchanger.ui.view.sign.NewSignView
import com.solnero.androidpdfchanger.ui.viewmodel.BaseSignViewModel
import com.solnero.androidpdfchanger.ui.viewmodel.RecordViewModel
import com.solnero.androidpdfchanger.utils.QuickToast
import com.solnero.androidpdfchanger.utils.ScrollControlLinerLayoutManager
import com.solnero.androidpdfchanger.utils.ScreenUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import androidx.recyclerview.widget.ConcatAdapter as SignAdapter
import com.solnero.androidpdfchanger.model.local.LocalRepository
import com.solnero.androidpdfchanger.databinding.FragmentPdfNewItem1Binding as FooterBinding
import com.solnero.androidpdfchanger.databinding.FragmentSetSignNewBinding as FragmentBinding
import com.solnero.androidpdfchanger.databinding.FragmentPdfSetSignNewItemBinding as ItemBinding
import com.solnero.androidpdfchanger.databinding.FragmentPdfImagePreviewSetSignItemBinding as PageItemBinding
import com.solnero.androidpdfchanger.utils.ContextProvider
import com.solnero.androidpdfchanger.utils.setOnClick
import com.solnero.androidpdfchanger.utils.setVisible
import com.solnero.androidpdfchanger.router.toRouteKey as toOcrType
import com.solnero.androidpdfchanger.utils.EventTracker
import com.solnero.androidpdfchanger.ui.dialog.RCUpdateNewFolderDialog as RenameDialog
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class RCSetSignNewFragment : Hilt_RCSetSignNewFragment<FragmentBinding>() {
    /**
     * Scoped to the host activity through activityViewModels, so the getSigns results are shared
     * with anything else in that activity that uses this type.
     */
    val mVm: SetSignViewModel by activityViewModels()
    /**
     * Comes from the "idList" argument, or is empty when that argument is missing; it is passed to
     * getRecordById in initView.
     */
    private val listIds: ArrayList<String> by lazy {
        arguments?.getStringArrayList("idList") ?: ArrayList()
    }
    /**
     * Compared with "ScanFragment" on save to choose between opening the preview route and
     * finishing the activity.
     */
    private val mFromType: String? by lazy {
        arguments?.getString("from")
    }
    /**
     * The floating sign currently being positioned, or null when none is. addParentSignView sets
     * it; a successful addSignToPdf and the delete callback clear it.
     */
    var mNewSignView: NewSignView? = null
    /**
     * Container that receives the floating sign views; initView assigns it from the binding.
     */
    var mLinearLayoutPdf: FrameLayout? = null
    /**
     * Total sign count used by the save button. When it is zero, setSaveUi shows the plain shape
     * and a save tap only shows the tips dialog.
     */
    var mPdfFileSignSize = 0
    /**
     * Incremented once per floating view so that each view gets a distinct id, starting from 100.
     */
    var mSignSizeIndex = 0
    /**
     * Refreshed from the container height on every move and used to clamp mLastY.
     */
    var mLayoutHeight = 0
    /**
     * Last drag coordinates reported by onMove. mLastY is the value getNewHeight maps to a page.
     */
    var mLastX = 0F
    var mLastY = 0F
    /**
     * Distance from the drag point to the container bottom. Its previous value, oldLastHeight,
     * lets isTopOrBottom tell whether the drag is moving up or down.
     */
    var mLastHeight = 0F
    var oldLastHeight = 0F
    var mRCSignBean: RCSignBean? = null
    /**
     * Floating views currently attached to mLinearLayoutPdf. When it becomes empty, tvSave goes
     * back to the plain shape.
     */
    var mSignViewList: ArrayList<NewSignView>? = ArrayList()

    var isCountHeight = true


    @Inject
    lateinit var liveUser: RCLiveUser

    // Its callbacks take the total sign count across all pages and fill pageHeightList.
    val setSignVm: SetSignNewVm by lazy(SetSignNewVmProvider(this))
    /**
     * Adapter for the horizontal strip of saved signs, filled from mVm.signs.
     */
    private val signVm: SignVm by lazy { SignVm() }
    /**
     * Activity-scoped record model, used to load the record and by the rename dialog.
     */
    private val viewModel: RecordViewModel by activityViewModels()
    /**
     * Set in initArgs, falling back to an empty bean when the "record" argument is missing.
     */
    lateinit var record: RCOcrRecordBean
    var pageWidth: Int = 0
    var pageHeight: Int = 0
    var signViewLayoutHeight: Int = 0
    /**
     * Vertical ranges of the pages (startHeigh, stopHeigh and position) that getDataIndex and
     * getNewHeight search in order.
     */
    var pageHeightList: ArrayList<RcSignPage>? = ArrayList()
    /**
     * Its verticalScrollEnabled is turned off while a sign is being edited and back on by
     * quitEditMode.
     */
    var pdfLayoutManager: ScrollControlLinerLayoutManager? = null
    /**
     * Scroll offset that isTopOrBottom and getDataIndex add to positions.
     */
    var mmRvScrollY = 0

    /**
     * Added to the scroll offset in getDataIndex, so a page counts as current while its stop
     * height is still more than 300 below the scroll offset.
     */
    var marginToHeight = 300
    var currentIndex = 0
    var oldCurrentIndex = 0
    /**
     * Screen Y of the nested scroll view. scrollByDistance measures it the first time it is called
     * while this is still 0.
     */
    private var nestedScrollViewTop = 0

    @Inject
    lateinit var toast: QuickToast
    private var nameChanged = false //判断是否修改了文件名
    /**
     * Lazily read device height, used as the base for the bottom edge in isTopOrBottom.
     */
    val mHeightPixels by lazy { DeviceUtil.deviceHeight(mActivity) }

    override fun getLayoutId(): Int = R.layout.fragment_set_sign_new

    override fun initArgs(args: Bundle) {
        // A missing argument gives a default bean instead of leaving the lateinit unset.
        record = args.getParcelable<RCOcrRecordBean>("record") ?: RCOcrRecordBean()
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any OK result reloads the saved signs. Other results leave the strip unchanged.
        if (resultCode == Activity.RESULT_OK) {
            mVm.getSigns()
        }
    }

    @SuppressLint("SetTextI18n")
    override fun initView(dataBinding: FragmentBinding) {
        // The window resizes when the soft keyboard opens.
        mActivity.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        dataBinding.fragment = this
        dataBinding.txtTitleCorResult.text = record.recordName
        observe(liveUser) {
        }
        observe(viewModel.localRecord) {
        }
        observe(mVm.signs) { list ->
            dataBinding.signRecycler.setVisible(list.isNotEmpty())
            dataBinding.tvCreateSignTip.setVisible(list.isEmpty())
            // Alpha also serves as the enabled flag: onViewClick opens the create popup only when
            // the alpha is exactly 1f, which means fewer than 20 signs.
            dataBinding.btnCreateSign.alpha = if (list.size >= 20) 0.6f else 1f
            // An empty list only hides the strip; signVm keeps its old items.
            if (list.isNotEmpty()) {
                signVm.setList(list)
            }
        }

        pdfLayoutManager = ScrollControlLinerLayoutManager(mActivity)

        dataBinding.recyclerView.layoutManager = pdfLayoutManager

        // Footer section with a single placeholder item; tapping it leaves page edit mode.
        val sfvm = SignFooterVm()
        sfvm.setData(Any())
        sfvm.setOnModuleItemClickListener { data, view, position ->
            setSignVm.quitEditMode()
        }
        // A zero change duration stops the payload rebinds (CHANGE_SIGNS and QUIT_EDIT) from
        // cross-fading the page items.
        dataBinding.recyclerView.itemAnimator?.changeDuration = 0L
        // ConcatAdapter, imported as SignAdapter, places the page items first and the footer after
        // them.
        dataBinding.recyclerView.adapter = SignAdapter(setSignVm, sfvm)

        dataBinding.nestedScrollView.setOnScrollChangedListener { _, _, _, _, _ -> }
        // 横向签名部分
        dataBinding.signRecycler.layoutManager =
            LinearLayoutManager(
                mActivity,
                LinearLayoutManager.HORIZONTAL, false
            )
        dataBinding.signRecycler.adapter = SignAdapter(signVm)
        viewModel.getRecordById(record.id, true, listIds)
        mVm.getSigns()
        mLinearLayoutPdf = mDataBinding.linearLayoutPdf

        // Receives the events that SetSignNewVm.onSignChanged posts when a sign already on a page
        // is deleted or tapped into edit.
        LiveEventBus.get("KEY_PDF_SIGN_RE", RCEvent.PdfSignNewRefresh::class.java)
            .observe(this, { refresh ->

                // 如果有编辑  则先放到recyclerView上
                if (mNewSignView != null) addSignToPdf(mNewSignView!!.data)
                //点击listRecycler 具体签名的 编辑
                val isEditMode = refresh.isEditMode
                val bean = refresh.signBean
                val isDelete = refresh.isDelete
                // Only edit events continue. Any floating sign that was still being edited has
                // already been committed by the line above.
                if (!isEditMode) return@observe
                // 来自recyclerView中的签名，可能是编辑 可能有删除
                mSignViewList?.toList()?.forEachIndexed { index1, signView ->
                    val oldSignBean = signView.oldSignBean
                    // Every floating view is hidden and taken out of edit, not only the matching
                    // one. The loop runs over a toList copy, so removing entries below does not
                    // disturb the iteration.
                    signView.setVisible(false)
                    signView.isInEdit = false
                    // Matches by equals against the bean carried in the event, which is the view's
                    // oldSignBean.
                    if (bean == oldSignBean) {
                        // 需要在原来的位置加
                        val lastY = signView.lastY.toInt()
                        // Delete restores both kinds of scrolling. Edit re-creates a floating view
                        // at the old lastY and keeps the nested scroll locked.
                        pdfLayoutManager?.verticalScrollEnabled = false
                        if (isDelete) {
                            pdfLayoutManager?.verticalScrollEnabled = true
                            dataBinding.nestedScrollView.setScrollingEnabled(true)
                        } else {
                            // The first floatArray element becomes the scale of the new floating
                            // view, and the array is cleared on the bean.
                            val elv = oldSignBean.floatArray?.get(0)
                            oldSignBean.floatArray = null
                            addParentSignView(oldSignBean, lastY, elv!!)
                            dataBinding.nestedScrollView.setScrollingEnabled(false)
                        }
                        //如果是编辑或者删除，将此对象移除mSignViewList和mLinearLayoutPdf从父布局里面删除掉
                        mLinearLayoutPdf!!.removeView(signView)
                        // Removed from both the container and the list, so the count checked below
                        // matches what is on screen.
                        mSignViewList!!.remove(signView)
                        // 没有签名时恢复保存按钮的背景
                        if (mSignViewList!!.isEmpty()) {
                            // With no floating sign left, the save button returns to the plain
                            // shape.
                            dataBinding.tvSave.background =
                                resources.getDrawable(R.drawable.shape_6f75ff_corner_55, null)
                        }
                    }
                }

            })
    }

    /**
     * Creates a floating sign for the bean at the given height and scale, makes it mNewSignView,
     * and locks the nested scroll. Its listener handles three actions: delete detaches it, leaving
     * edit commits the bean to the page under mLastY, and moving records the point and may
     * auto-scroll. quitEditMode runs after the view is added, so page signs leave edit and list
     * scrolling is enabled again while this view stays in edit.
     */
    fun addParentSignView(rcSignBean: RCSignBean, viewHeight: Int, scale: Float) {
        setSignVm.isSignEdit = true
        mDataBinding.nestedScrollView.setScrollingEnabled(false)
        val signView = NewSignView(context!!)
        mNewSignView = signView
        signView.setOperationListener(object : NewSignView.OperationListener {
            override fun onDeleteClick() {
                // Acts on whatever mNewSignView is at the time of the tap.
                mLinearLayoutPdf!!.removeView(mNewSignView)
                mSignViewList!!.remove(mNewSignView)
                if (mSignViewList!!.isEmpty()) {
                    mDataBinding.tvSave.background =
                        resources.getDrawable(R.drawable.shape_6f75ff_corner_55, null)
                }
                mNewSignView = null
            }

            override fun onEditModeChanged(isEditMode: Boolean) {
                if (!isEditMode) {
                    // Commits the original rcSignBean to the page that contains mLastY.
                    addSignToPdf(rcSignBean)
                } else {
                    mNewSignView?.setVisible(true)
                }
                setSignVm.isSignEdit = isEditMode
            }

            override fun onMove(lastX: Float, lastY: Float) {
                mLastX = lastX
                mLastY = lastY
                // Keeps the previous height if the container is null.
                mLayoutHeight = mLinearLayoutPdf?.height ?: mLayoutHeight
                // Clamps the point to the container bottom. With a height of 5000, a drag to 5200
                // is treated as 5000, so it maps to the last page.
                if (mLastY > mLayoutHeight) {
                    mLastY = mLayoutHeight.toFloat()
                }
                val distance = isTopOrBottom()
                scrollByDistance(distance)
            }
        })
        mNewSignView?.setData(rcSignBean, viewHeight, scale)
        mNewSignView?.isInEdit = true
        // Ids start at 100: the first floating view gets 100, the next 101.
        mNewSignView?.id = mSignSizeIndex + 100
        mLinearLayoutPdf!!.addView(mNewSignView)
        setSignVm.quitEditMode()
        mSignViewList?.add(mNewSignView!!)
        mSignSizeIndex++
        mDataBinding.tvSave.background = resources.getDrawable(R.drawable.shape_save_enable, null)
    }

    fun addSignToPdf(rcSignBean: RCSignBean) {
        // For example, with pages 0..1000 and 1000..2000 and mLastY 1500, this returns position 1
        // and offsetY 400.
        val newHeight = getNewHeight()
        val offsetY = newHeight.second
        val position = newHeight.first
        // If the page refuses, the floating view stays where it is, leaves edit and shows a toast.
        // If it accepts, the view is only hidden and remains in mSignViewList until the
        // KEY_PDF_SIGN_RE observer removes it.
        if (record.ocrResult[position].canAddSign()) {
            mNewSignView?.oldSignBean = rcSignBean
            mNewSignView?.setFloatArray(offsetY)
            setSignVm.addSignView(position, rcSignBean)
            mNewSignView?.setVisible(false)
            mNewSignView = null
        } else {
            mNewSignView?.isInEdit = false
            toast.showTextRes(R.string.sign_limit_page)
        }
    }

    // 签名拖到靠近底部或顶部时，返回需要滚动的距离
    private fun isTopOrBottom(): Int {
        // The bottom edge is the device height minus Dimens.dp(126f), shifted by the scroll
        // offset.
        val bottom = mHeightPixels - Dimens.dp(126f) + mmRvScrollY
        val lastY = mLastY
        mLastHeight = mLayoutHeight - lastY
        val abs = Math.abs(lastY - bottom)
        val oldLastHeight = this.oldLastHeight
        var distance = 0
        // The first call returns 0 because oldLastHeight starts at 0. A shrinking mLastHeight
        // means the drag is moving down; within 250 of the bottom this returns the top plus 10.
        // Otherwise, when the view is scrolled past 20 and the drag is more than 1300 from the
        // bottom, it returns the top minus 10. For example, with bottom 2022 and lastY 1900 moving
        // down, abs is 122, so the result is nestedScrollViewTop plus 10.
        if (oldLastHeight != 0f) {
            if (oldLastHeight - mLastHeight > 0) {
                if (abs < 250) {
                    distance = nestedScrollViewTop + 10
                }
            } else if (mmRvScrollY > 20 && abs > 1300) {
                distance = nestedScrollViewTop - 10
            }
        }
        // Stored so the next move can compare against it.
        this.oldLastHeight = mLastHeight
        return distance
    }

    /**
     * Callers pass nestedScrollViewTop plus or minus 10. Subtracting the cached top leaves a step
     * of plus or minus 10 pixels. The view is then locked so the user cannot also scroll it while
     * dragging.
     */
    fun scrollByDistance(dy: Int) {
        if (dy == 0) {
            return
        }
        if (nestedScrollViewTop == 0) {
            val location = IntArray(2)
            mDataBinding.nestedScrollView.getLocationOnScreen(location)
            nestedScrollViewTop = location[1]
        }
        val distance = dy - nestedScrollViewTop
        mDataBinding.nestedScrollView.fling(distance)
        mDataBinding.nestedScrollView.smoothScrollBy(0, distance)
        mDataBinding.nestedScrollView.setScrollingEnabled(false)
    }

    /**
     * Returns the position of the first page whose stop height exceeds the scroll offset plus
     * marginToHeight, or 0 if none does. For example, with stops 1000 and 2000 and a scroll of
     * 800, 1100 falls in the second page.
     */
    fun getDataIndex(): Int {
        val scrollY = mmRvScrollY + marginToHeight
        val pageRange = 0..pageHeightList!!.size
        var index = 0
        for (page in pageHeightList!!) {
            if (scrollY < page.stopHeigh) {
                index = page.position
                break
            }
        }
        return index
    }

    /**
     * Checks pages in order. A page matches when mLastY lies in (startHeigh, stopHeigh]. Otherwise
     * the next page, clamped to the last one, is chosen if mLastY is below its stop height. The
     * offset is mLastY minus the page start minus 100. pageHeightList must contain a matching
     * page, because the result is dereferenced with !!.
     */
    fun getNewHeight(): Pair<Int, Float> {
        val pageRange = 0..pageHeightList!!.size
        var position = 0
        var page: RcSignPage? = null
        for ((index, item) in pageHeightList!!.withIndex()) {
            if (mLastY > item.startHeigh && mLastY <= item.stopHeigh) {
                page = item
                position = item.position
                break
            }
            val next = index + 1
            val nextIndex = if (next >= pageHeightList!!.size) pageHeightList!!.size - 1 else next
            val nextPage = pageHeightList!![nextIndex]
            if (mLastY < nextPage.stopHeigh) {
                page = nextPage
                position = nextPage.position
                break
            }
        }
        Dimens.dp(15f)
        val offsetY = mLastY - page!!.startHeigh - 100
        return Pair(position, offsetY)
    }

    /**
     * Chooses the save button background from the total sign count alone.
     */
    fun setSaveUi() {
        if (mPdfFileSignSize == 0) {
            mDataBinding.tvSave.background =
                resources.getDrawable(R.drawable.shape_6f75ff_corner_55, null)
        } else {
            mDataBinding.tvSave.background =
                resources.getDrawable(R.drawable.shape_save_enable, null)
        }
    }

    override fun onViewClick(view: View) {
        // Every tap on these views first takes page signs out of edit.
        setSignVm.quitEditMode()
        when (view) {
            // Both the title and the back button open the rename dialog. Its callback marks the
            // name as changed and shows the new name.
            mDataBinding.txtTitleCorResult, mDataBinding.btnBack -> {
                RenameDialog(mActivity, record, viewModel, callback = {
                    nameChanged = true
                    mDataBinding.txtTitleCorResult.text = record.recordName
                }).show()
            }
            mDataBinding.btnClose -> {
                // After a rename, close returns RESULT_OK so the caller knows the record changed.
                // Otherwise the base leftClick runs.
                if (nameChanged) {
                    nameChanged = false
                    mActivity.setResult(Activity.RESULT_OK)
                    mActivity.finish()
                } else {
                    leftClick()
                }
            }
            mDataBinding.btnCreateSign -> {
                // Alpha 1f means fewer than 20 saved signs; see the signs observer.
                if (mDataBinding.btnCreateSign.alpha == 1f) {
                    PdfSelectSignPopWindow(context) { position ->
                        RCSetSignNewFragmentSignChoice(this).invoke(position)
                    }.showAtLocation(mDataBinding.btnCreateSign, Gravity.BOTTOM, 0, 0)
                } else {
                    toast.showTextRes(R.string.can_not_create_more)
                }

            }
            mDataBinding.tvSave -> {
                //点击完成按钮  将编辑中的签名放在底部
                if (mNewSignView != null) {
                    // Commits the floating sign's own data to the page under the last drag point
                    // before the count is checked.
                    addSignToPdf(mNewSignView!!.data)
                }

                // With no signs, only the tips dialog is shown. With signs, non-VIP users are sent
                // to the cashier with the record's route key, and VIP users save.
                if (mPdfFileSignSize == 0) {
                    PdfSignTipsDialog(requireContext()).showFull()
                } else {
                    if (liveUser.value.isVip) {
                        EventTracker.onEvent("签名页", action = "保存")
                        mVm.saveRecord(record, record.ocrResult) {
                            // A null mFromType compares as not equal, so it takes the finish
                            // branch.
                            if (mFromType.equals("ScanFragment", false)) {
                                ARouter.getInstance().build("/app/pdfImagePreView")
                                    .withParcelable("record", record)
                                    .withBoolean("backToHome", true)
                                    .withBoolean("isShowDialog", true)
                                    .withStringArrayList("idList", ArrayList<String>())
                                    .navigation(mActivity)
                            } else {
                                mActivity.setResult(Activity.RESULT_OK)
                                mActivity.finish()
                            }
                        }
                    } else {
                        RouterUtils.navigateToYearCashier(mActivity, record.ocrType.toOcrType())
                    }
                }
            }
        }
    }

    /**
     * Page adapter section. Each page is sized to rootWidth with a height derived from the config
     * or the image, and shows up to five sign slots from its signs list. editItem tracks the last
     * page touched, so that page alone gets a QUIT_EDIT or CHANGE_SIGNS rebind. Sign counts are
     * reported through callback, and page sizes through layoutHeight.
     */
    class SetSignNewVm(
        private var config: RCPdfConfig = RCPdfConfig(),
        private val layoutManager: ScrollControlLinerLayoutManager?,
        block: ((Int) -> Unit)? = null
    ) : BaseViewModel2<RCOcrResultBean, PageItemBinding>(R.layout.fragment_pdf_image_preview_set_sign_item),
        NewSignView.ElevationProvider {

        /**
         * Screen width minus twice the dp_68 dimension.
         */
        private var rootWidth = ScreenUtils.screenWidth - ContextProvider.getContext().resources
            .getDimensionPixelOffset(R.dimen.dp_68) * 2

        /**
         * Caches decoded bounds per cropFile path, so each path is decoded only once.
         */
        private val sizeMap = mutableMapOf<String, Size>()
        /**
         * inJustDecodeBounds reads only the dimensions. Any exception gives a 200x200 size.
         */
        private fun getSize(path: String): Size {
            return try {
                val options = BitmapFactory.Options()
                options.inJustDecodeBounds = true
                //只解析图片大小，不加载图片
                BitmapFactory.decodeFile(path, options)
                Size(options.outWidth, options.outHeight)
            } catch (e: Exception) {
                Size(200, 200)
            }
        }

        data class Size(var width: Int, var height: Int)

        /**
         * Payload keys for partial rebinds: CHANGE_SIGNS redraws the sign slots and QUIT_EDIT only
         * clears edit state.
         */
        companion object {
            const val CHANGE_SIGNS = "changeSigns"
            const val QUIT_EDIT = "quitEdit"
        }

        // 当前正在编辑的item
        private var editItem = 0

        /**
         * Set by the fragment while a floating sign is in edit.
         */
        var isSignEdit = false
        /**
         * Called on each full bind with the page height, page width, 1-based page number and page
         * count.
         */
        var layoutHeight: ((Int, Int, Int, Int) -> Unit)? = null
        /**
         * A page holds at most five signs, one per slot. A bean equal to an existing one replaces
         * it in place; any other bean is appended. For example, with [A, B] and a bean equal to B,
         * index 1 is replaced and the count stays 2. The signs list must be an ArrayList for the
         * cast to work.
         */
        fun addSignView(pos: Int, bean: RCSignBean, isAdd: Boolean = false) {
            val signs = dataList[pos].signs as ArrayList<RCSignBean>

            if (signs.size >= 5) {
                QuickToast(ContextProvider.getContext()).showTextRes(R.string.sign_limit_page)
                // 不能再添加了
                return
            }
            if (signs.isEmpty()) {
                signs.add(bean)

            } else {
                var addNew = true
                var edit = 0
                // If several entries are equal, the last matching index is the one replaced.
                signs.forEachIndexed { index, rcSignBean ->
                    if (rcSignBean == bean) {
                        edit = index
                        addNew = false
                    }
                }
                if (addNew) {
                    signs.add(bean)
                } else {
                    signs[edit] = bean
                }
            }
            dataList[pos].signs = signs
            notifyItemChanged(pos, CHANGE_SIGNS)
            getSignSize()
        }

        /**
         * Clears all edit flags and gives the previously edited page a QUIT_EDIT rebind. It then
         * locks list scrolling and redraws this page's slots.
         */
        fun addSign(pos: Int, sign: RCSign) {
            quitEdit()
            if (editItem != pos) {
                notifyItemChanged(editItem, QUIT_EDIT)
            }
            editItem = pos
            layoutManager?.verticalScrollEnabled = false
            notifyItemChanged(pos, CHANGE_SIGNS)
            getSignSize()
        }

        /**
         * Sets one bean's edit flag after clearing all the others. List scrolling is locked only
         * while isEdit is true.
         */
        private fun onEditSignChanged(pos: Int, signBean: RCSignBean, isEdit: Boolean) {
            quitEdit()
            signBean.edit = isEdit
            if (editItem != pos) {
                notifyItemChanged(editItem, QUIT_EDIT)
            }
            editItem = pos
            layoutManager?.verticalScrollEnabled = !isEdit
            notifyItemChanged(pos, CHANGE_SIGNS)
        }

        /**
         * Removes the bean from the page and hides its slot before posting, so the fragment can
         * lift the sign into a floating view while the page no longer draws it. The event carries
         * the view's oldSignBean, which the fragment's observer matches against.
         */
        fun onSignChanged(
            pos: Int,
            signView: NewSignView,
            signBean: RCSignBean,
            isEditMode: Boolean,
            isDelete: Boolean
        ) {
            signBean.edit = false
            (dataList[pos].signs as ArrayList<RCSignBean>).remove(signBean)
            signView.setVisible(false)
            getSignSize()
            editItem = pos
            layoutManager?.verticalScrollEnabled = !isEditMode
            val oldSignBean = signView.oldSignBean
            LiveEventBus.get<RCEvent.PdfSignNewRefresh>("KEY_PDF_SIGN_RE")
                .post(RCEvent.PdfSignNewRefresh(pos, oldSignBean, isEditMode, isDelete))
            notifyItemChanged(pos, CHANGE_SIGNS)
        }

        /**
         * Re-enables list scrolling and redraws the page's slots.
         */
        private fun onSignItemRemove(pos: Int) {
            layoutManager?.verticalScrollEnabled = true
            notifyItemChanged(pos, CHANGE_SIGNS)
        }

        // Pre-increment means each read returns a new, strictly larger value starting at 1.
        override var elv = 0f
            get() = ++field
            private set

        @SuppressLint("NotifyDataSetChanged")
        fun updateData(config: RCPdfConfig, list: MutableList<RCOcrResultBean>) {
            this.config = config
            setList(list)
        }

        /**
         * Only clears the flags. Callers send the notify themselves.
         */
        private fun quitEdit() {
            dataList.forEach { bean ->
                bean.signs.forEach { signInfo ->
                    signInfo.edit = false
                }
            }
        }

        @SuppressLint("NotifyDataSetChanged")
        fun quitEditMode() {
            quitEdit()
            layoutManager?.verticalScrollEnabled = true
            notifyItemChanged(editItem, CHANGE_SIGNS)
        }

        /**
         * Initialised from the constructor block.
         */
        var callback: ((Int) -> Unit)? = block

        /**
         * Sums the signs on every page and passes the total to callback.
         */
        fun getSignSize() {
            var result = 0
            dataList.forEach { result += it.signs.size }
            callback?.invoke(result)
        }

        /**
         * Height rules: Auto follows the image ratio. Horizontal and Vertical use the config size
         * with width and height swapped or kept. Otherwise the image orientation chooses between
         * the two. For example, with rootWidth 900, an Auto image of 1000x1500 gives 1350; a
         * Vertical size of 210x297 gives 900*297/210 = 1272 after integer division.
         */
        override fun onBindData(
            dataBinding: PageItemBinding,
            data: RCOcrResultBean,
            dataPosition: Int,
            layoutPosition: Int
        ) {
            var size = sizeMap[data.cropFile]
            if (size == null) {
                size = getSize(data.cropFile)
                sizeMap[data.cropFile] = size
            }
            val layoutParams = dataBinding.viewParent.layoutParams
            layoutParams.width = rootWidth
            if (config.size == RCPdfSize.Auto) {
                layoutParams.height = size.height * rootWidth / size.width
            } else if (config.direction == RCPdfDirection.Horizontal) {
                layoutParams.height = config.size.width * rootWidth / config.size.height
            } else if (config.direction == RCPdfDirection.Vertical) {
                layoutParams.height = config.size.height * rootWidth / config.size.width
            } else if (size.width > size.height) {
                layoutParams.height = config.size.width * rootWidth / config.size.height
            } else {
                layoutParams.height = config.size.height * rootWidth / config.size.width
            }
            dataBinding.viewParent.layoutParams = layoutParams
            // Both caches are skipped, so every bind reads the file again.
            Glide.with(dataBinding.ivImage).load(data.cropFile)
                .dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .into(dataBinding.ivImage)
            layoutHeight?.invoke(
                layoutParams.height,
                layoutParams.width,
                dataPosition + 1,
                dataList.size
            )
            // Slot i shows signs[i]. Unused slots are INVISIBLE rather than GONE, so they keep
            // their layout space.
            listOf(
                dataBinding.signView1,
                dataBinding.signView2,
                dataBinding.signView3,
                dataBinding.signView4,
                dataBinding.signView5
            ).forEachIndexed { index, signView ->
                signView.elvProvider = this@SetSignNewVm
                if (index < data.signs.size) {
                    val bean = data.signs[index]
                    signView.oldSignBean = bean
                    signView.setData(bean)
                    signView.visibility = View.VISIBLE
                    signView.isInEdit = false
                    signView.setOperationListener(object : NewSignView.OperationListener {
                        override fun onDeleteClick() {
                            // Delete and entering edit both remove the sign from the page. Leaving
                            // edit only clears its flag.
                            onSignChanged(dataPosition, signView, bean, true, true)
                        }

                        override fun onEditModeChanged(isEditMode: Boolean) {
                            if (isEditMode) {
                                onSignChanged(dataPosition, signView, bean, true, false)
                            } else {
                                onEditSignChanged(dataPosition, bean, false)
                            }
                        }

                        override fun onMove(lastX: Float, lastY: Float) {
                        }
                    })
                } else {
                    signView.visibility = View.INVISIBLE
                }
            }
        }

        /**
         * Partial rebind: it reads only the first payload. CHANGE_SIGNS repeats the slot logic of
         * the full bind without resizing the page or reloading the image.
         */
        override fun onBindData(
            dataBinding: PageItemBinding,
            data: RCOcrResultBean,
            dataPosition: Int,
            layoutPosition: Int,
            payloads: MutableList<Any>
        ) {
            super.onBindData(dataBinding, data, dataPosition, layoutPosition, payloads)
            dataBinding.viewParent.layoutParams
            val payload = payloads[0]
            val signViews = listOf(
                dataBinding.signView1,
                dataBinding.signView2,
                dataBinding.signView3,
                dataBinding.signView4,
                dataBinding.signView5
            )
            if (payload == CHANGE_SIGNS) {
                signViews.forEachIndexed { index, signView ->
                    signView.elvProvider = this@SetSignNewVm
                    if (index < data.signs.size) {
                        val bean = data.signs[index]
                        signView.oldSignBean = bean
                        signView.setData(bean)
                        signView.visibility = View.VISIBLE
                        signView.isInEdit = false
                        signView.setOperationListener(object : NewSignView.OperationListener {
                            override fun onDeleteClick() {
                                onSignChanged(dataPosition, signView, bean, true, true)
                            }

                            override fun onEditModeChanged(isEditMode: Boolean) {
                                if (isEditMode) {
                                    onSignChanged(dataPosition, signView, bean, true, false)
                                } else {
                                    onEditSignChanged(dataPosition, bean, false)
                                }
                            }

                            override fun onMove(lastX: Float, lastY: Float) {
                            }
                        })
                    } else {
                        signView.visibility = View.INVISIBLE
                    }
                }
            } else if (payload == QUIT_EDIT) {
                signViews.forEach { signView ->
                    if (signView.isInEdit) {
                        signView.isInEdit = false
                    }
                }
            }
        }

    }

    /**
     * Saved-sign strip. Each item loads signPicPath with Glide and has a delete button that
     * removes the item from dataList.
     */
    class SignVm : BaseViewModel2<RCSign, ItemBinding>(R.layout.fragment_pdf_set_sign_new_item) {

        var onItemRemoved: ((Int, RCSign) -> Unit)? = null
        override fun onBindData(
            dataBinding: ItemBinding,
            data: RCSign,
            dataPosition: Int,
            layoutPosition: Int
        ) {
            Glide.with(dataBinding.signView).asBitmap().dontAnimate()
                .load(data.signPicPath)
                .into(dataBinding.signView)
            dataBinding.ivDelete.setOnClick {
                // The item is found by indexOf rather than by the bound position, which may be
                // stale after earlier removals.
                dataList.indexOf(data).let { dataList.removeAt(it); notifyItemRemoved(it) }
                // Reports the remaining count together with the removed sign.
                onItemRemoved?.invoke(dataList.size, data)
                // Rebinding the remaining items refreshes their positions after the removal.
                notifyItemRangeChanged(0, dataList.size)

            }
        }

        private var manager = true
        /**
         * Stores the flag and rebinds every item.
         */
        fun changeManager(manager: Boolean) {
            this.manager = manager
            notifyItemRangeChanged(0, dataList.size)
        }

    }

    /**
     * Footer item with an empty bind. initView attaches its click handler.
     */
    class SignFooterVm : BaseViewModel2<Any, FooterBinding>(R.layout.fragment_pdf_new_item_1) {

        override fun onBindData(
            dataBinding: FooterBinding,
            data: Any,
            dataPosition: Int,
            layoutPosition: Int
        ) {
        }
    }

    /**
     * Passes the repository straight to BaseSignViewModel. getSigns, signs and saveRecord come
     * from that base.
     */
    class SetSignViewModel(mLocalRepository: LocalRepository) :
        BaseSignViewModel(mLocalRepository)


}
