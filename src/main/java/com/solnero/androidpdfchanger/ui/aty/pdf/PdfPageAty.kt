/*
 * Shows the pages of a PDF in a grid where the user can select pages and drag them into a new
 * order, then returns both to the caller. The caller starts it through newIntent, which passes a
 * PdfFileBean. Setup stores that bean in a PdfPageModel, builds the list and asks for storage
 * permission. Only once permission is granted does showPdf load the pages through
 * HdPdfProcessComp, restoring any earlier order and selection. After every selection change,
 * onItemStateChanged updates the confirm button and the select-all label, and confirming packs the
 * results for the companion getters to read.
 */
package com.solnero.androidpdfchanger.ui.aty.pdf

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.gyf.barlibrary.ImmersionBar
import com.solnero.androidpdfchanger.R
import com.solnero.androidpdfchanger.pdfConverter.aty.BaseHdAty
import com.solnero.androidpdfchanger.databinding.AtyPdfPageBinding
import com.solnero.androidpdfchanger.pdfConverter.filemanager.interf.PdfPagesCallback
import com.solnero.androidpdfchanger.pdfConverter.filemanager.pdf.HdPdfProcessComp
import com.solnero.androidpdfchanger.listener.DragInterface
import com.solnero.androidpdfchanger.listener.ItemDragCallback
import com.solnero.androidpdfchanger.model.localbean.PdfFileBean
import com.solnero.androidpdfchanger.pdfConverter.bean.PdfPage
import com.solnero.androidpdfchanger.ui.adapter.PdfPageAdapter
import com.solnero.androidpdfchanger.ui.model.PdfPageModel
import com.solnero.framework.click.XClickUtil
import com.solnero.framework.click.setOnFastClick
import com.solnero.framework.utils.ToastUtils
import com.pspdfkit.document.PdfDocument
import java.io.File

class PdfPageAty : BaseHdAty<AtyPdfPageBinding>(), OnItemClickListener, View.OnClickListener {

    companion object {
        /**
         * initViewsAndEvents casts this extra to PdfFileBean, so starting the screen without it
         * fails there.
         */
        fun newIntent(context: Context, fileEntity: PdfFileBean): Intent {
            val intent = Intent(context, PdfPageAty::class.java)
            intent.putExtra(argFileEntity, fileEntity)
            return intent
        }

        /**
         * Gives false unless the result came from the confirm button, because only onClick sets
         * this flag.
         */
        fun getIsModified(intent: Intent): Boolean = intent.getBooleanExtra(EXTRA_IS_MODIFIED, false)

        /**
         * Can be null when the result intent lacks this extra, for example after the screen was
         * closed without confirming.
         */
        fun getChoosePageList(intent: Intent): ArrayList<Int>? {
            return intent.getIntegerArrayListExtra(EXTRA_DATA)
        }

        /**
         * Holds every page, selected or not, in the order shown after any dragging.
         */
        fun getResultPageList(intent: Intent): ArrayList<PdfPage>? {
            return intent.getParcelableArrayListExtra(EXTRA_ALL_DATA)
        }

        private const val argFileEntity = "arg_file_entity"
        private const val EXTRA_IS_MODIFIED = "EXTRA_IS_MODIFIED"
        private const val EXTRA_DATA = "EXTRA_DATA"
        private const val EXTRA_ALL_DATA = "EXTRA_ALL_DATA"
    }

    private var mAdapter: PdfPageAdapter? = null
    private var mDocument: PdfDocument? = null
    private lateinit var mDataModel: PdfPageModel
    private var mHdPdfProcessComp: HdPdfProcessComp? = null

    override fun getBinding() = AtyPdfPageBinding.inflate(layoutInflater)

