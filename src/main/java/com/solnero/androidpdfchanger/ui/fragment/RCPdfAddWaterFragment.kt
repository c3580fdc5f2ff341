/*
 * Shows the pages of one record's PDF as a preview list and lets the user add, edit or remove a
 * watermark mask, rename the record, or leave to the main screen or the image preview route.
 * initArgs must set the record before initView reads it. initView then asks the activity-scoped
 * RecordViewModel for the stored copy, and each non-null localRecord result replaces the field.
 * PdfImageVm draws the preview from record.pdfConfig and reloads it when liveUser emits, on
 * deletion and through the mask dialog callback. updateAddOrDelete keeps the bottom controls in
 * step with whether a mask is set.
 */
package com.solnero.androidpdfchanger.ui.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import com.solnero.androidpdfchanger.ui.adapter.ImageConvertAdapter
import com.solnero.androidpdfchanger.R
import com.obrodex.frame.base.BaseBindingFragment
import com.solnero.androidpdfchanger.ui.dialog.ConfirmDialog
import com.solnero.androidpdfchanger.ui.dialog.RCUpdateNewFolderDialog
import com.solnero.androidpdfchanger.databinding.PdfAddWaterBinding
import com.solnero.androidpdfchanger.utils.DialogHelper
import com.solnero.framework.utils.ToastUtils
import com.solnero.androidpdfchanger.router.RouterHelper
import com.alibaba.android.arouter.facade.annotation.Route
import com.solnero.androidpdfchanger.model.bean.RCLiveUser
import com.solnero.androidpdfchanger.model.bean.RCOcrRecordBean
import com.solnero.androidpdfchanger.model.bean.RCOcrType
import com.solnero.androidpdfchanger.pdfConverter.filemanager.pdf.PSPDFKitMgr
import com.solnero.androidpdfchanger.ui.dialog.PdfWaterMarkSettingDialog
import com.solnero.androidpdfchanger.ui.viewmodel.RecordViewModel
import java.io.File
import com.solnero.androidpdfchanger.router.RouteBuilder

@Route(path = "/app/pdfAddWater")
class RCPdfAddWaterFragment : BaseBindingFragment<PdfAddWaterBinding>() {
    /**
     * Absolute path of a "water_mark" entry in the app cache folder, handed to PdfImageVm; only
     * the path string is built here.
     */
    private val waterMarkPath: String by lazy {
        File(mActivity.cacheDir, "water_mark").absolutePath
    }
    /**
     * True when the arguments bundle exists but has no "backToHome" key. False only when the key
     * holds false or the fragment has no arguments at all.
     */
    private val backToHome: Boolean by lazy {
        arguments?.getBoolean("backToHome", true) ?: false
    }
    /**
     * Forwarded unchanged to every getRecordById call; an empty list when the argument is absent.
     */
    private val listIds: ArrayList<String> by lazy {
        arguments?.getStringArrayList("idList") ?: arrayListOf()
    }

    /**
     * Shared by the list adapter, the liveUser observer and deleteWater; built on first use, which
     * also resolves waterMarkPath.
     */
    val pdfImageVm: PdfImageVm by lazy {
        PdfImageVm(waterMarkPath = waterMarkPath, callback = PdfImageVmLambda(this))
    }

    /**
     * Scoped to the host activity, so its localRecord outlives this fragment's view.
     */
    val viewModel: RecordViewModel by activityViewModels()
    private val manager: LinearLayoutManager by lazy {
        LinearLayoutManager(mActivity)
    }

    /**
     * Reading it before initArgs throws. It is later replaced by each non-null localRecord result.
     */
    lateinit var record: RCOcrRecordBean
    var liveUser: RCLiveUser = RCLiveUser.instance
    /**
     * Built on first use. The callback stores the chosen mask on the current record, reloads the
     * preview pages with it and, on confirm, makes the PDF again with it.
     */
    private val pdfWaterMaskDialog: PdfWaterMarkSettingDialog by lazy {
        PdfWaterMarkSettingDialog(mActivity, callback = PdfWaterMaskDialogLambda(this))
    }

    @JvmField
    val stateLiveData = MutableLiveData<Boolean>()

    override fun initArgs(args: Bundle) {
        // Falls back to an empty RCOcrRecordBean when no "record" parcelable is given, so the
        // lookup in initView runs with that bean's default id.
        record = args.getParcelable("record") ?: RCOcrRecordBean()
    }

    override fun initView(dataBinding: PdfAddWaterBinding) {
        mActivity.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        dataBinding.fragment = this
        observe(viewModel)
        // Reloads the preview from the current record's pdfConfig, which is still the argument
        // copy until localRecord has answered.
        observe(liveUser) {
            pdfImageVm.loading(record.pdfConfig)
        }
        // No result keeps the current record. Otherwise it replaces it, and the add/delete
        // controls follow whether it has a mask.
        observe(viewModel.localRecord) {
            if (it == null) {
                return@observe
            }
            record = it
            updateAddOrDelete(this, record.pdfConfig.mask != null)
        }
        // Starts the lookup whose answer arrives through the localRecord observer above.
        viewModel.getRecordById(record.id, false, listIds)
        mDataBinding.recyclerView.layoutManager = manager
        mDataBinding.recyclerView.adapter = ImageConvertAdapter(pdfImageVm)
        mDataBinding.txtTitleCorResult.text = record.recordName
    }

