/*
 * Shows a grid of images chosen for conversion to PDF and lets the user add, reorder, select and
 * delete them before starting the conversion. The pdfItems list holds only the real images;
 * displayItems holds the same images plus a trailing add placeholder with an empty path. The view
 * model shows displayItems in normal mode and pdfItems in edit mode. Drag, delete and add-image
 * events rebuild both lists so they stay in step. The convert button forwards every non-empty path
 * to the conversion route.
 */
package com.solnero.androidpdfchanger.ui.fragment.pdf

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.solnero.androidpdfchanger.R
import com.solnero.androidpdfchanger.model.bean.RCEvent
import com.solnero.androidpdfchanger.model.bean.RCOcrType
import com.solnero.androidpdfchanger.pdfConverter.bean.PdfSplitItemBean
import com.jeremyliao.liveeventbus.LiveEventBus
import com.solnero.androidpdfchanger.ui.adapter.ImageConvertAdapter
import com.solnero.androidpdfchanger.databinding.Img2PdfBinding
import com.solnero.androidpdfchanger.utils.observeEvent
import com.solnero.androidpdfchanger.utils.setVisibility
import com.solnero.androidpdfchanger.utils.showToast
import com.solnero.androidpdfchanger.ui.dialog.ConfirmDialog
import com.solnero.androidpdfchanger.ui.fragment.pdf.PdfPagesVm
import com.obrodex.frame.base.BaseBindingFragment
import com.solnero.androidpdfchanger.ui.fragment.pdf.PageLongClickListener
import com.solnero.androidpdfchanger.ui.fragment.pdf.PageDragCallback
import com.solnero.androidpdfchanger.ui.adapter.SpaceItemDecoration
import com.solnero.androidpdfchanger.ui.fragment.pdf.PageSelection
import androidx.recyclerview.widget.ItemTouchHelper
import com.solnero.androidpdfchanger.router.Router

@Route(path = "/app/img_2_pdf")
class Img2PdfFragment : BaseBindingFragment<Img2PdfBinding>() {
    /**
     * Read lazily from the "pathList" argument; if the argument is absent, an empty list is used,
     * so the grid starts with only the add placeholder.
     */
    val pathList: List<String> by lazy { arguments?.getStringArrayList("pathList") ?: ArrayList() }

    val img2PdfVm by lazy { PdfPagesVm() }

    /**
     * Real images only, in display order; its size is what the 50-image cap checks.
     */
    var pdfItems = ArrayList<PdfSplitItemBean>()
    /**
     * Always pdfItems followed by one add placeholder whose path is empty.
     */
    var displayItems = ArrayList<PdfSplitItemBean>()

    override fun getLayoutId(): Int {
        return R.layout.fragment_img_to_pdf
    }

