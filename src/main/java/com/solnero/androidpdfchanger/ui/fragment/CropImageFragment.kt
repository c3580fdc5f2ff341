package com.solnero.androidpdfchanger.ui.fragment

import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.obrodex.frame.base.BaseBindingFragment
import com.solnero.androidpdfchanger.R
import com.solnero.androidpdfchanger.databinding.CropImageBinding
import com.solnero.androidpdfchanger.model.bean.RCOcrResultBean

/**
 * Crops one page ("/app/CropImage", argument "result"): the crop view shows the page, its mode sets the hint
 * (CropImageFragmentCropModeChange), and saving writes the cropped picture as the page's cropFile and tells the
 * screens that show the page (saveImage).
 */
@Route(path = "/app/CropImage")
class CropImageFragment : BaseBindingFragment<CropImageBinding>() {

    lateinit var ocrResult: RCOcrResultBean

    override fun getLayoutId(): Int = R.layout.crop_image

    override fun initArgs(args: Bundle) {
        ocrResult = args.getParcelable("result") ?: RCOcrResultBean()
    }

    override fun initView(dataBinding: CropImageBinding) {
        if (!::ocrResult.isInitialized) ocrResult = RCOcrResultBean()
        dataBinding.cropView.onCropModeChange = CropImageFragmentCropModeChange(this)
        dataBinding.cropView.setData(ocrResult)
    }

    override fun onViewClick(view: View) {
        if (view == mDataBinding.btnSave) {
            launch {
                saveImage()
                mActivity.finish()
            }
        }
    }

    fun showProgress() = showLoading()

    fun dismissProgress() = hideLoading()
}