    override fun leftClick() {
        onBackPressed()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 200 together with RESULT_OK reloads the record; for example, code 200
        // with RESULT_CANCELED leaves the record and controls unchanged.
        if (requestCode == 200 && resultCode == Activity.RESULT_OK) {
            viewModel.getRecordById(record.id, false, listIds)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.pdf_add_water
    }

    /**
     * Always returns true, so the press counts as handled on every path. With backToHome false and
     * a PDFEdit or PDFRead record, the PDF viewer is launched and the image preview route is
     * opened after it as well; other types open only the preview route.
     */
    override fun onBackPressed(): Boolean {
        if (backToHome) {
            RouterHelper.navigate(mActivity, "context", "/app/main", mActivity)
        } else {
            when (record.ocrType) {
                RCOcrType.PDFEdit, RCOcrType.PDFRead -> {
                    PSPDFKitMgr.launchPdfActivity(
                        mActivity, File(record.pdfConfig.pdfPath), null, false, record
                    )
                }
                else -> {}
            }
            RouterHelper.withRecord(record, RouteBuilder.build("/app/pdfImagePreView"), "record", "backToHome", true)
                .withBoolean("isShowDialog", false)
                .withStringArrayList("idList", ArrayList<String>())
                .navigation(requireContext())
        }
        return true
    }

    /**
     * Dispatches by comparing the clicked view with binding views; a view that matches none does
     * nothing.
     */
    override fun onViewClick(view: View) {
        if (view == mDataBinding.addOrDelete) {
            RouterHelper.withRecord(record, RouteBuilder.build("/app/pdfImagePreView"), "record", "backToHome", true)
                .withBoolean("isShowDialog", false)
                .withStringArrayList("idList", ArrayList<String>())
                .navigation(requireContext())
        } else if (view == mDataBinding.watermarkMask) {
            // Editing needs an existing mask, so without one only a toast is shown.
            if (record.pdfConfig.mask == null) {
                ToastUtils.showShort(resources.getString(R.string.set_water_mask))
            } else {
                showMaskDialog()
            }
        } else if (view == mDataBinding.watermarkAdd) {
            // The roles are reversed here. With no mask, the settings dialog opens to add one.
            // With a mask, a confirmation appears, and ClearWaterAction handles the removal.
            if (record.pdfConfig.mask == null) {
                showMaskDialog()
            } else {
                ConfirmDialog(mActivity!!, R.string.sure_delete_word, com.hd.trans.R.string.cancel, R.string.confirm).apply {
                    onCancel = { dismiss() }
                    onConfirm = ClearWaterAction(this, this@RCPdfAddWaterFragment)
                }.show()
            }
        } else if (view == mDataBinding.btnBack) {
            onBackPressed()
        } else if (view == mDataBinding.txtTitleCorResult || view == mDataBinding.btnRename) {
            // The callback only re-reads record.recordName. The title changes only if the dialog
            // updates this same record object.
            RCUpdateNewFolderDialog(
                mActivity,
                record,
                viewModel,
                callback = {
                    mDataBinding.txtTitleCorResult.text = record.recordName
                }).show()
            DialogHelper.show("PDF\u9884\u89c8", content = "\u91cd\u547d\u540d")
        }
    }

    fun showMaskDialog() {
        // Hands the dialog the current mask, which is null when none is set, and builds the dialog
        // on first use.
        pdfWaterMaskDialog.setMask(record.pdfConfig.mask)
        DialogHelper.show("PDF\u9884\u89c8", content = "\u6dfb\u52a0\u6c34\u5370")
    }

    fun deleteWater() {
        // Clears haveAdMask and leaves mask as it is. The controls switch back to "add" only in
        // the image2Pdf callback.
        record.pdfConfig.haveAdMask = false
        // The preview reloads with haveAdMask already false before image2Pdf rebuilds the file, so
        // the pages change before the new PDF exists.
        pdfImageVm.loading(record.pdfConfig)
        viewModel.image2Pdf(record) {
            updateAddOrDelete(this, false)
        }
    }

    companion object {
        const val DEFAULT_FLAG = 0

        @JvmStatic
        fun updateAddOrDelete(fragment: RCPdfAddWaterFragment, flag: Boolean) {
            if (flag) {
                fragment.mDataBinding.iconAddOrDelete.setImageResource(R.drawable.icon_pdf_delete)
                fragment.mDataBinding.tvAddOrDelete.text =
                    fragment.resources.getString(R.string.delete)
                fragment.mDataBinding.iconMask.setImageResource(R.drawable.iconpdf_mask)
                fragment.mDataBinding.tvMask.setTextColor(fragment.resources.getColor(R.color.color_999_50, null))
            } else {
                fragment.mDataBinding.iconAddOrDelete.setImageResource(R.drawable.iconpdf_addoutline)
                fragment.mDataBinding.tvAddOrDelete.text =
                    fragment.resources.getString(R.string.add)
                fragment.mDataBinding.iconMask.setImageResource(R.drawable.iconpdf_mask_disable)
                fragment.mDataBinding.tvMask.setTextColor(fragment.resources.getColor(R.color.color_FC6433_50, null))
            }
        }
    }
}
