/*
 * Shows a preview of one image chosen for PDF conversion and lets the user pick the page size it
 * will be placed on. The PdfFileItem arrives through the fragment arguments and is held in a
 * PdfImgModel. The image's aspect ratio decides whether it goes to the subsampling long-image
 * viewer or to a Glide-loaded ImageView. After lyAll is first laid out, its width-to-height ratio
 * is stored, and lyBg is resized to the proportions of the selected page. Picking a new size in
 * PdfImgSettingSizeAty updates the item, reports it to the host through PhotoPreviewCallback, and
 * applies the new sizing.
 */
package com.solnero.androidpdfchanger.ui.frag

import android.app.Activity
import android.content.Context
import android.graphics.PointF
import android.net.Uri
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProviders
import com.solnero.androidpdfchanger.GlideApp
import com.solnero.androidpdfchanger.R
import com.solnero.androidpdfchanger.pdfConverter.frag.BaseHdFrag
import com.solnero.androidpdfchanger.databinding.FragPdfImagePreviewBinding
import com.solnero.androidpdfchanger.model.localbean.PdfFileItem
import com.solnero.androidpdfchanger.ui.aty.pdf.PdfImgSettingSizeAty
import com.solnero.androidpdfchanger.ui.model.PdfImgModel
import com.solnero.framework.click.setOnFastClick
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.tools.MediaUtils
import com.luck.picture.lib.widget.longimage.ImageSource
import com.luck.picture.lib.widget.longimage.ImageViewState
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView
import java.io.File

class PhotoPdfPreviewFrag : BaseHdFrag<FragPdfImagePreviewBinding>(), View.OnClickListener {

    /**
     * Implemented by the host activity. onDataChanged receives the item after its page size
     * changes, getLastPageSize resolves page type 99, and onSave runs when the confirm button is
     * tapped.
     */
    interface PhotoPreviewCallback{
        fun onDataChanged(data:PdfFileItem)
        fun getLastPageSize(data:PdfFileItem):Int
        fun onSave()
    }

    private lateinit var mDataModel: PdfImgModel
    private lateinit var mCallBack:PhotoPreviewCallback

