/*
 * Lets the user pick, remove and reorder up to eight common tools, and writes the chosen list back
 * to UserManager.commonTools on save. One grid RecyclerView holds a single ImageConvertAdapter
 * that joins, in order, a title, the common section with delete icons, a placeholder section for
 * when common is empty, and then title-plus-catalog pairs whose items carry add icons. Adding or
 * deleting changes the common section's backing list and then calls refreshAdapter. That re-binds
 * the placeholder and every catalog section so their icons match, and marks the screen as edited.
 * The common section must be given the joined adapter before any drag, because its move handling
 * turns joined positions into its own indices.
 */
package com.solnero.androidpdfchanger.pdfConverter.frag

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.solnero.androidpdfchanger.R
import com.solnero.androidpdfchanger.model.bean.HomeMenu
import com.solnero.androidpdfchanger.model.bean.RCEvent
import com.solnero.androidpdfchanger.model.bean.RCOcrType
import com.solnero.androidpdfchanger.model.bean.UIDataProvider
import com.jeremyliao.liveeventbus.LiveEventBus
import dagger.hilt.android.AndroidEntryPoint
import java.util.Collections
import com.solnero.androidpdfchanger.ui.dialog.ConfirmDialog
import com.solnero.androidpdfchanger.ui.fragment.home.ToolSectionVm
import com.solnero.androidpdfchanger.ui.fragment.home.RecyclerViewBinder
import com.solnero.androidpdfchanger.manager.UserManager
import com.solnero.androidpdfchanger.databinding.CommentToolItemBinding
import com.solnero.androidpdfchanger.databinding.EditToolsBinding
import com.solnero.androidpdfchanger.databinding.EmptyToolsBinding
import com.solnero.androidpdfchanger.databinding.ToolItemBinding
import com.solnero.androidpdfchanger.utils.appContext
import com.solnero.androidpdfchanger.utils.click
import com.solnero.androidpdfchanger.utils.lastToast
import com.solnero.androidpdfchanger.utils.showToast
import com.solnero.androidpdfchanger.utils.visible
import com.solnero.androidpdfchanger.ui.adapter.DragItemCallback
import com.solnero.androidpdfchanger.ui.adapter.SpaceItemDecoration
import com.solnero.androidpdfchanger.ui.adapter.BackgroundItemDecoration
import com.solnero.androidpdfchanger.ui.adapter.ImageConvertAdapter
import com.obrodex.frame.base.BaseViewModel2
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * The screen is reached through this router path; isEdit records whether anything changed since
 * initView, so leaving can ask before discarding.
 */
@Route(path = "/app/editTools")
@AndroidEntryPoint
class EditToolsFragment : Hilt_EditToolsFragment<EditToolsBinding>() {

    /**
     * Catalog section: each item gets an add icon that appends it to the common section, and the
     * icon is hidden when the common section already holds that tool.
     */
    inner class EditToolsVm : BaseViewModel2<HomeMenu, ToolItemBinding>(
        R.layout.tool_item
    ) {
        override fun onBindData(
            dataBinding: ToolItemBinding,
            data: HomeMenu,
            position: Int,
            layoutPosition: Int
        ) {
            dataBinding.data = data
            dataBinding.ivAddOrDel.setImageResource(R.mipmap.ic_add)
            // The check is size < 8, so with 7 common tools a tap adds the eighth and any later
            // tap only shows the full toast. The click itself does not check for duplicates; it
            // relies on the icon being hidden below for tools already added.
            dataBinding.ivAddOrDel.click {
                if (commonFunicon.getRealData().size < 8) {
                    commonFunicon.add(data)
                    refreshAdapter()
                } else {
                    showCommonToolsFull()
                }
            }

            // This is decided only at bind time, so after the common list changes the icon updates
            // only when refreshAdapter re-binds this section.
            if (commonFunicon.getRealData().contains(data)) {
                dataBinding.ivAddOrDel.visible(false)
            } else {
                dataBinding.ivAddOrDel.visible(true)
            }
        }

        override fun getSpanCount(): Int {
            return 4
        }
    }

