/*
 * Shows one page in a crop view inside a parent fragment, reading the page bean and its index from
 * the fragment arguments. When the parent implements RCCropMoreCallback, onCreate takes its touch,
 * crop-all and cropping LiveData, so that view events here reach the parent's observers. initView
 * wires the view callbacks, loads the bean into the crop view and listens on an event-bus key for
 * filters applied to every page. A lazily built filter dialog sets filters on the view and can
 * broadcast one filter to all pages.
 */
package com.solnero.androidpdfchanger.ui.fragment

import android.graphics.Bitmap
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import com.solnero.androidpdfchanger.R
import com.solnero.androidpdfchanger.model.bean.RCEvent
import com.solnero.androidpdfchanger.model.bean.RCFilter
import com.solnero.androidpdfchanger.model.bean.RCOcrResultBean
import com.solnero.androidpdfchanger.ui.dialog.FilterDialog
import com.solnero.androidpdfchanger.ui.view.CropMode
import com.jeremyliao.liveeventbus.LiveEventBus
import com.solnero.androidpdfchanger.databinding.RCCropImageInnerBinding
import com.solnero.androidpdfchanger.utils.DialogHelper
import com.solnero.androidpdfchanger.utils.observeEvent
import com.obrodex.frame.base.BaseBindingFragment

class RCCropImageInnerFragment : BaseBindingFragment<RCCropImageInnerBinding>() {

    companion object {
        private const val defaultIndex = 0
    }

    // Falls back to an empty result when no bean was passed in the arguments
    private val ocrResultLazy = lazy {
        // The bean is read only on first access, and every later use of ocrResult reads and
        // changes this one instance.
        arguments?.getParcelable<RCOcrResultBean>("result") ?: RCOcrResultBean(originalFile = "")
    }

    private val ocrResult: RCOcrResultBean
        get() = ocrResultLazy.value


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only a parent that implements RCCropMoreCallback is used. With any other parent the
        // shared LiveData stay null, and every ?. write to them is skipped.
        val ocrMore = parentFragment
        if (ocrMore is RCCropMoreCallback) {
            this.moreCropCallback = ocrMore
        }
        // Missing arguments or a missing "index" key both give 0. In this code the index appears
        // only in log messages.
        this.index = arguments?.getInt("index", defaultIndex) ?: defaultIndex

        moreCropCallback?.let {
            touchState = it.touchState
            cropAllLive = it.cropAllLive
            isCroppingLive = it.isCroppingLive

        }
    }

    override fun getLayoutId(): Int = R.layout.rc_crop_image_inner


    override fun getStatusBarColor(): Int = getColor(R.color.white)

    override fun needShowStatus(): Boolean = false


    /**
     * The parent can call this to switch this page's crop mode. The mode-change callback set in
     * initView updates isCropAll whenever the view reports a change.
     */
    fun resetCrop() {
        mDataBinding.cropImage.toggleCropMode()
    }

    private var index = defaultIndex
    private var cropBitmap: Bitmap? = null
    /**
     * The dialog is created once, on first use, with the page's file and current filter, and is
     * then reused.
     */
    private val filterDialogLazy = lazy {
        FilterDialog(mActivity, ocrResult.originalFile, ocrResult.filter, true, { filter ->
            DialogHelper.showDialog("\u8bc6\u522b\u5185\u5bb9\u786e\u8ba4", title = "\u6ee4\u955c", message = filter.des)
            mDataBinding.cropImage.setFilter(filter)
        }).apply {
            // On cancel, a held cropBitmap is put back on the view and a pendingFilter is written
            // to the bean. cropBitmap is then cleared.
            cancelAction = {
                cropBitmap?.let {
                    this@RCCropImageInnerFragment.mDataBinding.cropImage.setImageBitmap(it)
                }
                pendingFilter?.let {
                    ocrResult.filter = it
                }
                cropBitmap = null
            }
            // When isAll is true, this posts on the same key that initView observes, so every page
            // listening on it receives the filter and the parent is told too.
            applyCallback = { isAll ->
                cropBitmap = null
                if (isAll) {
                    LiveEventBus.get<Any>("KEY_APPLY_ALL_FILTER").post(RCEvent.ApplyAllFilter(ocrResult.filter))
                    DialogHelper.showDialog("\u8bc6\u522b\u5185\u5bb9\u786e\u8ba4", title = "\u6ee4\u955c", message = "\u5e94\u7528\u5230\u6240\u6709\u9875\u9762")
                    moreCropCallback?.onFilterApplied(ocrResult.filter)
                }
            }
            // While cropping is true, the crop points are hidden and the view is redrawn. The
            // state is also pushed to the parent.
            resultCallback = { isCropping ->
                isCroppingLive?.value = isCropping
                this@RCCropImageInnerFragment.mDataBinding.cropImage.hideCropPoints = isCropping
                this@RCCropImageInnerFragment.mDataBinding.cropImage.postInvalidate()
            }

        }
    }

    /**
     * These fields stay null until onCreate finds a callback parent.
     */
    private var touchState: MutableLiveData<Boolean>? = null
    private var moreCropCallback: RCCropMoreCallback? = null
    private var cropAllLive: MutableLiveData<Boolean>? = null
    private var isCroppingLive: MutableLiveData<Boolean>? = null
    private var pendingFilter: RCFilter? = null
    override fun initView(dataBinding: RCCropImageInnerBinding) {
        with(dataBinding) {
            cropImage.setMoreCrop(true)
            cropImage.onTouchDown = {
                touchState?.value = true
            }
            cropImage.onTouchUp = {
                touchState?.value = false
            }
            // CropMode.FULL makes isCropAll true and any other mode makes it false. The new value
            // is mirrored to the parent.
            cropImage.onCropModeChange = {
                ocrResult.isCropAll = it == CropMode.FULL
                cropAllLive?.value = ocrResult.isCropAll
            }
            cropImage.setData(ocrResult)
        }

        LiveEventBus.get("KEY_APPLY_ALL_FILTER", RCEvent.ApplyAllFilter::class.java).observeEvent(this) {
            val filter = it.filter
            // This is a reference check. A page whose bean already holds that same filter object
            // skips setFilter, but an equal yet distinct object is still applied.
            if (ocrResult.filter !== filter) {
                ocrResult.filter = filter
                mDataBinding.cropImage.setFilter(filter)
            }
        }

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        Log.d("CropImageFragment", "onCreateView() called with: inflater = $inflater, container = $container, savedInstanceState = $index")
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
        Log.d("CropImageFragment", "onStart() called = $index")
    }

    override fun onResume() {
        super.onResume()
        // The page reports itself to the parent and republishes its own isCropAll, so the parent's
        // crop-all state follows whichever page resumed last.
        moreCropCallback?.onCropResume(this)
        cropAllLive?.value = ocrResult.isCropAll

    }

    override fun onPause() {
        super.onPause()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        Log.d("CropImageFragment", "onDestroyView() called = $index")


    }

    override fun onDestroy() {
        super.onDestroy()

        Log.d("CropImageFragment", "onDestroy() called = $index")
    }

}
