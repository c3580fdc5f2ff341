/*
 * Shows a PDF's pages as a two-column grid in which the user picks pages, then hands the chosen
 * page numbers to the split conversion. The activity-scoped SplitViewModel loads pages from the
 * path and password in the arguments, and its loading state and progress drive a lazily built
 * loading dialog. Each page list it emits becomes a fresh set of items in the PdfPagesVm backing
 * the grid adapter, and all of them start selected. Taps toggle selection, the count callback
 * updates the title and buttons, and the split button refuses a full selection or an empty
 * splitVm.pageList.
 */
package com.solnero.androidpdfchanger.ui.fragment.pdf

import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.solnero.androidpdfchanger.ui.adapter.ImageConvertAdapter
import com.solnero.androidpdfchanger.pdfConverter.dialog.PdfLoadingDialog
import com.obrodex.frame.base.BaseBindingFragment
import com.solnero.androidpdfchanger.ui.fragment.pdf.PageLongClickListener
import com.solnero.androidpdfchanger.ui.fragment.pdf.PdfPagesVm
import com.solnero.androidpdfchanger.databinding.PdfSplitBinding
import com.solnero.androidpdfchanger.utils.showView
import com.solnero.androidpdfchanger.listener.ItemDragCallback
import com.solnero.androidpdfchanger.ui.adapter.SpaceItemDecoration
import com.alibaba.android.arouter.facade.annotation.Route
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import com.solnero.androidpdfchanger.R
import com.solnero.androidpdfchanger.model.bean.RCOcrType
import com.solnero.androidpdfchanger.pdfConverter.bean.PdfSplitItemBean
import com.solnero.androidpdfchanger.router.RouterUtils
import com.solnero.androidpdfchanger.utils.QuickToast
import androidx.recyclerview.widget.ItemTouchHelper

@Route(path = "/app/splitPdf")
@AndroidEntryPoint
class PdfSplitFragment : Hilt_PdfSplitFragment<PdfSplitBinding>() {
    private val splitViewModel: SplitViewModel by activityViewModels()

    //初始化 接收参数
    private val path: String by lazy {
        // Falls back to an empty string when arguments are null or lack the key; read lazily, so
        // only on first use.
        arguments?.getString("paramOne", "") ?: ""
    }

    private val pwd: String? by lazy {
        // Null only when arguments are null; a missing key yields an empty string.
        arguments?.getString("paramTwo", "")
    }

    private val splitVm by lazy { PdfPagesVm() }
    /**
     * Cleared and refilled on every pageList emission, then given to splitVm.setList.
     */
    private var splitItems = ArrayList<PdfSplitItemBean>()
    @Inject
    lateinit var quickToast: QuickToast

    /**
     * Built on first access, so the dialog is only created once loading or progress needs it.
     */
    private val loadingDialogLazy = lazy {
        PdfLoadingDialog(mActivity) {
            // cancel loading the pages and leave the page
            splitViewModel.loadJob?.cancel()
            splitViewModel.hideLoading()
            splitViewModel.statusCode.postValue(101)
            mActivity.finish()
        }
    }

    override fun getLayoutId(): Int = R.layout.pdf_split



