package com.solnero.androidpdfchanger.pdfConverter.frag

import android.app.Activity
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.solnero.androidpdfchanger.R
import com.solnero.androidpdfchanger.databinding.FragmentRcSetSignCopyBinding
import com.solnero.androidpdfchanger.model.bean.RCLiveUser
import com.solnero.androidpdfchanger.model.bean.RCOcrRecordBean
import com.solnero.androidpdfchanger.model.bean.RCOcrResultBean
import com.solnero.androidpdfchanger.model.bean.RCPdfConfig
import com.solnero.androidpdfchanger.model.bean.RCSign
import com.solnero.androidpdfchanger.model.bean.RCSignBean
import com.solnero.androidpdfchanger.model.local.LocalRepository
import com.solnero.androidpdfchanger.ui.view.sign.SignView
import com.solnero.androidpdfchanger.ui.viewmodel.BaseSignViewModel
import com.solnero.androidpdfchanger.ui.viewmodel.RecordViewModel
import com.solnero.androidpdfchanger.utils.QuickToast
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Signing a record's pages: a saved signature is picked from the bottom list, moved into place on
 * the current page, and saved with the record (VIP only).
 */
@Route(path = "/app/setSign")
@AndroidEntryPoint
class RCSetSignCopyFragment : Hilt_RCSetSignCopyFragment<FragmentRcSetSignCopyBinding>() {

    val mVm: SetSignViewModel by activityViewModels()
    private val viewModel: RecordViewModel by activityViewModels()

    @Inject
    lateinit var liveUser: RCLiveUser

    @Inject
    lateinit var toast: QuickToast

    lateinit var record: RCOcrRecordBean
    private val listIds: ArrayList<String> by lazy { arguments?.getStringArrayList("idList") ?: ArrayList() }
    val mFromType: String by lazy { arguments?.getString("from") ?: "" }

    val pdfLayoutManager: LinearLayoutManager by lazy { LinearLayoutManager(mActivity) }
    val setSignVm: SetSignVm by lazy(SetSignVmProvider(this))
    val signVm: SignVm by lazy(SignVmProvider(this))
    val mScrollHandler by lazy(RCSetSignCopyFragmentScrollHandlerFactory)
    val scrollUpRun: Runnable by lazy(ScrollUpRunFactory(this))
    val scrollDownRun: Runnable by lazy(ScrollDownRunFactory(this))

    /** Signs placed on all pages. */
    var mPdfFileSignSize = 0
    var currentIndex = 0
    /** The placed sign lifted off its page for editing, if any. */
    var mCurrentEditSign: RCSignBean? = null

    override fun getLayoutId(): Int = R.layout.fragment_rc_set_sign_copy

    override fun initArgs(args: Bundle) {
        record = args.getParcelable("record") ?: RCOcrRecordBean()
    }

