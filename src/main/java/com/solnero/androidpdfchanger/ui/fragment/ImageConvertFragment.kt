/*
 * Sets up a screen that converts or compresses a list of image paths, according to a convert type
 * passed in the fragment arguments. initView reads the type info and paths and shows a guide
 * dialog. It then wires the seek bars and listeners to the binding and enables or disables option
 * panels by the numeric type. It also observes the activity-scoped view model's progress, fills a
 * three-column grid through imageVm, and hands it the photos. The fields quality, scale and format
 * hold the current options, and this fragment is passed to every listener and action object.
 * onViewClick lets the user pick a different format through a dialog.
 */
package com.solnero.androidpdfchanger.ui.fragment

import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.obrodex.frame.base.BaseBindingFragment
import com.solnero.androidpdfchanger.ui.fragment.CompressModeListener
import com.solnero.androidpdfchanger.ui.fragment.SeekBarChangeListener
import com.solnero.androidpdfchanger.databinding.ImageConvertBinding
import com.solnero.androidpdfchanger.AppHelper
import com.solnero.androidpdfchanger.utils.DialogHelper
import com.solnero.androidpdfchanger.ui.adapter.SpaceItemDecoration
import com.solnero.androidpdfchanger.ui.adapter.ImageConvertAdapter
import com.alibaba.android.arouter.facade.annotation.Route
import com.solnero.androidpdfchanger.R
import com.solnero.androidpdfchanger.model.bean.ImageConvertTypeInfo
import com.solnero.androidpdfchanger.ui.dialog.ImageTypeDialog
import com.solnero.androidpdfchanger.utils.QuickToast

@Route(path = "/app/imageConvert")
class ImageConvertFragment : BaseBindingFragment<ImageConvertBinding>() {
    companion object{
        private val sDefaultIndex:Int = 0
    }

    /**
     * Built lazily, so mActivity is only read the first time a toast helper is needed.
     */
    val quickToast: QuickToast by lazy { QuickToast(mActivity) }

    /**
     * Read from the "paramOne" argument and may be null; initView finishes the activity in that
     * case before anything else touches it.
     */
    val imageConvertTypeInfo : ImageConvertTypeInfo? by lazy {
        arguments?.getParcelable("paramOne")
    }

    /**
     * Paths from "paramTwo"; when absent, initView skips all binding setup but still attaches the
     * start button action.
     */
    private val photos : ArrayList<String>? by lazy {
        arguments?.getStringArrayList("paramTwo")
    }

    /**
     * Defaults of 100 quality, 1.0 scale and PNG are what setPhotos receives at the end of
     * initView; types 6 and 7 overwrite format.
     */
    var quality = 100
    var scale = 1.0f
    var format : String = "PNG"

    val viewModel by activityViewModels<ImageConvertViewModel>()

    /**
     * Uses !! on the type info, so the first access must come after initView has confirmed it is
     * non-null; lazy creation defers it until that point.
     */
    val imageVm by lazy { ConvertImageVm(imageConvertTypeInfo!!.imageConvertType) }

    override fun getLayoutId() = R.layout.fragment_image_convert