    /**
     * Placeholder section under the common one; it holds either no item or one dummy item, and
     * that item only exists so that a row is laid out that can show the empty hint.
     */
    inner class CommentEmptyToolsVm :
        BaseViewModel2<HomeMenu, EmptyToolsBinding>(R.layout.empty_tools) {
        override fun getSpanCount(): Int {
            return 1
        }

        init {
            // A row is created only when the saved common tools are empty; the Pdf2Word menu is
            // never shown as a tool, since onBindData ignores the data it gets.
            if (UserManager.commonTools.size > 0) {
                setList(arrayListOf())
            } else {
                setList(
                    arrayListOf(
                        HomeMenu(
                            R.id.pdf_to_word,
                            R.mipmap.ic_pdf_to_word,
                            R.string.pdf_to_word,
                            type = RCOcrType.Pdf2Word
                        )
                    )
                )
            }
        }

        override fun onBindData(
            dataBinding: EmptyToolsBinding,
            data: HomeMenu,
            position: Int,
            layoutPosition: Int
        ) {
            // The hint follows the live common list, not this section's own item, so after a tool
            // is added from a catalog the leftover row stays with its hint hidden.
            if (commonFunicon.getRealData().size > 0) {
                dataBinding.layoutNull.visibility = View.GONE
            } else {
                dataBinding.layoutNull.visibility = View.VISIBLE
            }
        }

    }

    /**
     * Common section: each item has a delete icon and can be long-pressed and dragged to reorder
     * within this section; its list is what saveEdit stores.
     */
    inner class EditCommentToolsVm :
        BaseViewModel2<HomeMenu, CommentToolItemBinding>(R.layout.comment_tool_item),
        DragItemCallback.OnItemMoveListener, DragItemCallback.OnDragFinishListener {
        /**
         * Returns the backing list itself, so callers that change it must notify this section, as
         * the delete click does.
         */
        fun getRealData() = this.data
        override fun getSpanCount(): Int {
            return 4
        }

        override fun onBindData(
            dataBinding: CommentToolItemBinding,
            data: HomeMenu,
            position: Int,
            layoutPosition: Int
        ) {
            dataBinding.data = data
            dataBinding.ivAddOrDel.setImageResource(R.mipmap.ic_del)
            dataBinding.ivAddOrDel.click {
                // Order matters: the item is removed and this section re-bound first. If the list
                // is now empty and the placeholder has no row, the removed menu is reused as the
                // placeholder's dummy item so the empty hint can appear. Finally refreshAdapter
                // shows that tool's add icon again in the catalogs and sets isEdit.
                getRealData().remove(data)
                notifyDataSetChanged()
                if (getRealData().isEmpty() && ommentEmptyToolsVm.itemCount == 0)
                    ommentEmptyToolsVm.setList(arrayListOf(data))
                refreshAdapter()
            }
        }

        fun onSwiped(position: Int) {

        }

        /**
         * Re-binds the whole section once a drag ends; during the drag onMove only reports moves.
         */
        override fun onFinishDrag() {
            notifyDataSetChanged()
        }

        /**
         * 直接修改数据源，交换位置。
         */
        override fun onMove(_fromPosition: Int, _toPosition: Int) {
            // ItemTouchHelper reports positions in the joined adapter, so both are converted to
            // this section's indices. If either lands outside the section, such as a title row or
            // catalog item, the result is -1 and the move is dropped, so an item never leaves the
            // common section.
            var fromPosition = getDataPosition(_fromPosition)
            var toPosition = getDataPosition(_toPosition)
            if (data.size > fromPosition && data.size > toPosition && fromPosition > -1 && toPosition > -1) {
                // The stepwise swaps shift everything between the two indices by one, the same as
                // remove-then-insert: moving from 1 to 3 in [A,B,C,D] swaps (1,2) then (2,3),
                // giving [A,C,D,B].
                if (fromPosition < toPosition) {
                    // 向后拖动，逐个与后一项交换
                    for (i in fromPosition until toPosition) {
                        Collections.swap(data, i, i + 1)
                    }
                } else {
                    // 向前拖动，逐个与前一项交换
                    for (i in fromPosition downTo toPosition + 1) {
                        Collections.swap(data, i, i - 1)
                    }
                }
                // The joined adapter is notified with the original joined positions, because it is
                // the adapter the RecyclerView holds.
                adapter?.notifyItemMoved(_fromPosition, _toPosition)
            }

        }

        /**
         * Set in initView after the joined adapter is built. While it is null, getDataPosition
         * treats positions as local, and onMove changes the list without notifying anything.
         */
        var adapter: ImageConvertAdapter? = null

        /** The index in this section's list of the item at [position] of the joined list (-1 when it is not this section's). */
        private fun getDataPosition(position: Int): Int {
            // Finds this section's start by summing the itemCount of the modules before it,
            // matched by identity. For example, if the modules ahead hold one item in total,
            // joined position 3 maps to index 2. If this section is not among the modules, the
            // result is -1.
            val joined = adapter ?: return position
            var start = 0
            for (module in joined.adapters) {
                if (module === this) return if (position - start in data.indices) position - start else -1
                start += module.itemCount
            }
            return -1
        }

        /** Puts [item] at the end of the section. */
        fun add(item: HomeMenu) {
            // No size or duplicate check happens here. The catalog click and the event observer
            // check the limit of 8 first, and only the observer skips duplicates.
            data.add(item)
            notifyItemInserted(data.size - 1)
        }

        private var onModuleItemLongClick: ((RecyclerView.ViewHolder) -> Unit)? = null

        /** [listener] is given the holder of an item held down. */
        fun setOnModuleItemLongClickListener(listener: (RecyclerView.ViewHolder) -> Unit) {
            onModuleItemLongClick = listener
        }

        override fun onBindViewHolder(holder: BaseViewModel2.BindingHolder, position: Int) {
            super.onBindViewHolder(holder, position)
            // The long press is consumed only when a listener is set; initView sets one that
            // starts the drag.
            holder.itemView.setOnLongClickListener { onModuleItemLongClick?.invoke(holder); onModuleItemLongClick != null }
        }
    }

