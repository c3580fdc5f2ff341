/*
 * Shows a photo in a crop view and, on save, asks the shared MaterialModel for a cropped signature
 * bitmap. When the model's response is non-empty, the host activity finishes with RESULT_OK; when
 * it is empty, a toast appears instead. initArgs must run before initView, because initRcOcrData
 * reads the lateinit photoPath, ocrType and langType. Both the back button and the system back
 * press open a confirm dialog, and confirming finishes with empty selection lists.
 */
package com.solnero.androidpdfchanger.pdfConverter.frag

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils

import androidx.fragment.app.activityViewModels

import com.alibaba.android.arouter.facade.annotation.Route
import com.solnero.androidpdfchanger.R
import com.solnero.androidpdfchanger.model.bean.RCLangType
import com.solnero.androidpdfchanger.model.bean.RCOcrResultBean
import com.solnero.androidpdfchanger.model.bean.RCOcrType
import com.solnero.androidpdfchanger.pdfConverter.net.material.MaterialModel
import com.solnero.androidpdfchanger.manager.UserManager
import com.solnero.androidpdfchanger.databinding.PdfSignCropBinding
import com.solnero.androidpdfchanger.utils.EventTracker
import com.solnero.androidpdfchanger.AppHelper
import com.solnero.androidpdfchanger.ui.dialog.ConfirmDialog

import dagger.hilt.android.AndroidEntryPoint

/**
 * des:图片裁剪
 */
@AndroidEntryPoint
@Route(path = "/app/pdfSignPhotoCrop")
class PdfSignCropFragment : Hilt_PdfSignCropFragment<PdfSignCropBinding>() {

    lateinit var langType: RCLangType

    lateinit var ocrType: RCOcrType

    private lateinit var photoPath: String

    var rcOcrResultBean: RCOcrResultBean? = null

    /**
     * Scoped to the host activity, so this fragment and others in the same activity share one
     * MaterialModel and its LiveData.
     */
    private val mMaterialModel : MaterialModel by activityViewModels()

    private val mFromType by lazy {
        arguments?.getString("from")
    }

    override fun initArgs(args: Bundle) {
        super.initArgs(args)
        photoPath = args.getString("paramOne").orEmpty()
        // The cast is to a nullable type, so a missing "paramTwo" yields null and falls back to
        // CameraWords instead of throwing.
        ocrType = args.getSerializable("paramTwo") as RCOcrType?
            ?: RCOcrType.CameraWords
        // HandWriteOcr always uses CHN_ENG; every other type takes the user's default language.
        langType = if (ocrType == RCOcrType.HandWriteOcr) {
            RCLangType.CHN_ENG
        } else {
            UserManager.userHolder.defaultLangType()
        }
    }

    override fun getLayoutId() = R.layout.pdf_sign_crop

    @SuppressLint("SetTextI18n")
    override fun initView(dataBinding: PdfSignCropBinding) {
        initRcOcrData()
        initHeadNav()
        observe(mMaterialModel)
        // TextUtils.isEmpty treats both null and "" as a failed conversion.
        observe(mMaterialModel.mMaterialRespLive) {
            if (TextUtils.isEmpty(it)){
                AppHelper.showToast("转换失败")
            }else{
                // The success result carries no extras.
                val intent = Intent()
                mActivity.apply {
                    setResult(Activity.RESULT_OK, intent)
                    finish()
                }
            }
        }
    }

    override fun onBackPressed(): Boolean {
        showBackDialog()
        // Returning true consumes the back press, so only the dialog's confirm can close the
        // screen.
        return true
    }

    override fun onResume() {
        super.onResume()
        EventTracker.report(title = "图片裁剪-相册导入签名")
    }
    fun showBackDialog() {
        ConfirmDialog(mActivity, R.string.text_new_user_reward_back).apply {
            show()
            onConfirm = {
                UserManager.userHolder.setSessionActive(false)
                val intent = Intent().apply {
                    // On confirm, the caller gets RESULT_OK with empty image and check lists
                    // rather than a cancelled result.
                    putParcelableArrayListExtra("checkImageList", arrayListOf())
                    putStringArrayListExtra("checkList", arrayListOf())
                }
                mActivity.run {
                    setResult(Activity.RESULT_OK, intent)
                    finish()
                }
            }
        }
    }

    private fun initRcOcrData() {
        rcOcrResultBean = RCOcrResultBean(
            ocrType = ocrType,
            langType = langType,
            txtContentSmart = "",
            originalFile = photoPath,
            rotate = 0
        )
        // The bean is assigned just above, so the !! cannot fail here.
        mDataBinding.cropView.setData(rcOcrResultBean!!)
    }


    private fun initHeadNav() {
        AppHelper.setOnClick(mDataBinding.tvSave) {
            EventTracker.configure(title = "相册导入签名", btnRight = "完成", imgHint = "图片裁剪")
            // Passes the same bean instance that was given to cropView in initRcOcrData.
            mMaterialModel.getSignCropBitmap(rcOcrResultBean!!)
        }
        AppHelper.setOnClick(mDataBinding.ivBack) {
            showBackDialog()
        }
    }
}