    override fun initView(dataBinding: ImageConvertBinding) {
        if (imageConvertTypeInfo == null) {
            mActivity.finish()
        } else {
            val text = getString(R.string.image_convert_guide, getString(imageConvertTypeInfo!!.titleRes))
            DialogHelper.showTextDialog(tipText = text)
            // Inside run, this is the photo list, which is why setPhotos(this, ...) passes the
            // paths.
            photos?.run {
                dataBinding.let {
                    it.listener = this@ImageConvertFragment
                    it.title = getString(imageConvertTypeInfo!!.titleRes)
                    it.btnStart.setText(imageConvertTypeInfo!!.startTextRes)
                    AppHelper.bindSeekBar(it.sbResize, ResizeProgressAction(it, this@ImageConvertFragment, it))
                    it.sbQuality.setOnSeekBarChangeListener(SeekBarChangeListener(it, this@ImageConvertFragment, it))
                    // Types not listed here, such as 2 or 4, leave every panel in whatever enabled
                    // state the layout gives it.
                    when (imageConvertTypeInfo!!.imageConvertType) {
                        1 -> {
                            AppHelper.setViewEnabled(it.rbCompressMode, false)
                            AppHelper.setViewEnabled(it.rlFormat, true)
                            AppHelper.setViewEnabled(it.llQuality, true)
                            AppHelper.setViewEnabled(it.llResize, true)
                        }
                        3 -> {
                            AppHelper.setViewEnabled(it.rbCompressMode, true)
                            AppHelper.setViewEnabled(it.rlFormat, false)
                            AppHelper.setViewEnabled(it.llQuality, true)
                            AppHelper.setViewEnabled(it.llResize, false)
                            it.rbCompressMode.setOnCheckedChangeListener(CompressModeListener(it, this@ImageConvertFragment, it))
                            // Compress mode starts on the custom option, and the resize label
                            // shows 50% even though the resize panel is disabled.
                            it.rbCustom.isChecked = true
                            it.tvProgressResize.text = "50%"
                        }
                        5 -> {
                            AppHelper.setViewEnabled(it.rbCompressMode, false)
                            AppHelper.setViewEnabled(it.rlFormat, false)
                            AppHelper.setViewEnabled(it.llQuality, false)
                            AppHelper.setViewEnabled(it.llResize, true)
                        }
                        7 -> {
                            AppHelper.setViewEnabled(it.rbCompressMode, false)
                            AppHelper.setViewEnabled(it.rlFormat, true)
                            AppHelper.setViewEnabled(it.llQuality, false)
                            AppHelper.setViewEnabled(it.llResize, false)
                            // The format is fixed for this type, so the label is disabled and both
                            // the label and the format field are set to the same value.
                            it.tvFormat.isEnabled = false
                            it.tvFormat.text = "PNG"
                            format = "PNG"
                        }
                        6 -> {
                            AppHelper.setViewEnabled(it.rbCompressMode, false)
                            AppHelper.setViewEnabled(it.rlFormat, true)
                            AppHelper.setViewEnabled(it.llQuality, false)
                            AppHelper.setViewEnabled(it.llResize, false)
                            it.tvFormat.isEnabled = false
                            it.tvFormat.text = "JPG"
                            format = "JPG"
                        }
                        8, 9 -> {
                            AppHelper.setViewEnabled(it.rbCompressMode, false)
                            AppHelper.setViewEnabled(it.rlFormat, true)
                            AppHelper.setViewEnabled(it.llQuality, false)
                            AppHelper.setViewEnabled(it.llResize, false)
                        }
                    }
                    observe(viewModel)
                    // Progress updates from the shared view model go to a navigation action bound
                    // to this binding and fragment.
                    observe(viewModel.progress, ResultNavigationAction(it, this@ImageConvertFragment, it))
                    it.recyclerView.layoutManager = GridLayoutManager(mActivity, 3)
                    it.recyclerView.itemAnimator = null
                    it.recyclerView.adapter = ImageConvertAdapter(imageVm)
                    // Adds 15dp spacing with no header rows and a zero paint color.
                    it.recyclerView.addItemDecoration(SpaceItemDecoration( imageVm, resources.getDimensionPixelSize(R.dimen.dp_15), 0).apply {
                        headerCount = 0
                        paint.color = 0
                    })
                    imageVm.setOnModuleItemClickListener(ImageConvertFragmentModuleItemClick(it, this@ImageConvertFragment, it))
                    // Passes the paths with the current scale and quality, which here are still
                    // the defaults of 1.0 and 100.
                    imageVm.setPhotos(this, scale, quality)
                }
            }
            AppHelper.setClickListener(mDataBinding.btnStart, ConvertClickAction(this))
        }
    }

    override fun onViewClick(view: View) {
        when (view) {
            mDataBinding.tvFormat -> {
                // Type 8 gives the dialog HEIC as cantSelect and type 9 gives RAW; every other
                // type passes null.
                val cantSelect = when (imageConvertTypeInfo!!.imageConvertType) {
                    8 -> "HEIC"
                    9 -> "RAW"
                    else -> null
                }

                // The dialog starts from the label's current text, and its callback updates both
                // the label and the format field so they stay in step.
                ImageTypeDialog(mDataBinding.tvFormat.text.toString(), cantSelect) { newType ->
                    mDataBinding.tvFormat.text = newType
                    format = newType
                }.show(mActivity)
            }
            mDataBinding.titleBar.btnBack -> mActivity.finish()
        }
    }
}