    override fun initViewsAndEvents(savedInstanceState: Bundle?) {
        // Registered as a lifecycle observer here, before showPdf uses it.
        mHdPdfProcessComp = HdPdfProcessComp().also { lifecycle.addObserver(it) }
        // The ViewModel is scoped to this activity, and the bean from the intent is written into
        // it each time setup runs.
        mDataModel = ViewModelProviders.of(this).get(PdfPageModel::class.java).also {
            it.setData(intent.getParcelableExtra(argFileEntity) as PdfFileBean)
        }
        initList()
        viewBinding.btnConfirm.setOnFastClick(this)
        viewBinding.titleBar.setTitle(R.string.title_pdf_merge_page)
        viewBinding.titleBar.setOnLeftClickListener { view ->
            if (XClickUtil.isFastDoubleClick(view)) {
                return@setOnLeftClickListener
            }
            onBackPressed();
        }
        viewBinding.titleBar.setOnRightClickListener { view ->
            if (XClickUtil.isFastDoubleClick(view)) {
                return@setOnRightClickListener
            }
            // The selection is toggled first, so onItemStateChanged reads the new state.
            mAdapter?.toggleSelectAll()
            onItemStateChanged()
        }

        checkPermissionFile()
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this).statusBarColor(R.color.white).statusBarDarkFont(true).init()
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (XClickUtil.isFastDoubleItemClick(view, position)) {
            return
        }
        // Only the tapped item's flag flips, and only that position is redrawn.
        mAdapter?.getItem(position)?.let { it.isSelect = !it.isSelect }
        mAdapter?.notifyItemChanged(position)
        onItemStateChanged()
    }

    override fun onClick(v: View) {
        if (v == viewBinding.btnConfirm) {
            val data = Intent()
            data.putExtra(EXTRA_IS_MODIFIED, true)
            // Relies on initList having created the adapter during setup.
            val isSelectAll = mAdapter!!.isSelectAll
            // An empty list means every page is selected
            var choosePageList = arrayListOf<Int>()
            if (!isSelectAll) {
                // For example, selecting the pages with indices 0 and 2 gives [0, 2]; when all
                // pages are selected, the list stays empty.
                choosePageList = mAdapter!!.selectedDatas.mapTo(arrayListOf()) {
                    it.pageIndex
                }

            }
            data.putIntegerArrayListExtra(EXTRA_DATA, choosePageList)
            // The cast depends on the adapter's data being a java.util.ArrayList, as the list from
            // the page callback is.
            val resultPageList = mAdapter!!.data as java.util.ArrayList<PdfPage>
            data.putParcelableArrayListExtra(EXTRA_ALL_DATA, resultPageList)
            setResult(Activity.RESULT_OK, data)
            finish()
        }
    }

    private fun initList() {
        viewBinding.recyclerView.layoutManager = GridLayoutManager(this, 3)
        // Starts with no data; showPdf fills it once the pages load.
        mAdapter = PdfPageAdapter(null).apply {
            setEditMode(true)
        }
        viewBinding.recyclerView.adapter = mAdapter
        // The cast requires PdfPageAdapter to implement DragInterface. Dragging reorders the
        // adapter data that confirm returns.
        val itemDragCallback: ItemDragCallback = ItemDragCallback(mAdapter as DragInterface)
        val itemTouchHelper = ItemTouchHelper(itemDragCallback)
        itemTouchHelper.attachToRecyclerView(viewBinding.recyclerView);
        mAdapter?.setOnItemClickListener(this)
        // Runs while the adapter is still empty, so the button and label start in the state that
        // empty data gives.
        onItemStateChanged()
    }

    private fun onItemStateChanged() {
        // Whether any page is selected decides if confirming is possible.
        viewBinding.btnConfirm.isEnabled = mAdapter!!.hasSelect()
        if (mAdapter!!.isSelectAll) {
            viewBinding.titleBar.tvRight.isSelected = true
            viewBinding.titleBar.tvRight.setText(R.string.string_select_none)
        } else {
            viewBinding.titleBar.tvRight.isSelected = false
            viewBinding.titleBar.tvRight.setText(R.string.string_all_select)
        }
    }

    private fun checkPermissionFile() {
        // The first lambda runs on denial and closes the screen; the trailing lambda runs on grant
        // and starts loading.
        appRequestPermissions(
            arrayOf<String>(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
            ), { finish() }) {
            showPdf()
        }
    }

    private fun showPdf() {
        mHdPdfProcessComp!!.getPdfPages(
            this,
            File(mDataModel.getData().value!!.fileEntity.path),
            mDataModel.getData().value!!.fileEntity.pwd,
            object : PdfPagesCallback {
                override fun onGetPagesSuccess(
                    document: PdfDocument,
                    pdfPages: java.util.ArrayList<PdfPage>
                ) {
                    mDocument = document
                    mAdapter?.setPdfDocument(document)
                    // An order saved in the bean from an earlier visit wins over the file's own
                    // page order.
                    if (mDataModel.getData().value!!.resultPages.isNullOrEmpty()) {
                        mAdapter?.setNewInstance(pdfPages)
                    } else {
                        mAdapter?.setNewInstance(mDataModel.getData().value!!.resultPages)
                    }
                    // Having no saved choice selects every page, matching the rule that an empty
                    // list means all pages.
                    if (mDataModel.getData().value!!.choosePages.isNullOrEmpty()) {
                        mAdapter?.selectAll()
                    } else {
                        mAdapter?.selectList(mDataModel.getData().value!!.choosePages)
                    }
                    onItemStateChanged()
                }

                // Closes without setResult, so the caller receives no result data.
                override fun onGetPagesFailed() {
                    ToastUtils.showNormal(R.string.error_operate)
                    finish()
                }

            })
    }

    override fun getPageName(): String {
        return "PDF页面详情"
    }
}
