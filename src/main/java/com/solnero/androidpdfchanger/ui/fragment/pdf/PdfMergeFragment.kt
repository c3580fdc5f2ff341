/*
 * Lets the user pick several PDFs, reorder them in a two-column grid and send them on to be
 * merged. The lazily built PdfMergeVm holds the list shown in the grid, the selected files and the
 * total size limit; it also serves as the adapter for drag moves. Item clicks open the PDF picker,
 * and each item's own page picker returns to onActivityResult under request code 201. Picker
 * results under request code 200 rebuild the list and recolor the merge button. onViewClick checks
 * the selection and free-use rules before starting the merge.
 */
package com.solnero.androidpdfchanger.ui.fragment.pdf

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import com.alibaba.android.arouter.facade.annotation.Route
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import com.solnero.androidpdfchanger.R
import com.solnero.androidpdfchanger.databinding.FragmentPdfMergeBinding
import com.solnero.androidpdfchanger.global.Config
import com.solnero.androidpdfchanger.AppHelper
import com.solnero.androidpdfchanger.model.bean.PdfOptions
import com.solnero.androidpdfchanger.model.bean.RCOcrType
import com.solnero.androidpdfchanger.router.RouteBuilder
import com.solnero.androidpdfchanger.router.RouterUtils
import com.solnero.androidpdfchanger.ui.adapter.ImageConvertAdapter
import com.solnero.androidpdfchanger.ui.adapter.SpaceVm
import com.solnero.androidpdfchanger.ui.fragment.pdf.PageLongClickListener
import com.solnero.androidpdfchanger.ui.fragment.pdf.PdfMergeVm
import com.solnero.androidpdfchanger.manager.UserManager
import com.solnero.androidpdfchanger.utils.FileUtils
import com.solnero.androidpdfchanger.utils.QuickToast
import com.solnero.androidpdfchanger.utils.DialogHelper
import com.solnero.androidpdfchanger.ui.fragment.pdf.PageDragCallback
import com.solnero.androidpdfchanger.ui.adapter.SpaceItemDecoration

@Route(path = "/app/mergePdf")
@AndroidEntryPoint
class PdfMergeFragment : Hilt_PdfMergeFragment<ViewDataBinding>() {
    /**
     * Shows the size-limit and minimum-count messages.
     */
    @Inject
    lateinit var quickToast: QuickToast
    override fun getLayoutId(): Int {
        return R.layout.fragment_pdf_merge
    }

    /**
     * The callbacks are set once, when the view model is created. The merge button turns gray when
     * nothing is selected and blue otherwise.
     */
    val mergeVm by lazy {
        PdfMergeVm().apply {
            // 添加回调以监听选中项的数量变化
            onCountChanged = { selectedCount ->
                if (selectedCount <= 0) {
                    (this@PdfMergeFragment.mDataBinding as FragmentPdfMergeBinding).mergeButton.setBackgroundColor(
                        resources.getColor(R.color.custom_gray, null)
                    )   //灰色
                } else {
                    (this@PdfMergeFragment.mDataBinding as  FragmentPdfMergeBinding).mergeButton.setBackgroundColor(
                        resources.getColor(R.color.blue, null)
                    )
                }
            }
            // Opens the page-selection screen for one item with request code 201, passing the item
            // and its position so the result can be written back to the same row.
            onPageSelect ={
                    position, item ->
                DialogHelper.instance.showSelectDialog(
                    RCOcrType.PdfMerge.des,
                    content = "全部页面"
                )
                RouteBuilder.build("/app/mergePdfSelectPage")
                    .withParcelable("PdfOptions", item)
                    .withInt("index", position)
                    .navigation(mActivity, 201)
            }

        }
    }

    /**
     * Starts ImageLoadTask on its own thread with the "merge_image" temp directory, then wires the
     * grid, its spacing, drag support and click handlers to mergeVm.
     */
    override fun initView(dataBinding: ViewDataBinding) {
        dataBinding as FragmentPdfMergeBinding
        dataBinding.fragment = this
        dataBinding.des = RCOcrType.PdfMerge.des
        val tempDir = FileUtils.fileHelper.getTempDir("merge_image")

        // 创建并启动后台线程
        val loadThread = Thread(ImageLoadTask(tempDir))
        loadThread.start()
        val gridLayoutManager = GridLayoutManager(mActivity, 2)

        dataBinding.recyclerView.layoutManager = gridLayoutManager
        val imageConvertAdapter = ImageConvertAdapter(
            mergeVm,
            SpaceVm(resources.getDimensionPixelOffset(R.dimen.dp60))
        )
        dataBinding.recyclerView.itemAnimator = null
        dataBinding.recyclerView.adapter = imageConvertAdapter
        // mergeVm keeps this adapter so it can refresh rows itself.
        mergeVm.convertAdapter = imageConvertAdapter
        // The gap is 12dp between items, with no offset before the first one, and is drawn in a
        // transparent color.
        val space = SpaceItemDecoration(mergeVm, resources.getDimensionPixelSize(R.dimen.dp12) , 0)
        space.firstItemOffset = 0
        space.paint.color = Color.TRANSPARENT
        dataBinding.recyclerView.addItemDecoration(space)
        (mDataBinding as FragmentPdfMergeBinding).mergeButton.setBackgroundColor(resources.getColor(R.color.custom_gray))

        val myCallback = PageDragCallback(mergeVm)

        // Drag is not started by the default long press; PageLongClickListener gets the
        // ItemTouchHelper and starts it itself.
        myCallback.isLongPressDragEnabled = false

        // Drag moves are reported to mergeVm, so the order it holds follows the order on screen.
        myCallback.adapter = mergeVm

        val itemTouchHelper = ItemTouchHelper(myCallback)
        itemTouchHelper.attachToRecyclerView(dataBinding.recyclerView)


        // Only the item with an empty path reacts. It is the placeholder kept at the end of the
        // list, and it opens the PDF picker with the current selection.
        mergeVm.setOnModuleItemClickListener { data, pos, v ->
            if (TextUtils.isEmpty(data.path)) {
                RouterUtils.navigateToPdfSelect(
                    mActivity,
                    pdfType = RCOcrType.PdfMerge,
                    fileList = mergeVm.selectedList
                )
            }
        }
        // PageLongClickListener gets the ItemTouchHelper so that a long press can start a drag.
        mergeVm.setOnModuleItemLongClickListener(PageLongClickListener(dataBinding, itemTouchHelper))
    }