    /**
     * Width divided by height of lyAll. It stays 1.0 until the first global layout pass sets it,
     * and that pass sets it before the first onSettingChanged call that reads it.
     */
    private var mLayoutRadio = 1.0

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): FragPdfImagePreviewBinding {
        return FragPdfImagePreviewBinding.inflate(inflater,container,false)
    }

    /**
     * mCallBack is lateinit and is assigned only here. Attaching to a context that does not
     * implement the callback throws, so every later use can rely on it.
     */
    override fun onAttachToContext(context: Context) {
        if (context !is PhotoPreviewCallback) {
            throw RuntimeException("$context must implement PhotoPreviewCallback ")
        }
        mCallBack = context
    }

    override fun initViewsAndEvents(savedInstanceState: Bundle?) {
        mDataModel = ViewModelProviders.of(this).get(PdfImgModel::class.java)
        // The item must be supplied through newInstance; if the argument is missing, the !!
        // throws.
        val data = requireArguments().getParcelable<PdfFileItem>(argData)!!
        mDataModel.setFileOrig(data)

        // Exactly one of the two image views is visible, and only that one is loaded below.
        val longImg = isLongImg()
        viewBinding.previewImage.visibility = if (longImg) View.GONE else View.VISIBLE
        viewBinding.longImg.visibility = if (longImg) View.VISIBLE else View.GONE

        val path = mDataModel.getFileOrig().value!!.data.fileEntity.path

        if (longImg){
            // Content URIs are parsed as they are, and plain paths are wrapped as file URIs,
            // because the long-image viewer takes a Uri.
            val imageUri = if (PictureMimeType.isContent(path)) Uri.parse(path) else Uri.fromFile(
                File(path)
            )
            displayLongPic(imageUri, viewBinding.longImg)
        }else{
            GlideApp.with(this).load(path).centerInside().into(viewBinding.previewImage)
        }

        viewBinding.tvSetting.setOnFastClick(this)
        viewBinding.btnConfirm.setOnFastClick(this)

        // Page sizing needs the measured size of lyAll, so it waits for the first layout pass. The
        // listener removes itself after one run, and later size changes come only from onClick.
        viewBinding.lyAll.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                mLayoutRadio = viewBinding.lyAll.width / viewBinding.lyAll.height.toDouble()
                onSettingChanged(mDataModel.getFileOrig().value!!.data.imagePageSizeType,false)

                viewBinding.lyAll.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })
    }

    /**
     * Reads the pixel size either from a content URI or from a file path. A null path counts as
     * not long. The check is strict: 1000x3500 is long, but 1000x3000 is not.
     */
    private fun isLongImg():Boolean{
        val path = mDataModel.getFileOrig().value!!.data.fileEntity.path
        val result = if (path == null) {
            false
        } else {
            var wd: Int
            var ht: Int
            if (PictureMimeType.isContent(path)) {
                val size = MediaUtils.getImageSizeForUri(activity, Uri.parse(path))
                wd = size[0]
                ht = size[1]
            } else {
                val size = MediaUtils.getImageSizeForUrl(path)
                wd = size[0]
                ht = size[1]
            }
            ht > 3 * wd
        }
        return result
    }

    /**
     * Enables quick scale and zoom, uses a 100 ms double-tap zoom centred on the tap, and sets
     * center crop as the minimum scale type. The image is set with an initial state of scale 0,
     * centre (0,0) and orientation 0.
     */
    private fun displayLongPic(uri: Uri, longImg: SubsamplingScaleImageView) {
        longImg.apply {
            setQuickScaleEnabled(true)
            setZoomEnabled(true)
            setDoubleTapZoomDuration(100)
            setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CENTER_CROP)
            setDoubleTapZoomStyle(SubsamplingScaleImageView.ZOOM_FOCUS_CENTER)
            setImage(
                ImageSource.uri(uri),
                ImageViewState(0f, PointF(0f, 0f), 0)
            )
        }
    }

    // Resizes the page background inside lyAll to the aspect ratio of the chosen page size.
    private fun onSettingChanged(pageSizeType:Int,isSetForPrePage:Boolean){

        var dm  = DisplayMetrics()
        val windowManager = requireActivity().getSystemService(Context.WINDOW_SERVICE) as WindowManager
        windowManager.defaultDisplay.getMetrics(dm)

        // Judging by the label strings, type 1 is the original size, 2 and 3 are A4 and A3
        // portrait, and 4 and 5 are A4 and A3 landscape. Type 99 follows the previous page, and
        // any other value shows the default prompt. Types 2 to 5 use a white background sized to
        // the page ratio, and the rest fill lyAll with a transparent one.
        when(pageSizeType){
            1 -> {
                viewBinding.lyBg.setBackgroundColor(ContextCompat.getColor(requireContext(),R.color.transparent))
                viewBinding.lyBg.layoutParams.apply {
                    this as FrameLayout.LayoutParams
                    height = FrameLayout.LayoutParams.MATCH_PARENT
                    width = FrameLayout.LayoutParams.MATCH_PARENT
                    viewBinding.lyBg.layoutParams = this
                }
                viewBinding.tvSetting.setText(R.string.page_size_orig)
            }
            2 -> {
                viewBinding.lyBg.setBackgroundColor(ContextCompat.getColor(requireContext(),R.color.white))
                viewBinding.lyBg.layoutParams.apply {
                    this as FrameLayout.LayoutParams
                    // 0.7070707 is 210/297. When lyAll is narrower than an A4 portrait page, width
                    // is the limit: for 700x1200 the ratio is 0.583, which gives width 700 and
                    // height 700*297/210 = 990. Otherwise height is the limit and the width is
                    // scaled down from it.
                    if ( mLayoutRadio < 0.7070707F ){
                        height = (viewBinding.lyAll.width*297/210.toFloat()).toInt()
                        width = viewBinding.lyAll.width
                    }else{
                        height = viewBinding.lyAll.height
                        width = (viewBinding.lyAll.height*210/297.toFloat()).toInt()
                    }
                    viewBinding.lyBg.layoutParams = this
                }
                viewBinding.tvSetting.setText(R.string.page_size_a4)
            }
            3 -> {
                viewBinding.lyBg.setBackgroundColor(ContextCompat.getColor(requireContext(),R.color.white))
                viewBinding.lyBg.layoutParams.apply {
                    this as FrameLayout.LayoutParams
                    // 0.70714283 is 297/420, the A3 portrait ratio. It is applied the same way as
                    // in the A4 branch.
                    if ( mLayoutRadio < 0.70714283F ){
                        height = (viewBinding.lyAll.width*420/297.toFloat()).toInt()
                        width = viewBinding.lyAll.width
                    }else{
                        height = viewBinding.lyAll.height
                        width = (viewBinding.lyAll.height*297/420.toFloat()).toInt()
                    }
                    viewBinding.lyBg.layoutParams = this
                }
                viewBinding.tvSetting.setText(R.string.page_size_a3)
            }
            4 -> {
                viewBinding.lyBg.setBackgroundColor(ContextCompat.getColor(requireContext(),R.color.white))
                viewBinding.lyBg.layoutParams.apply {
                    this as FrameLayout.LayoutParams
                    // 1.4142857 is 297/210. For a 1000x600 lyAll the ratio is 1.667, so the else
                    // branch gives height 600 and width 600*297/210 = 848 after truncation.
                    if ( mLayoutRadio<1.4142857F ){
                        height = (viewBinding.lyAll.width*210/297.toFloat()).toInt()
                        width = viewBinding.lyAll.width
                    }else{
                        height = viewBinding.lyAll.height
                        width = (viewBinding.lyAll.height*297/210.toFloat()).toInt()
                    }
                    viewBinding.lyBg.layoutParams = this
                }
                viewBinding.tvSetting.setText(R.string.page_size_a4_land)
            }
            5 -> {
                viewBinding.lyBg.setBackgroundColor(ContextCompat.getColor(requireContext(),R.color.white))
                viewBinding.lyBg.layoutParams.apply {
                    this as FrameLayout.LayoutParams
                    // 1.4141414 is 420/297, the A3 landscape ratio. The branch choice works as it
                    // does for A4 landscape.
                    if ( mLayoutRadio<1.4141414F ){
                        height = (viewBinding.lyAll.width*297/420.toFloat()).toInt()
                        width = viewBinding.lyAll.width
                    }else{
                        height = viewBinding.lyAll.height
                        width = (viewBinding.lyAll.height*420/297.toFloat()).toInt()
                    }
                    viewBinding.lyBg.layoutParams = this
                }
                viewBinding.tvSetting.setText(R.string.page_size_a3_land)
            }
            99 -> {
                // Asks the host for the page size to inherit. For a concrete type, the method
                // recurses with that type, and the true flag changes the label to "equal to
                // previous page". If the host also answers 99, the recursion stops and the page
                // fills lyAll with a transparent background.
                val pageSize = mCallBack.getLastPageSize(mDataModel.getFileOrig().value!!)
                if ( pageSize != 99){
                    onSettingChanged(pageSize,true)
                }else{
                    viewBinding.lyBg.setBackgroundColor(ContextCompat.getColor(requireContext(),R.color.transparent))
                    viewBinding.lyBg.layoutParams.apply {
                        this as FrameLayout.LayoutParams
                        height = FrameLayout.LayoutParams.MATCH_PARENT
                        width = FrameLayout.LayoutParams.MATCH_PARENT
                        viewBinding.lyBg.layoutParams = this
                    }
                    viewBinding.tvSetting.setText(R.string.page_size_equal_pre_page)
                }
            }
            else -> {
                viewBinding.lyBg.setBackgroundColor(ContextCompat.getColor(requireContext(),R.color.transparent))
                viewBinding.lyBg.layoutParams.apply {
                    this as FrameLayout.LayoutParams
                    height = FrameLayout.LayoutParams.MATCH_PARENT
                    width = FrameLayout.LayoutParams.MATCH_PARENT
                    viewBinding.lyBg.layoutParams = this
                }
                viewBinding.tvSetting.setText(R.string.img_set_page)
            }
        }
        // This runs after the branch, so it replaces whatever label that branch set.
        if (isSetForPrePage){
            viewBinding.tvSetting.setText(R.string.page_size_equal_pre_page)
        }
    }

    override fun onClick(v: View) {
        when(v){
            viewBinding.tvSetting->{
                val pageSize = mDataModel.getFileOrig().value!!.data.imagePageSizeType
                // Opens the size picker with the current type. The returned "arg_value" extra
                // falls back to the current type when it is absent. The item is updated, then
                // passed to the host and stored back in the model, and only then is the layout
                // reapplied.
                launchActivity(PdfImgSettingSizeAty.newIntent(requireContext(),pageSize)){
                    it?.apply {
                        if ( resultCode == Activity.RESULT_OK ){
                            data?.apply {
                                val item = mDataModel.getFileOrig().value!!
                                item.data.setImagePageSizeType( getIntExtra("arg_value",pageSize) )
                                mCallBack.onDataChanged(item)
                                mDataModel.setFileOrig(item)

                                onSettingChanged(item.data.imagePageSizeType,false)
                            }
                        }
                    }
                }

            }
            viewBinding.btnConfirm->{
                mCallBack.onSave()
            }
        }
    }

    companion object{

        private const val argData = "arg_data"
        /**
         * Stores the item under argData, which initViewsAndEvents requires. Fragments built any
         * other way fail when their views are set up.
         */
        fun newInstance(fileEntity:PdfFileItem): PhotoPdfPreviewFrag {
            val args = Bundle()
            args.putParcelable(argData,fileEntity)
            val fragment = PhotoPdfPreviewFrag()
            fragment.arguments = args
            return fragment
        }
    }

}
