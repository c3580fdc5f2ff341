/*
 * Shows a PDF's pages in a three-column grid so the user can pick, reorder and merge them, then
 * hands the choice back to the calling activity. Pages come either from the file, through the
 * activity-scoped SelectPageViewModel, or from a list already held in the PdfOptions argument.
 * splitVm holds the grid's list and selection and drives the adapter, the drag callback and the
 * spacing decoration. Merging turns the chosen pages into PhotoBeans for imageToNewPdf, and the
 * convertResult observer finishes the activity. Back and confirm finish it through fragmentSplit
 * without rebuilding anything.
 */
package com.solnero.androidpdfchanger.ui.fragment.pdf

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.solnero.androidpdfchanger.R
import com.solnero.androidpdfchanger.model.bean.PdfOptions
import com.solnero.androidpdfchanger.model.bean.RCOcrType
import com.solnero.androidpdfchanger.pdfConverter.bean.PdfSplitItemBean
import com.solnero.androidpdfchanger.pdfConverter.bean.PhotoBean
import com.solnero.androidpdfchanger.utils.FileUtils
import com.solnero.androidpdfchanger.utils.QuickToast
import androidx.recyclerview.widget.ItemTouchHelper
import com.solnero.androidpdfchanger.databinding.PdfMergeSelectPageBinding
import com.solnero.androidpdfchanger.ui.fragment.pdf.PageLongClickListener
import com.obrodex.frame.base.BaseBindingFragment
import com.solnero.androidpdfchanger.ui.fragment.pdf.PdfPagesVm
import com.solnero.androidpdfchanger.AppHelper
import com.solnero.androidpdfchanger.utils.DialogHelper
import com.solnero.androidpdfchanger.ui.fragment.pdf.PageDragCallback
import com.solnero.androidpdfchanger.ui.adapter.SpaceItemDecoration
import com.solnero.androidpdfchanger.ui.adapter.ImageConvertAdapter

/**
 * Registered with ARouter under this path, so callers open it by route and pass PdfOptions and
 * index as arguments.
 */