    override fun initView(dataBinding: Img2PdfBinding) {
        dataBinding.click = this
        dataBinding.rlLongPressTip.setVisibility(true)
        val recyclerView = dataBinding.recyclerView
        recyclerView.layoutManager = GridLayoutManager(mActivity, 3)
        // With no item animator, the full-range refreshes below redraw items without change
        // animations.
        recyclerView.itemAnimator = null
        val adapter = ImageConvertAdapter(img2PdfVm)
        recyclerView.adapter = adapter
        img2PdfVm.adapter = adapter
        img2PdfVm.onCheckNumChange = onCheckNumChange
        img2PdfVm.finishDragCallback = onFinishDragCallback

        val dragCallback = PageDragCallback(img2PdfVm)
        // The drag callback reports moves to the view model, which owns the list being reordered.
        dragCallback.adapter = img2PdfVm
        val itemTouchHelper = ItemTouchHelper(dragCallback)
        itemTouchHelper.attachToRecyclerView(dataBinding.recyclerView)
        // Long-clicking an item goes through the ItemTouchHelper that is attached above.
        img2PdfVm.onModuleItemLongClickListener =
            PageLongClickListener(
                dataBinding,
                itemTouchHelper
            )

        //adapter item点击
        img2PdfVm.onModuleItemClickListener = { bean, position, _ ->
            if (position == img2PdfVm.size() - 1 && !isEditMode) {
                //添加 点击
                if (pdfItems.size >= 50) {
                    // The cap counts only real images; with 50 already present, no picker is
                    // opened.
                    showToast("最多支持转换50张图片")
                } else {
                    if (bean.path.isEmpty()) {
                        Router.navigate("/app/ocr")
                            .withInt("index", 10)
                            .withBoolean("batchOcr", false)
                            .withBoolean("isImg2ADD", true)
                            .withSerializable(
                                "ocrType", RCOcrType.PicToPDF
                            )
                            .withBoolean("isBackHomeShowVip", false)
                            .withStringArrayList("photoList", ArrayList())
                            .withInt("diyNumber", 50 - pdfItems.size)
                            .withTransition(R.anim.activity_bottom_alpha_in, R.anim.activity_bottom_alpha_out)
                            .navigation(activity)
                    }
                }
            } else {
                var selected = true
                if (img2PdfVm.selected.contains(bean)) {
                    img2PdfVm.selected.remove(bean)
                    selected = false
                } else {
                    img2PdfVm.selected.add(bean)
                }
                // Every item sharing the tapped path gets the same isSelect flag, so duplicates of
                // one image toggle together.
                img2PdfVm.dataList.forEachIndexed { index, item ->
                    if ((item as PdfSplitItemBean).path == bean.path) {
                        (img2PdfVm.dataList[index] as PdfSplitItemBean).isSelect = selected
                    }
                }
                img2PdfVm.onCheckNumChange?.let {
                    PageSelection.notifyCheckNum(img2PdfVm.selected, it)
                }
                // Refreshes every row, because selection state can change on more than the tapped
                // item.
                img2PdfVm.notifyItemRangeChanged(0, img2PdfVm.dataList.size)
            }
        }

        //边框颜色
        val borderColor = getColor(R.color.f6f6f6)
        // The same pixel offset is used for both spacing arguments, so horizontal and vertical
        // gaps match.
        val spVertical = resources.getDimensionPixelOffset(R.dimen.s15)
        recyclerView.addItemDecoration(
            SpaceItemDecoration(
                img2PdfVm,
                spVertical,
                spVertical
            ).apply {
                color = borderColor
                drawBorder = true
            }
        )

        pdfItems.clear()
        displayItems.clear()

        pathList.forEach {
            // Numbers are 1-based and taken before each add: the first path gets 1, the second 2,
            // and so on.
            pdfItems.add(
                PdfSplitItemBean(
                    it,
                    pdfItems.size + 1,
                    false
                )
            )
        }
        displayItems.addAll(pdfItems)
        // The placeholder takes the next number, e.g. three images give it 4.
        displayItems.add(
            PdfSplitItemBean(
                "",
                pathList.size + 1,
                false
            )
        )
        img2PdfVm.isEditing = false
        img2PdfVm.setList(displayItems)

        LiveEventBus.get("KEY_TO_PicToPDFAddImg", RCEvent.PicToPDFAddImg::class.java)
            .observeEvent(mActivity) {
                // Paths returned from the picker are appended after the existing real images; the
                // display list is then rebuilt with a fresh placeholder.
                it.mPicToPDFAddImgList.forEachIndexed { index, path ->
                    pdfItems.add(
                        PdfSplitItemBean(
                            path,
                            img2PdfVm.size() + index,
                            false
                        )
                    )
                }
                displayItems.clear()
                displayItems.addAll(pdfItems)
                displayItems.add(
                    PdfSplitItemBean(
                        "",
                        pdfItems.size + 1,
                        false
                    )
                )
                // Re-enables the convert button, which the delete flow disables once no images
                // remain.
                mDataBinding.btnSplit.isClickable = true
                mDataBinding.btnSplit.background = mActivity!!.getDrawable(R.drawable.rect_button_1)
                img2PdfVm.isEditing = false
                img2PdfVm.setList(displayItems)
            }
    }


    var isEditMode = false

    /**
     * 拖拽完成
     */
    var onFinishDragCallback: (() -> Unit) = {
        if (isEditMode) {
            pdfItems.clear()
            displayItems.clear()
            img2PdfVm.list.forEach {
                pdfItems.add(it as PdfSplitItemBean)
            }
            displayItems.addAll(pdfItems)
            displayItems.add(PdfSplitItemBean("", pathList.size + 1, false))
        } else {
            pdfItems.clear()
            displayItems.clear()
            img2PdfVm.list.forEach {
                displayItems.add(it as PdfSplitItemBean)
            }
            pdfItems.addAll(displayItems)
            // In normal mode the view model list includes the placeholder, which is dropped here
            // so pdfItems keeps real images only.
            pdfItems.removeLast()
        }


    }
    var allSelected = false