    /**
     * Each catalog section is created on first use and filled once from UIDataProvider. The same
     * instance is the one handed to the adapter, the decorations and refreshAdapter.
     */
    private val recommendVm by lazy {
        EditToolsVm().apply {
            this.setList(UIDataProvider.getHomeToolsRecommends())
        }
    }
    private val tramsVm by lazy {
        EditToolsVm().apply {
            this.setList(UIDataProvider.getHomeTransTools())
        }
    }
    private val idPhotoVm by lazy {
        EditToolsVm().apply {
            this.setList(UIDataProvider.getIdentificationPhotoTools())
        }
    }
    private val wordVm by lazy {
        EditToolsVm().apply {
            this.setList(UIDataProvider.getIdCharacterRecognitionTools2())
        }
    }
    private val universalRecognitionVm by lazy {
        EditToolsVm().apply {
            this.setList(UIDataProvider.getUniversalRecognition())
        }
    }
    private val repairVm by lazy {
        EditToolsVm().apply {
            this.setList(UIDataProvider.getRepairTools())
        }
    }
    private val qrCodeVm by lazy {
        EditToolsVm().apply {
            this.setList(UIDataProvider.getQRCordTools())
        }
    }
    private val scanVm by lazy {
        EditToolsVm().apply {
            this.setList(UIDataProvider.getScanTools())
        }
    }
    private val countVm by lazy {
        EditToolsVm().apply {
            this.setList(UIDataProvider.getCountTools())
        }
    }
    private val imageToolVm by lazy {
        EditToolsVm().apply {
            this.setList(UIDataProvider.getImageTools())
        }
    }
    private val pdf2OtherVm by lazy {
        EditToolsVm().apply {
            this.setList(UIDataProvider.homeToolsPdf2OtherTools())
        }
    }
    private val other2PdfVm by lazy {
        EditToolsVm().apply {
            this.setList(UIDataProvider.homeToolsOther2Pdf())
        }
    }