@Route(path = "/app/mergePdfSelectPage")
class PdfMergeSelectPageFragment  //构造方法
    : BaseBindingFragment<PdfMergeSelectPageBinding>() {

    private val quickToast: QuickToast by lazy { QuickToast(mActivity) }

    // initView and the button handlers dereference this with !!, so the arguments must carry a
    // PdfOptions under the key "PdfOptions".
    private val mPdfOptions by lazy{
        arguments?.getParcelable<PdfOptions>("PdfOptions")
    }
    private val mIndex by lazy{
        // Read only to be echoed back in the result bundle, so the caller can tell which entry the
        // result belongs to; it is null when there are no arguments.
        arguments?.getInt("index")
    }
    // Created directly rather than through a provider, so its list and selection live only as long
    // as this fragment instance.
    private val splitVm by lazy { PdfPagesVm() }


    private var pageItems: ArrayList<PdfSplitItemBean> = ArrayList()
    // Decides which path is returned on back or confirm (path or newPath) and whether newPath is
    // deleted before a new merge.
    private var pagesFromFile = true

    private val viewModel by activityViewModels<SelectPageViewModel>()

    // Snapshot of the items flagged as selected when the page opened; it is filled only when the
    // list came from PdfOptions and is used to restore that state on back or confirm.
    private val selectedItems: ArrayList<PdfSplitItemBean> = ArrayList()

    override fun getLayoutId(): Int
        = R.layout.fragment_simple_select_page

    override fun initView(dataBinding: PdfMergeSelectPageBinding) {
        DialogHelper.show(
            pageName = RCOcrType.PdfMerge.des +"-选择合并页"
        )
        dataBinding.clickListener = this
        dataBinding.rlLongPressTip.let { AppHelper.setLongPressTipVisible(it, true) }

        dataBinding.recyclerView.layoutManager = GridLayoutManager(mActivity, 3)
        //解决item刷新闪动问题
        dataBinding.recyclerView.itemAnimator = null
        val moduleAdapter = ImageConvertAdapter(splitVm)
        dataBinding.recyclerView.adapter = moduleAdapter
        splitVm.adapter = moduleAdapter
        //初始化对象
        splitVm.apply {
            //选择数量变化
            onCheckNumChange = this@PdfMergeSelectPageFragment.onCheckNumChange
        }
        //设置排序适配器

        // 实例化拖拽帮助对象，并传入callback参数
        val itemTouchHelperCallback = PageDragCallback(splitVm)
        itemTouchHelperCallback.adapter = splitVm
        val mItemTouchHelper = ItemTouchHelper(itemTouchHelperCallback)


        // 通过mItemTouchHelper将RecyclerView和itemTouchHelperCallback关联起来
        mItemTouchHelper.attachToRecyclerView(dataBinding.recyclerView)

        //长按
        splitVm.setOnModuleItemLongClickListener(PageLongClickListener(dataBinding, mItemTouchHelper))

        //单击
        splitVm.setOnModuleItemClickListener { data, item, position ->
            // 切换该页的选中状态
            val isSelect: Boolean
            // Toggles membership in splitVm.selected, which decides both the new flag and the
            // count reported below.
            if (splitVm.selected.contains(data)) {
                splitVm.selected.remove(data)
                isSelect = false
            } else {
                splitVm.selected.add(data)
                isSelect = true
            }
            // Every bean with the same path gets the flag, not only the clicked position, so the
            // whole range is refreshed afterwards.
            splitVm.dataList.forEachIndexed { index, bean ->
                if (bean.path == data.path) {
                    splitVm.dataList[index].isSelect = isSelect
                }
            }
            splitVm.onCheckNumChange?.invoke(splitVm.selected.size)
            splitVm.notifyItemRangeChanged(0, splitVm.dataList.size)
        }

        val dividerColor = getColor(R.color.colorBackground)
        val dividerWidth = resources.getDimensionPixelOffset(R.dimen.dp10)
        val itemDecoration = SpaceItemDecoration(splitVm, dividerWidth, dividerWidth)
        itemDecoration.setColor(dividerColor)
        itemDecoration.drawFirst = true
        dataBinding.recyclerView.addItemDecoration(itemDecoration)

        observe(viewModel)

        // 观察页面信息
        observe(viewModel.pages) { pdfPages ->
            pageItems.clear()
            // Page numbers are 1-based: with DEFAULT_INDEX 0, the first page gets 1 and the third
            // gets 3.
            pdfPages.forEachIndexed { index, s ->
                pageItems.add(
                    PdfSplitItemBean(
                        s,
                        index +DEFAULT_INDEX +1,
                        true
                    )
                )
            }
            splitVm.setList(pageItems)
            // Pages loaded from the file all start selected.
            splitVm.selectAll(true)
        }

        // 观察合并结果
        observe(viewModel.convertResult) { result ->
            if (result.second) {
                // result.first is the new file's path and result.second the success flag; the
                // returned selectSize is the number of chosen pages.
                fragmentSplit(result.first,splitVm.pageList.size,false)
            } else {
                quickToast.showText("执行失败，请稍后重试")
            }
        }


        // 选择的页码信息
        if(mPdfOptions!!.pdfSplitItemBeanList.isNullOrEmpty()){
            pagesFromFile = true
            viewModel.getPdfPages(
                mPdfOptions!!.path,
                mPdfOptions!!.pwd)
        }else{
            pagesFromFile = false
            //直接在本地获取数据
            pageItems.clear()
            selectedItems.clear()
            // pageItems now refers to the caller's own list, so selection changes made in
            // the grid land in mPdfOptions.pdfSplitItemBeanList too.
            pageItems = mPdfOptions!!.pdfSplitItemBeanList!!
            for (item in pageItems) {
                if (item.isSelect) {
                    selectedItems.add(item)
                }
            }
            // Rebuilds splitVm.selected from the isSelect flags, because selectAll is not called
            // on this branch to do it.
            splitVm.selected.clear()
            pageItems.forEach { item->
                if(item.isSelect){
                    splitVm.selected.add(item)
                }
            }
            splitVm.setList(pageItems)
            // Called by hand so the select-all and merge buttons match the restored count at once.
            splitVm.onCheckNumChange?.invoke(splitVm.selected.size)
        }
    }

    // Returns true so the back press is consumed, and the previous selection goes back to the
    // caller unchanged.
    override fun onBackPressed(): Boolean {
        if(!pagesFromFile){
            fragmentSplit(mPdfOptions!!.newPath,mPdfOptions!!.selectSize,true)
        }else{
            fragmentSplit(mPdfOptions!!.path,mPdfOptions!!.selectSize,true)
        }
        return true
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    // Property initialisers run at construction, so this is already set when initView assigns it
    // to splitVm. A count of 0 greys the merge button and resets the check button.
    private var onCheckNumChange: (Int) -> Unit = { checkNum ->
        if (checkNum > 0) {

            // The button reads as deselect-all only when the count equals splitVm.size, meaning
            // every page is chosen.
            mDataBinding.btnCheck.isSelected = checkNum == splitVm.size
            if (mDataBinding.btnCheck.isSelected) {
                mDataBinding.btnCheck.setText(R.string.deselect_all)
            } else {
                mDataBinding.btnCheck.setText(R.string.select_all)
            }

            //按钮背景改变
            mDataBinding.btnSplit.background = resources.getDrawable(R.drawable.shape_coner4_colorprimary, null)
        } else {

            mDataBinding.btnCheck.isSelected = false
            mDataBinding.btnCheck.setText(R.string.select_all)
            //按钮背景改变
            mDataBinding.btnSplit.background = resources.getDrawable(R.drawable.shape_button_conner4_grey, null)
        }
    }

    override fun onViewClick(view: View) {

        if (view === mDataBinding.btnConfirm) {
            if(!pagesFromFile){
                fragmentSplit(mPdfOptions!!.newPath,mPdfOptions!!.selectSize,true)
            }else{
                fragmentSplit(mPdfOptions!!.path,mPdfOptions!!.selectSize,true)
            }
        } else if (view === mDataBinding.btnCheck) {
            // Flips the button first, then applies its new state to every page through selectAll.
            mDataBinding.btnCheck.isSelected = !mDataBinding.btnCheck.isSelected
            if (mDataBinding.btnCheck.isSelected) {
                mDataBinding.btnCheck.setText(R.string.deselect_all)
            } else {
                mDataBinding.btnCheck.setText(R.string.select_all)
            }
            splitVm.selectAll(mDataBinding.btnCheck.isSelected)
        } else if (view === mDataBinding.btnSplit) {

            DialogHelper.showDialog(
                "全部页面",
                buttonName = "确定",
                pageName = "选择合并页"
            )


            // pageList holds the page numbers to merge; with none there is nothing to convert.
            if (splitVm.pageList.isEmpty()) {
                quickToast.showText("请先选择页面 ")
                return
            }


            val imgData = ArrayList<PhotoBean>()
            splitVm.pageList.forEach { item->
                val photoBean = PhotoBean()
                // Page numbers in pageList are 1-based (built as index + DEFAULT_INDEX +
                // 1), so subtracting DEFAULT_INDEX + 1 gives the list position. For example, page
                // 3 reads pageItems[2].
                photoBean.path = pageItems[item - DEFAULT_INDEX -1].path
                photoBean.isSelect = true
                imgData.add(photoBean)
            }

            if(!pagesFromFile){
                // The file from an earlier merge is deleted before a new one is made.
                FileUtils.deleteFile(mPdfOptions!!.newPath)
            }

            // 生成新的PDF
            viewModel.imageToNewPdf(mActivity,imgData)

        }
    }


    // Writes the selection into mPdfOptions, returns it with RESULT_OK and finishes the activity.
    // isNotChange true restores the entry snapshot, and false takes the grid's current list and
    // pageList.
    private fun fragmentSplit(pdfNewPath: String,selectSize: Int, isNotChange: Boolean) {
        //新选中的页面
        val pdfData: ArrayList<PdfSplitItemBean>
        if (isNotChange) {
            // 没做任何改变
            pdfData = mPdfOptions!!.pdfSplitItemBeanList ?: ArrayList()
            val checkIndex = ArrayList<Int>()

            //处理新选择的页面
            pdfData.forEachIndexed { index, item->
                item.isSelect = false
                pdfData[index] = item
            }

            pdfData.forEachIndexed { index, item->
                selectedItems.forEach {dataItem ->
                    if (item.index == dataItem.index) {
                        item.isSelect = true
                        checkIndex.add(dataItem.index)
                    }
                    pdfData[index] = item
                }
            }
            mPdfOptions?.pdfSplitItemBeanList = pdfData
            // 最后选择的位置信息
            mPdfOptions?.checkIndex = checkIndex
            // 新文件地址、选择的页数
            mPdfOptions?.newPath = pdfNewPath
            // selectSize is recounted from the matches, so the selectSize argument is ignored on
            // this branch.
            mPdfOptions?.selectSize = checkIndex.size
        } else {

            // Keeps the grid's current order and flags, so reordering by drag is returned to the
            // caller.
            pdfData = splitVm.getList() as ArrayList<PdfSplitItemBean>

            mPdfOptions?.pdfSplitItemBeanList = pdfData
            // 选择的位置
            mPdfOptions?.checkIndex = splitVm.pageList
            // 新的页面地址、选择页
            mPdfOptions?.newPath = pdfNewPath
            mPdfOptions?.selectSize = selectSize
        }

        val intent = Intent()
        val bundle = Bundle()
        bundle.putParcelable("PdfOptions", mPdfOptions)
        // index is added only if it was read from the arguments.
        mIndex?.let {
            bundle.putInt("index", it)
        }
        intent.putExtras(bundle)
        mActivity.setResult(Activity.RESULT_OK, intent)
        mActivity.finish()
    }

    companion object {

        /**
         * Offset between a page's list position and its 1-based number; it is added when page
         * numbers are built and subtracted again when pages are read back for merging.
         */
        const val DEFAULT_INDEX = 0
     }
}
