package com.solnero.androidpdfchanger.pdfConverter.aty

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.solnero.androidpdfchanger.R
import com.solnero.androidpdfchanger.global.Config
import com.solnero.androidpdfchanger.manager.UserManager
import com.solnero.androidpdfchanger.model.bean.HomeMenu
import com.solnero.androidpdfchanger.model.bean.RCLiveUser
import com.solnero.androidpdfchanger.model.bean.RCOcrRecordBean
import com.solnero.androidpdfchanger.model.bean.RCOcrType
import com.solnero.androidpdfchanger.model.bean.RcPreviewBottomBean
import com.solnero.androidpdfchanger.pdfConverter.frag.PdfScanViewModel
import com.solnero.androidpdfchanger.router.RouterUtils
import com.solnero.androidpdfchanger.ui.dialog.ClearWaterMarkDialog
import com.solnero.androidpdfchanger.ui.dialog.PdfWaterMarkSettingDialog
import com.solnero.androidpdfchanger.ui.viewmodel.RecordViewModel
import com.solnero.androidpdfchanger.ui.viewmodel.getPdfBottomList
import com.solnero.androidpdfchanger.AppHelper
import com.pspdfkit.document.PdfDocument
import com.pspdfkit.preferences.PSPDFKitPreferences
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * The PDF reader: the SDK shows the record's PDF, and the bottom tools (format conversion,
 * watermark, encryption, signing, compression, direction, size) work on a copy of it.
 */
@AndroidEntryPoint
class MyPdfActivity : Hilt_MyPdfActivity() {

    @Inject
    lateinit var liveUser: RCLiveUser

    var record: RCOcrRecordBean? = null
    var isCopyFile = false
    var copyFilePath = ""
    var password: String? = null
    var mBottomDataPosition = 0
    var waterMarkPath = ""
    val haveMask = MutableLiveData<Boolean>()
    @JvmField
    var markStatus = false

    val mScanPDFViewModel: PdfScanViewModel by viewModels()
    val viewModel: RecordViewModel by viewModels()

    val pdfWaterMaskDialog: PdfWaterMarkSettingDialog by lazy(PdfWaterMaskDialogProvider(this))
    val clearWaterMarkDialog: ClearWaterMarkDialog by lazy(ClearWaterMarkDialogProvider(this))

    private val bottomList = mutableListOf<RcPreviewBottomBean>()
    private val bottomAdapter = BottomAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (!PSPDFKitPreferences.get(this).isAnnotationCreatorSet) {
            PSPDFKitPreferences.get(this).setAnnotationCreator(getString(R.string.app_name))
        }
        record = intent.getParcelableExtra("record")
        password = intent.getStringExtra("key_file_pwd")
        record?.let { haveMask.value = it.pdfConfig.mask != null }

        val bottomView = findViewById<RecyclerView>(R.id.rv_pdf_bottom)
        bottomView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        bottomView.adapter = bottomAdapter
        val current = record
        if (current == null) {
            // Without a record there is nothing for the tools to work on.
            bottomView.visibility = View.GONE
        } else {
            mScanPDFViewModel.pdfBottomList.observe(this) {
                bottomList.clear()
                bottomList.addAll(it)
                bottomAdapter.notifyDataSetChanged()
            }
            mScanPDFViewModel.getPdfBottomList(this, current.ocrType)
        }
        // edit() makes a record of the copy; the tapped tool then opens on it.
        mScanPDFViewModel.localRecord.observe(this) {
            if (it == null || mBottomDataPosition >= bottomList.size) {
                return@observe
            }
            openTool(bottomList[mBottomDataPosition].ocrType, it)
        }
    }

    override fun onDocumentLoaded(document: PdfDocument) {
        super.onDocumentLoaded(document)
        title = record?.recordName ?: document.uri?.lastPathSegment
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The copy signed (200): its PDF is made again from its pages with the signs, and the
        // later tools edit that one.
        val copy = mScanPDFViewModel.localRecord.value
        if (requestCode == 200 && resultCode == RESULT_OK && copy != null) {
            lifecycleScope.launch {
                val signed = viewModel.mLocalRepository.getRecord(copy.id, false, null)
                viewModel.image2Pdf(signed) { copyFilePath = it.pdfConfig.pdfPath }
            }
        }
    }

    private fun openTool(ocrType: RCOcrType, copy: RCOcrRecordBean) {
        when (ocrType) {
            RCOcrType.PdfSign -> {
                ARouter.getInstance().build("/app/setSign")
                    .withParcelable("record", copy)
                    .withStringArrayList("idList", arrayListOf(copy.id))
                    .withString("from", "MyPdfActivity")
                    .navigation(this, 200)
            }
            RCOcrType.PdfWatermark -> {
                ARouter.getInstance().build("/app/pdfAddWater")
                    .withParcelable("record", copy)
                    .withBoolean("backToHome", false)
                    .withStringArrayList("idList", arrayListOf(copy.id))
                    .navigation(this)
            }
            else -> {
                ARouter.getInstance().build("/app/pdfImagePreView")
                    .withParcelable("record", copy)
                    .withBoolean("backToHome", false)
                    .withBoolean("isShowDialog", false)
                    .withStringArrayList("idList", arrayListOf(copy.id))
                    .navigation(this)
            }
        }
    }

    /**
     * Converts the PDF at path to the format of menu; without VIP or free uses the yearly cashier
     * opens instead.
     */
    fun pdfToOther(menu: HomeMenu, path: String) {
        val ocrType = menu.ocrType!!
        if (!UserManager.getUserInfo().isVip && !Config.hasFreeTimes(ocrType) &&
            (ocrType != RCOcrType.Pdf2Html || UserManager.getRemainTimes() <= 0)
        ) {
            RouterUtils.navigateToYearCashier(this, AppHelper.getOcrTypeName(ocrType))
        } else {
            Config.consumeFreeTime(ocrType)
            RouterUtils.navigateToQuickTransform(
                this, ocrType, path, record?.pdfConfig?.password ?: "", null, null
            )
        }
    }

    fun setMarkStatus(status: Boolean) {
        markStatus = status
    }

    /** Takes the corner mark off the record's PDF and makes it again. */
    fun deleteWater() {
        val current = record ?: return
        current.pdfConfig.haveAdMask = false
        viewModel.image2Pdf(current) {
            setMarkStatus(false)
        }
    }

    private inner class BottomAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        private val listener = MyPdfActivityBottomMenuClick(this@MyPdfActivity)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_my_pdf_bottom, parent, false)
            return object : RecyclerView.ViewHolder(view) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val item = bottomList[position]
            val text = holder.itemView as TextView
            text.text = item.textName
            text.setCompoundDrawablesWithIntrinsicBounds(0, item.iconId, 0, 0)
            text.setOnClickListener {
                val at = holder.bindingAdapterPosition
                listener.invoke(bottomList[at], at, holder.layoutPosition)
            }
        }

        override fun getItemCount(): Int = bottomList.size
    }
}
