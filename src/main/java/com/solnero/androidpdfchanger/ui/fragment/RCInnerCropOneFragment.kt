package com.solnero.androidpdfchanger.ui.fragment

import android.os.Bundle
import android.view.View
import com.obrodex.frame.base.BaseBindingFragment
import com.solnero.androidpdfchanger.R
import com.solnero.androidpdfchanger.databinding.CropImageInnerBinding
import com.solnero.androidpdfchanger.model.bean.RCOcrResultBean
import com.solnero.androidpdfchanger.utils.FileUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The crop page of one picture inside CropOneFragment and RCCropTranFragment (arguments "result", the page, and
 * "needOcr"): the crop view finds the page's edges; saving writes the cropped picture as the page's cropFile and
 * hands the page to the screen around it ([OnInnerCropListener]).
 */
class RCInnerCropOneFragment : BaseBindingFragment<CropImageInnerBinding>() {

    lateinit var originalFileBean: RCOcrResultBean

    /** Whether recognition follows the save (the save button then says so). */
    var needOcr = false

    /** True while the screen around works on the page; saving waits. */
    var isLoading = false

    private val listener: OnInnerCropListener? get() = parentFragment as? OnInnerCropListener

    override fun getLayoutId(): Int = R.layout.crop_image_inner

    override fun initArgs(args: Bundle) {
        originalFileBean = args.getParcelable("result") ?: RCOcrResultBean()
        needOcr = args.getBoolean("needOcr", false)
    }

    override fun initView(dataBinding: CropImageInnerBinding) {
        if (!::originalFileBean.isInitialized) originalFileBean = RCOcrResultBean()
        dataBinding.cropView.onTouchDown = { listener?.setTopVisible(true) }
        dataBinding.cropView.onTouchUp = { listener?.setTopVisible(false) }
        dataBinding.cropView.setData(originalFileBean)
        dataBinding.scan.visibility = View.GONE
        dataBinding.lavCropOne.visibility = View.GONE
        dataBinding.btnSave.setText(if (needOcr) R.string.ocr else R.string.save)
    }

    override fun onViewClick(view: View) {
        if (view == mDataBinding.btnSave && !isLoading) {
            launch {
                val bitmap = mDataBinding.cropView.crop()
                val path = withContext(Dispatchers.IO) { FileUtils.saveBitmap(bitmap) }
                originalFileBean.cropFile = path ?: ""
                listener?.onOcrResult(originalFileBean)
            }
        }
    }
}
