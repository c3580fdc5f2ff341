/*
 * Shows a before-and-after example screen for one processing type passed in the fragment
 * arguments, then lets the user pick an image to process. initView sets the title, button text and
 * two example thumbnails from the example data for that type. Clicking a thumbnail marks it
 * selected and loads its original and repaired images into the compare view. The process button
 * opens album selection with camera enabled and RAW camera formats excluded; the chosen items are
 * sent with the type to the crop route.
 */
package com.solnero.androidpdfchanger.ui.fragment.picture

import android.view.View

import com.alibaba.android.arouter.facade.annotation.Route
import com.solnero.androidpdfchanger.R
import com.solnero.androidpdfchanger.model.bean.RCOcrType
import com.solnero.androidpdfchanger.model.bean.UIDataProvider
import com.solnero.androidpdfchanger.router.RouterUtils
import com.obrodex.album.AlbumHelper
import com.obrodex.album.MimeType

import com.obrodex.frame.base.BaseBindingFragment
import com.solnero.androidpdfchanger.utils.EventTracker
import com.solnero.androidpdfchanger.databinding.PictureProcessingHomeBinding
import com.solnero.androidpdfchanger.utils.setVisible
import com.solnero.androidpdfchanger.image.ImageLoader
import com.solnero.androidpdfchanger.utils.pageEvent
import com.solnero.androidpdfchanger.utils.typeKey
import com.solnero.androidpdfchanger.router.buildRoute

/**
 * The router opens this fragment by this path, so the path must match what callers build.
 */
@Route(path = "/app/pictureProcessingHome")
class PictureProcessingHomeFragment : BaseBindingFragment<PictureProcessingHomeBinding>() {

    /**
     * Callers must put an RCOcrType under "paramOne"; the non-null cast throws on first access if
     * it is missing or of another type.
     */
    val ocrType by lazy {
        arguments?.getSerializable("paramOne") as RCOcrType
    }
    /**
     * Resolved once from ocrType and shared by initView and onViewClick, so both always show the
     * same example pairs.
     */
    private val pictureProcessingExample by lazy {
        UIDataProvider.getPictureProcessingExample(
            ocrType
        )
    }


    override fun getLayoutId() = R.layout.fragment_picture_processing_home
    override fun initView(dataBinding: PictureProcessingHomeBinding) {
        // Records the page view, keyed by the processing type, before any view setup.
        EventTracker.track(
            params = pageEvent(ocrType, typeKey(ocrType, "ocrType"), "\u9996\u9875")
        )

        // Lets bound values such as title refresh with this fragment's lifecycle.
        dataBinding.lifecycleOwner = this
        dataBinding.title = ocrType.des
        // Only the two translation types get their own label; every other type falls through to
        // the shared default string.
        dataBinding.btnProcessing.text = when (ocrType) {
            RCOcrType.TranslateChinese2English -> getString(2131820863)
            RCOcrType.TranslateEnglish2Chinese -> getString(2131822605)
            else -> getString(2131821995)
        }

        // Posting defers move until compareView is attached and laid out, so it acts on a measured
        // view.
        dataBinding.compareView.post {
            dataBinding.compareView.move(-0.3f)
        }

        // Thumbnails always show the original image of each pair; repaired images appear only in
        // the compare view after a click.
        ImageLoader.with(dataBinding.rrLeft).load(pictureProcessingExample.originDrawableRes1)
            .into(dataBinding.rrLeft)
        ImageLoader.with(dataBinding.rrRight).load(pictureProcessingExample.originDrawableRes2)
            .into(dataBinding.rrRight)

        // Only these two types show a tip image; for all others ivTip keeps its layout visibility.
        if (ocrType == RCOcrType.OldPhotoRepair || ocrType == RCOcrType.PaintBlackAndWhitePhoto) {
            dataBinding.ivTip.setVisible(true)
            ImageLoader.with(dataBinding.ivTip).load(if (ocrType == RCOcrType.OldPhotoRepair) R.drawable.icon_new_photo_tip else R.drawable.icon_black_white_photo_tip)
                .into(dataBinding.ivTip)
        }
    }

    override fun onViewClick(view: View) {
        // Back closes the whole host activity, not just this fragment.
        if (view == mDataBinding.titleBar.btnBack) {
            mActivity.finish()
        }else if  (view==mDataBinding.rrLeft){
            //左边增强的箭头出现
            mDataBinding.rrLeftArrow.visibility = View.VISIBLE
            // Selection state is shown three ways: the arrow, the blue border and the compare view
            // contents.
            mDataBinding.rrRightArrow.visibility = View.INVISIBLE
            mDataBinding.leftImage
                .setBorderColor(resources.getColor(com.hd.rectificationlib.R.color.blue_1663FF, null))
            mDataBinding.rightImage
                .setBorderColor(resources.getColor(com.hd.rectificationlib.R.color.transparent, null))
            mDataBinding.compareView
                .setImages(
                    pictureProcessingExample.originDrawableRes1,
                    pictureProcessingExample.repairedDrawableRes1
                )

        }
        else if  (view==mDataBinding.rrRight){
            // Mirror of the left branch: the right arrow and border are shown, and the compare
            // view takes the second example pair.
            mDataBinding.rrLeftArrow.visibility=View.INVISIBLE
            mDataBinding.rrRightArrow.visibility=View.VISIBLE
            mDataBinding.leftImage
                .setBorderColor(resources.getColor(com.hd.rectificationlib.R.color.transparent, null))
            mDataBinding.rightImage
                .setBorderColor(resources.getColor(com.hd.rectificationlib.R.color.blue_1663FF, null))
            mDataBinding.compareView
                .setImages(
                    pictureProcessingExample.originDrawableRes2,
                    pictureProcessingExample.repairedDrawableRes2
                )
        }
        else if (view == mDataBinding.btnProcessing) {
            //上传并处理

            RouterUtils.navigateToAlbumSelect(
                this@PictureProcessingHomeFragment.mActivity, 1,
                showCamera = true, excludeMimeTypes = setOf(
                    MimeType.ARW,
                    MimeType.RW2,
                    MimeType.CR2,
                    MimeType.CRW,
                    MimeType.DCR,
                    MimeType.DNG,
                    MimeType.DNG2,
                    MimeType.DNG3,
                    MimeType.ERF,
                    MimeType.K25,
                    MimeType.KDC,
                    MimeType.MRW,
                    MimeType.NEF,
                    MimeType.ORF,
                    MimeType.PEF,
                    MimeType.RAF,
                    MimeType.RAW,
                    MimeType.RAW2,
                    MimeType.SR2,
                    MimeType.SRF,
                    MimeType.X3F
                )
            ) { _a, _items, _ ->
                AlbumHelper.exitActivity(_a)
                //跳转裁剪页面
                buildRoute("/app/cropOne")
                    .withStringArrayList("paramOne", _items)
                    .withBoolean("fromCamera", false)
                    .withBoolean("isExam", false)
                    .withSerializable("paramTwo", ocrType)
                    .navigation(this@PictureProcessingHomeFragment.mActivity, 1)
            }


        }

    }


}