    private val pdfEditVm by lazy {
        EditToolsVm().apply {
            this.setList(UIDataProvider.homeToolsPdfEditTools())
        }
    }
    private val pdfReadVm by lazy {
        EditToolsVm().apply {
            this.setList(UIDataProvider.homePdfReadTools())
        }
    }
    private val paperCheck by lazy {
        EditToolsVm().apply {
            this.setList(UIDataProvider.homePaperCheck())
        }
    }

    /**
     * Filled from the saved common tools; CommentEmptyToolsVm also reads UserManager.commonTools,
     * so both sections start from the same saved state, and saveEdit assigns this list back.
     */
    private val commonFunicon by lazy {
        EditCommentToolsVm().apply {
            setList(UserManager.commonTools)
        }
    }

    internal val ommentEmptyToolsVm by lazy {
        CommentEmptyToolsVm()
    }

    override fun getLayoutId(): Int = R.layout.edit_tools

    /**
     * Unsaved-change flag: reset in initView, set by refreshAdapter and setEdit(true), and read by
     * initFinish.
     */
    private var isEdit = false
    override fun initArgs(args: Bundle) {
        super.initArgs(args)
    }

    private fun initRecyclerView() {
    }


    /**
     * With unsaved changes, the dialog's cancel leaves without saving and its confirm saves, and
     * saveEdit also closes the screen; otherwise the activity closes right away.
     */
    fun initFinish() {
        if (isEdit) {
            ConfirmDialog(
                context = mActivity,
                contentId = R.string.tips_dialog_del,
                leftId = R.string.cancel,
                rightId = R.string.save
            ).apply {
                this.onCancel = {
                    mActivity.finish()
                }
                this.onConfirm = {
                    saveEdit()
                }
            }.also {
                it.show()
            }
        } else
            mActivity.finish()
    }

    private fun initUi() {
        // The cancel button goes through the same unsaved-change check as back; the confirm button
        // saves without asking.
        mDataBinding.btnCancel.click() {
            initFinish()
        }
        mDataBinding.btnSure.click() {
            saveEdit()
        }
    }

    /**
     * Adds spacing around the items of one section, sized by the default_item_space1dp dimension;
     * initView calls this once per section.
     */
    private fun addItemDecoration(
        vm: RecyclerView.Adapter<*>,
    ) {
        val decoration = SpaceItemDecoration(
            vm,
            resources.getDimensionPixelSize(R.dimen.default_item_space1dp),
            0
        )
        decoration.offset = 0
        // Colour int 0 is fully transparent.
        decoration.paint.color = 0
        mDataBinding.rv.addItemDecoration(decoration)

    }

    /**
     * Adds a background decoration for the given section, using the default_item_radius dimension;
     * the section adapter is passed in two places.
     */
    private fun addBackGroundDecoration(

        vm: RecyclerView.Adapter<*>,
    ) {
        mDataBinding.rv.addItemDecoration(
            BackgroundItemDecoration(
                -1,
                resources.getDimensionPixelSize(R.dimen.default_item_radius),
                vm,
                0,
                0,
                vm,
                0,
                0
            )
        )

    }