    var onCheckNumChange: ((Int) -> Unit) = {
        if (it > 0) {
            // Everything counts as selected only when the checked count equals the view model's
            // size; any positive count enables delete.
            allSelected = it == img2PdfVm.size
            mDataBinding.rbSelect.isSelected = allSelected
            mDataBinding.tvAll.isSelected = allSelected
            mDataBinding.delete.isSelected = true
            mDataBinding.delete.isClickable = true
        } else {
            // A count of zero clears the select-all state and disables the delete button.
            allSelected = false
            mDataBinding.rbSelect.isSelected = allSelected
            mDataBinding.tvAll.isSelected = allSelected
            mDataBinding.delete.isSelected = false
            mDataBinding.delete.isClickable = false
        }
    }
    /**
     * Goes back to the main route and returns true.
     */
    override fun onBackPressed(): Boolean {
        PageSelection.navigate(
            mActivity!!,
            "context",
            "/app/main",
            mActivity!!
        )
        return true
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onViewClick(view: View) {
        if (view == mDataBinding.ivBack) {
            PageSelection.navigate(
                mActivity!!,
                "context",
                "/app/main",
                mActivity!!
            )
        } else if (view == mDataBinding.btnSelectAll) {
            img2PdfVm.selectAll(true)
        } else if (view == mDataBinding.delete) {
            // The selected beans are removed from both lists. The simulated btnCheck click then
            // leaves edit mode, so the grid ends up showing displayItems with the placeholder.
            ConfirmDialog(mActivity!!, R.string.delete_select_cropped_paged_please_confirm).apply {
                onConfirm = {
                    pdfItems.removeAll(img2PdfVm.selected)
                    displayItems.removeAll(img2PdfVm.selected)

                    img2PdfVm.isEditing = true
                    img2PdfVm.setList(pdfItems)
                    mDataBinding.btnCheck.performClick()
                    if (pdfItems.size <= 0) {
                        // When no images remain, converting is blocked until new images arrive
                        // through the add event.
                        mDataBinding.btnSplit.isClickable = false
                        mDataBinding.btnSplit.background =
                            mActivity!!.getDrawable(R.drawable.shape_solid_c8c8c8_corner_4)
                    }
                }
            }.show()
        } else if (view == mDataBinding.btnCheck) {
            // Entering edit mode clears all selections and shows the list without the placeholder;
            // leaving it restores the list with the placeholder.
            isEditMode = !isEditMode
            if (isEditMode) {
                mDataBinding.btnCheck.text = "取消"
                mDataBinding.rlDelete.setVisibility(true)
                mDataBinding.btnSplit.setVisibility(false)
                img2PdfVm.isEditing = true
                img2PdfVm.selectAll(false)
                img2PdfVm.setList(pdfItems)
            } else {
                mDataBinding.btnCheck.text = "选择"
                mDataBinding.rlDelete.setVisibility(false)
                mDataBinding.btnSplit.setVisibility(true)
                img2PdfVm.isEditing = false

                img2PdfVm.setList(displayItems)
            }
        } else if (view == mDataBinding.tipClose) {
            mDataBinding.rlLongPressTip.setVisibility(false)
        } else if (view == mDataBinding.btnSplit) {
            val paramOne = ArrayList<String>()
            // Skips the empty-path placeholder, so only real image paths are sent on, in their
            // current grid order.
            img2PdfVm.list.forEach {
                (it as PdfSplitItemBean).let { bean ->
                    if (bean.path.isNotEmpty()) {
                        paramOne.add(bean.path)
                    }
                }
            }
            // Navigates with request code 1 and passes PicToPDF as the conversion type.
            Router.navigate("/app/quickPdfTransforme_IMG_2_PDF")
                .withStringArrayList("paramOne", paramOne)
                .withSerializable("paramTwo", RCOcrType.PicToPDF)
                .navigation(mActivity, 1)
        }
    }

    companion object {
        const val defaultPosition = 0
    }
}