    companion object {
        const val defaultIndex = 0
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The edited item replaces the entry at the returned index. Every selected entry with the
        // same path is replaced too, so the merge uses the edited options.
        if (requestCode == 201) {
            val resultPdf = data?.getParcelableExtra<PdfOptions>("PdfOptions")
            val index = data?.getIntExtra("index", 0)
            mergeVm.dataList[index!!] = resultPdf!!
            for((i, item) in mergeVm.selectedList.withIndex()) {
                if(item.path == resultPdf.path) {
                    mergeVm.selectedList[i] = resultPdf
                }
            }
            mergeVm.notifyItemChanged(index)

        }
        // Each pick rebuilds the grid from scratch: only the placeholder is left and the selection
        // is cleared before the returned files are added.
        if(requestCode == 200&& resultCode == Activity.RESULT_OK){
            data ?: return
            mergeVm.list = arrayListOf(PdfOptions())
            mergeVm.selectedList.clear()
            var localFileList = data.getParcelableArrayListExtra<PdfOptions>("paramOne")
            // Files are sorted by ascending addTime, so the earliest-added file comes first.
            if (localFileList!!.size > 1) {
                localFileList.sortWith { p0, p1 ->
                    compareValues(p0.addTime, p1.addTime)
                }
            }
            localFileList?.let{
                for (item in localFileList) {
                    // The size of the current selection is summed again for each file. With 300
                    // already selected and a 60-length file, the file is added only if 360 is
                    // below maxTotalLength. A total equal to the limit is rejected and shows the
                    // toast.
                    var currentSelectedSize: Long = 0
                    for (onlineOcrOptions: PdfOptions in mergeVm.selectedList) {
                        currentSelectedSize += onlineOcrOptions.length
                    }
                    // 已选文件的总大小不能超过上限
                    if (item.length +  currentSelectedSize < mergeVm.maxTotalLength) {
                        val list = mergeVm.list as ArrayList<PdfOptions>
                        // The file is inserted before the last index so the placeholder stays at
                        // the end: [a, placeholder] becomes [a, item, placeholder].
                        list.add(list.size - 1, item)
                        mergeVm.list = list
                        mergeVm.selectedList.add(item)
                    } else {
                        quickToast.showText(getString(R.string.add_pdf_merge_over_350))
                    }
                }
            }
            // The button color is set here from the final selection size.
            if(mergeVm.selectedList.size <= 0){
                (mDataBinding as FragmentPdfMergeBinding).mergeButton.setBackgroundColor(
                    resources.getColor(R.color.custom_gray, null)
                )
            }else{
                (mDataBinding as FragmentPdfMergeBinding).mergeButton.setBackgroundColor(
                    resources.getColor(R.color.blue, null)
                )
            }

        }
    }

    override fun onViewClick(view: View) {
        val binding = mDataBinding as FragmentPdfMergeBinding
        when (view) {
            binding.topBar.backButton -> mActivity.finish()
            binding.tipTrigger -> {
                // Hides the long-press tip.
                AppHelper.toggleVisibility(binding.rlLongPressTip, false)
            }
            binding.mergeButton -> {
                DialogHelper.instance.showSelectDialog(
                    RCOcrType.PdfMerge.des,
                    content = "开始合并",
                )
                // A merge needs at least two selected files.
                if (mergeVm.selectedList.size < 2) {
                    quickToast.showText(getString(R.string.at_least_select_two_file))
                    return
                }
                val isVip = UserManager.userHolder.getUser().isVip()
                // Non-VIP users with no free merges left go to the cashier and stay on this
                // screen.
                if (!isVip && !Config.instance.hasFreeTimes(RCOcrType.PdfMerge)
                ) {
                    RouterUtils.navigateToYearCashier(
                        mActivity, AppHelper.toTypeCode(
                            RCOcrType.PdfMerge
                        )
                    )
                    return
                }
                // This runs for every user who reaches this point, VIPs included, before moving on
                // to the transform screen with the selection and closing this one.
                Config.instance.consumeFreeTime(RCOcrType.PdfMerge)
                RouterUtils.navigateToQuickTransform(
                    mActivity, RCOcrType.PdfMerge,
                    pdfOptions = mergeVm.selectedList
                )
                mActivity.finish()
            }
        }
    }
}
