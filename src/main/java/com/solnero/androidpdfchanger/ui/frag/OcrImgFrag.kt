/*
 * The fragment shows the original image behind an OCR result. It reads the path from the
 * OcrResultModel scoped to the host activity. isLongImg compares the image's measured sides and
 * picks a view: tall images go to a subsampling view that supports zoom, and all others load
 * through Glide into a plain ImageView. mDataModel must be assigned before isLongImg runs, since
 * it is a lateinit field.
 */
package com.solnero.androidpdfchanger.ui.frag

import android.content.Context
import android.graphics.PointF
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProviders
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.solnero.androidpdfchanger.GlideApp
import com.solnero.androidpdfchanger.pdfConverter.frag.BaseHdFrag
import com.solnero.androidpdfchanger.databinding.FragOcrImgBinding
import com.solnero.androidpdfchanger.ui.model.OcrResultModel
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.tools.MediaUtils
import com.luck.picture.lib.widget.longimage.ImageSource
import com.luck.picture.lib.widget.longimage.ImageViewState
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView
import java.io.File

class OcrImgFrag : BaseHdFrag<FragOcrImgBinding>() {

    private lateinit var mDataModel: OcrResultModel

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): FragOcrImgBinding {
        return FragOcrImgBinding.inflate(inflater, container, false)
    }

    override fun initViewsAndEvents(savedInstanceState: Bundle?) {
        // Because the model is scoped to the activity, this fragment shares it with other
        // fragments in the same activity.
        mDataModel = ViewModelProviders.of(requireActivity()).get(OcrResultModel::class.java)
        // The !! throws if no original path has been set in the model.
        val filePath = mDataModel.getOrigFilePath().value!!
        val isLong = isLongImg()
        // Exactly one of the two views is visible, chosen by the result of isLongImg.
        viewBinding.imageView.visibility = if (isLong) View.GONE else View.VISIBLE
        viewBinding.longImg.visibility = if (isLong) View.VISIBLE else View.GONE
        if (isLong) {
            //长图
            val uri =
                if (PictureMimeType.isContent(filePath)) Uri.parse(filePath) else Uri.fromFile(
                    File(filePath)
                )
            displayLongPic(uri, viewBinding.longImg)
        } else {
            // Skipping both the memory and disk caches means each load reads the source again
            // instead of a cached copy.
            GlideApp.with(this).load(mDataModel.getOrigFilePath().value).skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE).into(viewBinding.imageView)
        }

    }

    override fun onAttachToContext(context: Context) {
    }

    private fun isLongImg(): Boolean {
        val filePath = mDataModel.getOrigFilePath().value
        if (filePath != null) {
            val size: IntArray = if (PictureMimeType.isContent(filePath)) {
                MediaUtils.getImageSizeForUri(activity, Uri.parse(filePath))
            } else {
                MediaUtils.getImageSizeForUrl(filePath)
            }
            // The image counts as long when the second dimension is more than three times the
            // first. For example, 1080 and 4000 gives 4000 > 3240, so it is long, while 1080 and
            // 3000 is not.
            return size[1] > size[0] * 3
        }

        // A null path counts as not long, so the caller uses the Glide path.
        return false
    }


    /**
     * 加载长图
     */
    private fun displayLongPic(uri: Uri, longImg: SubsamplingScaleImageView) {
        with(longImg) {
            // 配置
            setQuickScaleEnabled(true)
            setZoomEnabled(true)
            setDoubleTapZoomDuration(100)
            // With center-crop as the minimum scale, the image can never be zoomed out past
            // filling the view.
            setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CENTER_CROP)
            setDoubleTapZoomStyle(SubsamplingScaleImageView.ZOOM_FOCUS_CENTER)
            // The initial state places the view at point (0,0) with no rotation.
            setImage(
                ImageSource.uri(uri),
                ImageViewState(0f, PointF(0f, 0f), SubsamplingScaleImageView.ORIENTATION_0)
            )
        }
    }
}