    override fun initView(dataBinding: FragmentRcSetSignCopyBinding) {
        dataBinding.txtTitleCorResult.text = record.recordName
        observe(liveUser, RCSetSignCopyFragmentInitView1(dataBinding))
        observe(viewModel.localRecord) { if (it != null) RCSetSignCopyFragmentRecordLoaded(dataBinding, this).invoke(it) }
        observe(mVm.signs) { list ->
            dataBinding.tvCreateSignTip.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
            dataBinding.btnCreateSign.alpha = if (list.size >= 20) 0.6f else 1f
            signVm.setList(list)
        }
        dataBinding.recyclerView.layoutManager = pdfLayoutManager
        dataBinding.recyclerView.adapter = setSignVm
        dataBinding.recyclerView.addOnScrollListener(RCSetSignCopyFragmentPageIndexScrollListener(dataBinding, this))
        dataBinding.signRecycler.layoutManager = LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false)
        dataBinding.signRecycler.adapter = signVm
        dataBinding.test.visibility = View.GONE
        viewModel.getRecordById(record.id, false, listIds)
        mVm.getSigns()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // a signature made on the board (100) or cut from a photo (1)
        if (resultCode == Activity.RESULT_OK) {
            mVm.getSigns()
        }
    }

    override fun onViewClick(view: View) {
        when (view) {
            mDataBinding.btnBack -> leftClick()
            mDataBinding.btnCreateSign -> {
                if (mDataBinding.btnCreateSign.alpha == 1f) {
                    showCreateChoices()
                } else {
                    toast.showTextRes(R.string.can_not_create_more)
                }
            }
            mDataBinding.tvSave -> {
                exitEdit()
                showLoading()
                SignCopyOnViewClickRunnable(this).run()
            }
        }
    }

    /** Make a signature on the board (0) or from a photo (1). */
    private fun showCreateChoices() {
        val row = LinearLayout(mActivity)
        val popup = PopupWindow(row, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        val callback = PdfSelectSignPopWindowCallback(this)
        listOf(R.string.ocr_handgesture, R.string.ocr_select_a_picture).forEachIndexed { type, text ->
            row.addView(TextView(mActivity).apply {
                setText(text)
                setPadding(24, 16, 24, 16)
                setOnClickListener {
                    popup.dismiss()
                    callback.invoke(type)
                }
            })
        }
        popup.showAtLocation(mDataBinding.btnCreateSign, Gravity.BOTTOM, 0, 0)
    }

    fun dismissProgress() {
        hideLoading()
    }

    fun setSaveUi() {
        mDataBinding.tvSave.alpha = if (mPdfFileSignSize == 0) 0.5f else 1f
    }

    /**
     * Puts the sign being edited on the current page where it was moved to. False when that page
     * can take no more signs (the sign stays in edit).
     */
    fun exitEdit(): Boolean {
        val floating = mDataBinding.test
        val bean = floating.data
        if (floating.visibility != View.VISIBLE || bean == null) return true
        val pageView = pdfLayoutManager.findViewByPosition(currentIndex) ?: return true
        val page = record.ocrResult.getOrNull(currentIndex) ?: return true
        if (!page.canAddSign()) {
            toast.showTextRes(R.string.sign_limit_page)
            return false
        }
        // the floating view lies over the page list: move its matrix into the page's coordinates
        val matrix = Matrix(floating.signMatrix)
        matrix.postTranslate(floating.left.toFloat() - pageView.left, floating.top.toFloat() - pageView.top)
        val values = FloatArray(9)
        matrix.getValues(values)
        bean.floatArray = values
        bean.pageWidth = pageView.width
        bean.pageHeight = pageView.height
        bean.isNew = false
        setSignVm.addSign(currentIndex, bean)
        floating.setInEdit(false)
        floating.visibility = View.GONE
        mCurrentEditSign = null
        return true
    }

    /** Lifts a placed sign off its page into the floating view, where it can be moved again. */
    fun startEdit(bean: RCSignBean) {
        val pageView = pdfLayoutManager.findViewByPosition(currentIndex)
        setSignVm.removeSign(currentIndex, bean)
        val matrix = Matrix()
        bean.floatArray?.let { matrix.setValues(it) }
        if (pageView != null) {
            matrix.postTranslate(pageView.left.toFloat() - mDataBinding.test.left, pageView.top.toFloat() - mDataBinding.test.top)
        }
        val values = FloatArray(9)
        matrix.getValues(values)
        bean.floatArray = values
        mDataBinding.test.setData(bean)
        mDataBinding.test.setInEdit(true)
        mDataBinding.test.visibility = View.VISIBLE
    }

    /** The pages of the record with the signs placed on them. */
    class SetSignVm(
        private var config: RCPdfConfig = RCPdfConfig(),
        private val pdfLayoutManager: LinearLayoutManager,
        private val onSignClick: (RCSignBean) -> Unit
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        private val pages = ArrayList<RCOcrResultBean>()
        private var callback: ((Int) -> Unit)? = null
        var onModuleItemClickListener: ((RCOcrResultBean, Int, Int) -> Boolean)? = null

        val size: Int get() = pages.size

        fun setCallback(block: (Int) -> Unit) {
            callback = block
        }

        fun updateData(config: RCPdfConfig, list: MutableList<RCOcrResultBean>) {
            this.config = config
            pages.clear()
            pages.addAll(list)
            notifyDataSetChanged()
        }

        fun addSign(pos: Int, bean: RCSignBean) {
            val page = pages[pos]
            page.signs = page.signs + bean
            notifyItemChanged(pos)
            callback?.invoke(pages.sumOf { it.signs.size })
        }

        fun removeSign(pos: Int, bean: RCSignBean) {
            val page = pages.getOrNull(pos) ?: return
            page.signs = page.signs.filter { it !== bean }
            notifyItemChanged(pos)
            callback?.invoke(pages.sumOf { it.signs.size })
        }

        /** A sign on page pos tapped into edit is lifted off for editing. */
        fun onEditSignChanged(pos: Int, signBean: RCSignBean, isEdit: Boolean) {
            if (isEdit && pos in pages.indices) onSignClick(signBean)
        }

        override fun getItemCount(): Int = pages.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val frame = FrameLayout(parent.context)
            frame.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            frame.addView(ImageView(parent.context).apply { adjustViewBounds = true },
                FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            return object : RecyclerView.ViewHolder(frame) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val frame = holder.itemView as FrameLayout
            while (frame.childCount > 1) frame.removeViewAt(1)
            val data = pages[position]
            (frame.getChildAt(0) as ImageView).setImageBitmap(BitmapFactory.decodeFile(data.displayImage))
            frame.setOnClickListener { onModuleItemClickListener?.invoke(data, position, holder.bindingAdapterPosition) }
            val layoutP = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            data.signs.forEach { signBean ->
                val signView = SignView(frame.context)
                signView.setData(signBean)
                signView.listener = RCSetSignCopyFragmentSignEditListener(signBean, this, data, layoutP, position)
                signView.visibility = View.INVISIBLE
                frame.addView(signView, layoutP)
                signView.post(RCSetSignCopyFragmentShowSignView(signView))
            }
        }
    }

    /** The saved signatures; in manager mode each can be deleted. */
    class SignVm : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        private val signs = ArrayList<RCSign>()
        private var onItemRemoved: ((Int, RCSign) -> Unit)? = null
        private var manager = false
        var onModuleItemClickListener: ((RCSign, Int, Int) -> Unit)? = null
        var onModuleItemLongClickListener: OnModuleItemLongClickListener<RCSign>? = null

        val size: Int get() = signs.size

        fun setList(list: List<RCSign>) {
            signs.clear()
            signs.addAll(list)
            notifyDataSetChanged()
        }

        fun setOnItemRemoved(block: (Int, RCSign) -> Unit) {
            onItemRemoved = block
        }

        fun changeManager(manager: Boolean) {
            this.manager = manager
            notifyDataSetChanged()
        }

        override fun getItemCount(): Int = signs.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_sign_pick, parent, false)
            return object : RecyclerView.ViewHolder(view) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val sign = signs[position]
            val image = holder.itemView.findViewById<ImageView>(R.id.iv_sign)
            val delete = holder.itemView.findViewById<View>(R.id.iv_sign_delete)
            image.setImageBitmap(BitmapFactory.decodeFile(sign.signPicPath))
            delete.visibility = if (manager) View.VISIBLE else View.GONE
            holder.itemView.setOnClickListener {
                onModuleItemClickListener?.invoke(sign, holder.bindingAdapterPosition, holder.bindingAdapterPosition)
            }
            holder.itemView.setOnLongClickListener {
                onModuleItemLongClickListener?.onModuleItemLongClick(sign, holder.bindingAdapterPosition, holder.bindingAdapterPosition) ?: false
            }
            delete.setOnClickListener {
                val at = holder.bindingAdapterPosition
                if (at == RecyclerView.NO_POSITION) return@setOnClickListener
                val removed = signs.removeAt(at)
                notifyItemRemoved(at)
                onItemRemoved?.invoke(signs.size, removed)
            }
        }
    }

    class SetSignViewModel(mLocalRepository: LocalRepository) : BaseSignViewModel(mLocalRepository)
}