    override fun initView(dataBinding: EditToolsBinding) {
        // Each rebuild of the view starts with no unsaved changes.
        isEdit = false
        mDataBinding.rv.apply {
            // Four columns, matching the 4 that the tool sections return from getSpanCount.
            this.layoutManager = GridLayoutManager(
                this@EditToolsFragment.mActivity,
                4
            )
        }.also {
            // Zero durations make the many notifyDataSetChanged calls, inserts and drag moves take
            // effect at once, with no animation.
            it.itemAnimator?.changeDuration = 0
            it.itemAnimator?.addDuration = 0
            it.itemAnimator?.moveDuration = 0
            it.itemAnimator?.removeDuration = 0
        }

        // 常用工具区域的拖拽排序
        val callback = DragItemCallback(commonFunicon)
        // With swipe off, only drags reach the common section, through the listener's onMove and
        // onFinishDrag; the helper is attached to the whole list.
        callback.swipeEnabled = false
        callback.listener = commonFunicon
        val touchHelper = ItemTouchHelper(callback)
        touchHelper.attachToRecyclerView(mDataBinding.rv)

        //适配器
        ImageConvertAdapter(
            ToolSectionVm(R.string.tools_common),
            commonFunicon,
            ommentEmptyToolsVm,

            ToolSectionVm(R.string.tools_recommend),
            recommendVm,

            ToolSectionVm(R.string.tools_pdf_to_other),
            pdf2OtherVm,

            ToolSectionVm(R.string.tools_other_to_pdf),
            other2PdfVm,

            ToolSectionVm(R.string.tools_pdf_edit),
            pdfEditVm,

            ToolSectionVm(R.string.tools_pdf_read),
            pdfReadVm,

            ToolSectionVm(R.string.tools_image),
            imageToolVm,

            ToolSectionVm(R.string.tools_universal_recognition),
            universalRecognitionVm,

            ToolSectionVm(R.string.tools_word_recognition),
            wordVm,

            ToolSectionVm(R.string.tools_translate),
            tramsVm,

            ToolSectionVm(R.string.tools_repair),
            repairVm,

            ToolSectionVm(R.string.tools_count),
            countVm,

            ToolSectionVm(R.string.tools_scan),
            scanVm,

            ToolSectionVm(R.string.tools_id_photo),
            idPhotoVm,

            ToolSectionVm(R.string.tools_qr_code),
            qrCodeVm,

            ToolSectionVm(R.string.tools_paper_check),
            paperCheck,

            ).also { adapter ->
            mDataBinding.rv.adapter = adapter
            // Each tool section takes its own share of the four columns, as on the tools tab; titles take a row.
            adapter.adapters.filterIsInstance<BaseViewModel2<*, *>>().forEach { RecyclerViewBinder.bind(mDataBinding.rv, it) }
            // This must be set before any drag, because onMove needs it to turn joined positions
            // into section indices and to report the move.
            commonFunicon.adapter = adapter

            // A long press on a common tool starts the drag and calls refreshAdapter, which marks
            // the screen edited even if the item ends where it started.
            commonFunicon.setOnModuleItemLongClickListener { viewHolder ->
                touchHelper.startDrag(viewHolder)
                refreshAdapter()
            }

            // Every section, including the common section and the placeholder, gets its own
            // background and spacing decoration, each keyed to that section's adapter.
            addBackGroundDecoration(
                commonFunicon
            )
            addItemDecoration(commonFunicon)

            addBackGroundDecoration(ommentEmptyToolsVm)

            addItemDecoration(
                ommentEmptyToolsVm,
            )

            addBackGroundDecoration(recommendVm)
            addItemDecoration(recommendVm)


            addBackGroundDecoration(
                universalRecognitionVm
            )
            addItemDecoration(
                universalRecognitionVm,
            )

            addBackGroundDecoration(
                wordVm
            )
            addItemDecoration(
                wordVm,
            )

            addBackGroundDecoration(
                tramsVm
            )
            addItemDecoration(
                tramsVm,
            )

            addBackGroundDecoration(
                imageToolVm
            )
            addItemDecoration(
                imageToolVm,
            )

            addBackGroundDecoration(
                idPhotoVm
            )
            addItemDecoration(
                idPhotoVm,
            )

            addBackGroundDecoration(
                repairVm
            )
            addItemDecoration(
                repairVm,
            )

            addBackGroundDecoration(
                qrCodeVm
            )
            addItemDecoration(
                qrCodeVm,
            )

            addBackGroundDecoration(
                scanVm
            )
            addItemDecoration(
                scanVm,
            )

            addBackGroundDecoration(
                countVm
            )
            addItemDecoration(
                countVm,
            )

            addBackGroundDecoration(
                pdf2OtherVm
            )
            addItemDecoration(
                pdf2OtherVm,
            )

            addBackGroundDecoration(
                other2PdfVm
            )
            addItemDecoration(
                other2PdfVm,
            )

            addBackGroundDecoration(
                pdfEditVm
            )
            addItemDecoration(
                pdfEditVm,
            )

            addBackGroundDecoration(
                pdfReadVm
            )
            addItemDecoration(
                pdfReadVm,
            )

            addBackGroundDecoration(
                paperCheck
            )
            addItemDecoration(
                paperCheck,
            )

        }


        // Tools added elsewhere arrive through this event while the fragment's lifecycle is
        // active. Unlike the catalog click, duplicates are ignored here before the limit of 8 is
        // checked.
        LiveEventBus.get("KEY_ADD_TOOLS", RCEvent.UpdateTools::class.java).observe(this@EditToolsFragment) {
            if (commonFunicon.getRealData().contains(it.menu)) return@observe
            if (commonFunicon.getRealData().size < 8) {
                commonFunicon.add(it.menu)
                setEdit(true)
                refreshAdapter()
            } else {
                showCommonToolsFull()
            }
            // Once common has items, the placeholder row is removed entirely rather than just
            // hidden.
            if (commonFunicon.getRealData().size > 0)
                ommentEmptyToolsVm.setList(arrayListOf())

        }
        initUi()
        initRecyclerView()
    }