    override fun initView(binding: PdfSplitBinding) {


        binding.click = this@PdfSplitFragment
        binding.rlLongPressTip.showView = true

        binding.tvMiddle.text = RCOcrType.PdfSplit.des

        binding.recyclerView.layoutManager = GridLayoutManager(mActivity, 2)
        // Without an animator, the full-range change notifications below redraw cells without
        // change animations.
        binding.recyclerView.itemAnimator = null
        val splitInnerAdapter = ImageConvertAdapter(splitVm)
        binding.recyclerView.adapter = splitInnerAdapter

        splitVm.adapter = splitInnerAdapter
        // The property is set at construction, so it is already non-null when initView runs.
        splitVm.onCheckNumChange = onCheckNumChange

        val dragCallback = ItemDragCallback(splitVm)
        // splitVm serves both as the drag callback's source and as its move listener.
        dragCallback.itemMoveListener = splitVm
        val itemTouchHelper = ItemTouchHelper(dragCallback)
        itemTouchHelper.attachToRecyclerView(binding.recyclerView)

        splitVm.setOnModuleItemLongClickListener(
            PageLongClickListener(binding, itemTouchHelper)
        )
        // Toggles membership in splitVm.selected, then mirrors the result into isSelect.
        splitVm.setOnModuleItemClickListener { model: PdfSplitItemBean, _: Int, _: Int ->
            // toggle the clicked page in the selection
            val checked: Boolean
            if (splitVm.selected.contains(model)) {
                splitVm.selected.remove(model)
                checked = false
            } else {
                splitVm.selected.add(model)
                checked = true
            }
            // Matches by path, so every item sharing the clicked path gets the same flag.
            splitVm.dataList.forEachIndexed { index, item ->
                if (item.path == model.path) {
                    splitVm.dataList[index].isSelect = checked
                }
            }
            // With two pages selected, selecting a third passes 3 to the count callback.
            splitVm.onCheckNumChange?.invoke(splitVm.selected.size)
            // Invalidates every cell, not just the tapped one.
            splitVm.notifyItemRangeChanged(0, splitVm.dataList.size)
        }

        val splitDividerColor = getColor(R.color.colorBackground)
        val splitDividerSize = resources.getDimensionPixelOffset(R.dimen.dp10)
        binding.recyclerView.addItemDecoration(
            SpaceItemDecoration(splitVm, splitDividerSize, splitDividerSize).apply {
                color = splitDividerColor
                isHorizontal = true
            }
        )

        //viewModel
        splitViewModel.run {
            observe(this)

            // Page numbers are 1-based: three emitted paths become items numbered 1, 2 and 3, all
            // selected.
            observe(pageList) {
                loadingDialogLazy.value.dismiss()
                splitItems.clear()
                it.forEachIndexed { index, s ->
                    splitItems.add(PdfSplitItemBean(s, index + 1, true))
                }
                splitVm.setList(splitItems)
                splitVm.setSelectAll(true)
            }

            observe(dialogLoading) {
                // Clears the fragment's own progress indicator before showing or hiding the
                // loading dialog.
                this@PdfSplitFragment.dismissProgress()
                if (it == true) {
                    loadingDialogLazy.value.show()
                } else {
                    loadingDialogLazy.value.dismiss()
                }
            }

            observe(progress) { progress ->
                loadingDialogLazy.value.setProgress(progress)
            }

            // Loading starts only after every observer is registered, so the first emissions reach
            // them.
            getPdfPages(path, pwd)
        }
    }

    override fun onViewClick(view: View) {
        when (view) {
            mDataBinding.ivBack -> {
                mActivity.finish()
            }

            mDataBinding.btnCheck -> {
                val select = mDataBinding.btnCheck.isSelected
                // Flips the check state, then updates the label and the selection to match the new
                // state.
                mDataBinding.btnCheck.isSelected = !select

                mDataBinding.btnCheck.setText(if (mDataBinding.btnCheck.isSelected) R.string.deselect_all else R.string.select_all)
                splitVm.setSelectAll(mDataBinding.btnCheck.isSelected)
            }

            mDataBinding.rlPreview -> {
                mDataBinding.rlLongPressTip.showView = false
            }

            // click the start operation button and enter the corresponding function
            mDataBinding.btnSplit -> {
                if (splitVm.pageList.isEmpty()) {
                    quickToast.showText(getString(R.string.pls_select_pdf_page))
                    return
                }
                // With five pages and all five selected, the split is refused with a toast.
                val selectAll = splitVm.selected.size == splitVm.dataList.size
                if (selectAll) {
                    quickToast.showText(getString(R.string.can_not_select_all))
                    return
                }
                // Passes the same path and password the pages were loaded from.
                RouterUtils.navigateToQuickTransform(
                    mActivity,
                    RCOcrType.PdfSplit,
                    path,
                    pwd,
                    pageNumbers = splitVm.pageList
                )
                mActivity.finish()
            }
        }
    }



    override fun onDestroy() {
        // Temp files are removed before the superclass teardown.
        splitViewModel.deleteTempFile()
        super.onDestroy()
    }

    /**
     * Receives the selected count. With ten pages and four selected, the title shows the count,
     * the split button uses the primary shape, and the check button reads select all. A full
     * selection turns the split button grey and the check button to deselect all. Zero restores
     * the default title and greys the split button.
     */
    private var onCheckNumChange: ((Int) -> Unit)? = {
        if (it > 0) {
            mDataBinding.tvMiddle.text = String.format(
                getString(R.string.already_select_page_format),
                it
            )
            // Checked exactly when the count equals splitVm.size.
            mDataBinding.btnCheck.isSelected = it == splitVm.size
            if (mDataBinding.btnCheck.isSelected) {
                mDataBinding.btnCheck.setText(R.string.deselect_all)
                mDataBinding.btnSplit.background =
                    resources.getDrawable(R.drawable.shape_button_conner4_grey, null)
            } else {
                mDataBinding.btnSplit.background =
                    resources.getDrawable(R.drawable.shape_coner4_colorprimary, null)
                mDataBinding.btnCheck.setText(R.string.select_all)
            }
        } else {
            mDataBinding.btnSplit.background =
                resources.getDrawable(R.drawable.shape_button_conner4_grey, null)
            mDataBinding.tvMiddle.text = RCOcrType.PdfSplit.des
        }
    }
}
