/*
 * Shows the result screen for one image conversion type and lets the user start a new conversion
 * of that type. The ImageConvertTypeInfo passed under "paramOne" fills the layout's title,
 * subtitle and continue text, and a dialog is shown. Tapping continue opens a photo picker that
 * matches the type, then routes the chosen paths to a multi-image or single-image conversion
 * screen. The close button finishes the host activity. The later non-null assertions rely on
 * initView having finished the activity when the argument is missing.
 */
package com.solnero.androidpdfchanger.ui.fragment

import android.view.View
import androidx.databinding.ViewDataBinding
import com.obrodex.frame.base.BaseBindingFragment
import com.solnero.androidpdfchanger.databinding.ImageConvertResultBinding
import com.solnero.androidpdfchanger.utils.DialogHelper
import com.alibaba.android.arouter.facade.annotation.Route
import com.solnero.androidpdfchanger.R
import com.solnero.androidpdfchanger.model.bean.ImageConvertTypeInfo
import com.solnero.androidpdfchanger.model.bean.UIDataProvider
import com.solnero.androidpdfchanger.router.RouterUtils
import com.obrodex.album.AlbumHelper
import com.solnero.androidpdfchanger.router.RouteBuilder

@Route(path = "/app/imageConvertResult")
class ImageConvertResultFragment : BaseBindingFragment<ViewDataBinding>() {

    /**
     * Lazy, so the arguments are read once on first access; the value is null when there are no
     * arguments or no "paramOne" entry.
     */
    val recordResultLive = lazy {
        arguments?.getParcelable<ImageConvertTypeInfo>("paramOne")
    }

    /**
     * Each access returns the cached lazy value and never re-reads the arguments.
     */
    val typeInfo get() = recordResultLive.value

    override fun getLayoutId()=R.layout.image_convert_result

    /**
     * Types 1, 3, 5, 6, 7 and 8 send a path list under "paramTwo" to /app/imageConvert; types 2, 4
     * and 9 send a single path string to /app/singleImageConvert. Any other type does nothing; for
     * example, type 4 opens the picker with maxCount 1 and sends photos[0].
     */
    private fun onMyClick() {
        when (typeInfo!!.imageConvertType) {
            1,3,5 -> {
                // The picker activity is closed before navigating, and the host is finished
                // afterwards so that Back does not return to this result screen.
                RouterUtils.selectPhotos(mActivity){ activity, photos, _ ->
                    AlbumHelper.exitActivity(activity)
                    RouteBuilder.build("/app/imageConvert")
                        .withParcelable("paramOne", UIDataProvider.getImageConvertTypeInfo(typeInfo!!.imageConvertType))
                        .withStringArrayList("paramTwo", (photos))
                        .navigation(mActivity)
                    mActivity.finish()
                }
            }
            2,4 -> {
                // maxCount = 1 limits the picker to one selection, so photos[0] is the only path
                // sent.
                RouterUtils.selectPhotos(mActivity, maxCount = 1){ activity, photos, _ ->
                    AlbumHelper.exitActivity(activity)
                    RouteBuilder.build("/app/singleImageConvert")
                        .withParcelable("paramOne", UIDataProvider.getImageConvertTypeInfo(typeInfo!!.imageConvertType))
                        .withString("paramTwo", (photos[0]))
                        .navigation(mActivity)
                    mActivity.finish()
                }
            }
            6-> {
                RouterUtils.selectPngPhotos(mActivity,arrayListOf()){ activity, photos, _ ->
                    AlbumHelper.exitActivity(activity)
                    RouteBuilder.build("/app/imageConvert")
                        .withParcelable("paramOne", UIDataProvider.getImageConvertTypeInfo(typeInfo!!.imageConvertType))
                        .withStringArrayList("paramTwo", (photos))
                        .navigation(mActivity)
                    mActivity.finish()
                }
            }
            7->{
                RouterUtils.selectJpegPhotos(mActivity,arrayListOf()){ activity, photos, _ ->
                    AlbumHelper.exitActivity(activity)
                    RouteBuilder.build("/app/imageConvert")
                        .withParcelable("paramOne", UIDataProvider.getImageConvertTypeInfo(typeInfo!!.imageConvertType))
                        .withStringArrayList("paramTwo", (photos))
                        .navigation(mActivity)
                    mActivity.finish()
                }
            }
            8->{
                RouterUtils.selectHeicPhotos(mActivity,arrayListOf()){ activity, photos, _ ->
                    AlbumHelper.exitActivity(activity)
                    RouteBuilder.build("/app/imageConvert")
                        .withParcelable("paramOne", UIDataProvider.getImageConvertTypeInfo(typeInfo!!.imageConvertType))
                        .withStringArrayList("paramTwo", (photos))
                        .navigation(mActivity)
                    mActivity.finish()
                }
            }
            9->{
                // Unlike the other branches, this one leaves mActivity open after navigating.
                RouterUtils.selectRawPhoto(mActivity,arrayListOf()){ activity, photos, _ ->
                    AlbumHelper.exitActivity(activity)
                    RouteBuilder.build("/app/singleImageConvert")
                        .withParcelable("paramOne", UIDataProvider.getImageConvertTypeInfo(typeInfo!!.imageConvertType))
                        .withString("paramTwo", (photos[0]))
                        .navigation(mActivity)
                }
            }
        }
    }


    override fun initView(dataBinding: ViewDataBinding) {
        // Finishing early here keeps the !! uses below and in onMyClick from running on a null
        // argument.
        if (typeInfo == null) {
            mActivity.finish()
            return
        } else {
            // Formats a fixed string resource with the type's title text and shows the result in
            // the dialog.
            val tlt = getString(2131821179, getString(typeInfo!!.titleRes))
            DialogHelper.showDialog(title = tlt)
            var imageBinding = dataBinding as ImageConvertResultBinding
            // The layout sends its clicks to this fragment, where onViewClick handles them.
            imageBinding.clickListener = this
            imageBinding.resultTitle = getString(typeInfo!!.resultTitleRes)
            imageBinding.resultSubtitle.setText(typeInfo!!.resultSubtitleRes)
            imageBinding.continueText.setText(typeInfo!!.continueTextRes)
        }
    }

    override fun onViewClick(view: View) {
        // Matches views by comparing them with the binding's own views; clicks on any other view
        // are ignored.
        when (view) {
            (mDataBinding as ImageConvertResultBinding).bottomBar.closeButton -> {
                mActivity.finish()
            }
            (mDataBinding as ImageConvertResultBinding).continueText -> {
                onMyClick()
            }
        }
    }

}