    /** Tells that the common section is full (8 tools); 取消上一个提示再显示新的. */
    private fun showCommonToolsFull() {
        // Cancelling the shared lastToast first keeps repeated taps from queueing toasts; the new
        // toast then becomes lastToast.
        lastToast?.cancel()
        val toast = Toast.makeText(appContext, "该区域最多添加8个功能，请先移除部分再添加", Toast.LENGTH_SHORT)
        lastToast = toast
        toast.show()
    }

    /**
     * Also accepts false, which clears the unsaved-change flag without saving.
     */
    fun setEdit(isEdit: Boolean) {
        this.isEdit = isEdit
    }

    override fun onResume() {
        super.onResume()
    }

    fun isEdit() = isEdit

    /**
     * 刷新所有Adapter。
     */
    fun refreshAdapter() {
        // commonFunicon is not notified here, because add and the delete click notify it
        // themselves. The placeholder and every catalog section re-bind so that the add icons and
        // the empty hint follow the common list.
        isEdit = true
        ommentEmptyToolsVm.notifyDataSetChanged()
        recommendVm.notifyDataSetChanged()
        universalRecognitionVm.notifyDataSetChanged()
        wordVm.notifyDataSetChanged()
        tramsVm.notifyDataSetChanged()
        imageToolVm.notifyDataSetChanged()
        idPhotoVm.notifyDataSetChanged()
        repairVm.notifyDataSetChanged()
        qrCodeVm.notifyDataSetChanged()
        scanVm.notifyDataSetChanged()
        countVm.notifyDataSetChanged()
        pdf2OtherVm.notifyDataSetChanged()
        other2PdfVm.notifyDataSetChanged()
        pdfEditVm.notifyDataSetChanged()
        pdfReadVm.notifyDataSetChanged()
        paperCheck.notifyDataSetChanged()
    }

    /**
     * Back is always consumed, so leaving goes through initFinish's unsaved-change check.
     */
    override fun onBackPressed(): Boolean {
        initFinish()
        return true
    }

    override fun needShowStatus(): Boolean {
        return true
    }


    /**
     * 保存修改
     */
    fun saveEdit() {
        // Stores the common section's live list in its dragged order, then confirms and closes.
        UserManager.commonTools = commonFunicon.getRealData()
        showToast(R.string.save_success)
        mActivity.finish()
    }
}
