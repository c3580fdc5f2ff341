/*
 * Shows an OCR record's image in a crop view and lets the user toggle the crop mode, rotate by 90
 * degrees, switch between two results and save. initArgs must run before initView, because
 * initView dereferences ocrRecord with non-null assertions. Saving goes through the
 * activity-scoped view model. Its ocrResult emission is then posted on the event bus and the host
 * activity is finished.
 */
package com.solnero.androidpdfchanger.ui.fragment

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import com.obrodex.frame.base.BaseBindingFragment
import com.solnero.androidpdfchanger.databinding.FragmentCropTicketBinding
import com.obrodex.frame.base.TitleConfig
import com.obrodex.frame.base.TitleBuilder
import com.alibaba.android.arouter.facade.annotation.Route
import com.solnero.androidpdfchanger.R
import com.solnero.androidpdfchanger.model.bean.RCEvent
import com.solnero.androidpdfchanger.model.bean.RCOcrRecordBean
import com.solnero.androidpdfchanger.model.bean.RCOcrResultBean
import com.solnero.androidpdfchanger.model.bean.RCOcrType
import com.solnero.androidpdfchanger.ui.view.CropMode
import com.solnero.androidpdfchanger.utils.PermissionHelper
import com.jeremyliao.liveeventbus.LiveEventBus

//小票页面
@Route(path = "/app/cropTicket")
class RCCropTicketFragment : BaseBindingFragment<ViewDataBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.fragment_crop_ticket
    }

    override fun getTitleConfig(): TitleConfig? {
        return TitleBuilder(R.drawable.ic_back, null).build()
    }
    override fun getStatusBarColor(): Int {
        return getColor(R.color.c_666666)
    }

    /**
     * Read from the "paramOne" parcelable in initArgs. Later uses assert non-null, so a missing
     * argument throws when the view is built.
     */
    var ocrRecord: RCOcrRecordBean? = null

    /**
     * Scoped to the activity, so this fragment and the activity share one instance.
     */
    val viewModel by activityViewModels<CropTicketViewModel>()

    override fun initArgs(args: Bundle) {
        super.initArgs(args)
        ocrRecord= args.getParcelable("paramOne")
        Log.v("cropOne","bean:"+ocrRecord+" ")
    }

    override fun initView(dataBinding: ViewDataBinding) {
        dataBinding.apply {
            lifecycleOwner = this@RCCropTicketFragment
        }

        observe(viewModel)
        // When saving completes, the result's ocrResult is broadcast under the
        // "KEY_TICKET_EDIT_UPDATE" key for its listeners. The screen is then closed.
        observe(viewModel.ocrResult) {
            LiveEventBus.get<RCEvent.UpdateTicket>("KEY_TICKET_EDIT_UPDATE").post(RCEvent.UpdateTicket(it.ocrResult))
            mActivity.finish()
        }

        dataBinding as FragmentCropTicketBinding
        // The label and icon are kept in step with the crop view's current mode, whether it was
        // changed by btnReset or by the view itself.
        dataBinding.cropView.onCropModeChange = {
            when (it) {
                CropMode.SMART -> {
                    (mDataBinding as FragmentCropTicketBinding).apply {
                        txtCropMode.setText(R.string.crop_info)
                        imgCropMode.setImageResource( R.drawable.ic_action_free)
                    }
                }
                CropMode.FULL -> {
                    (mDataBinding as FragmentCropTicketBinding).apply {
                        txtCropMode.setText(R.string.rotate_image)
                        imgCropMode.setImageResource( R.drawable.ic_action_rotate)
                    }
                }
            }
        }

        //身份证 前景才显示
        if(RCOcrType.PapersIdForeground!=ocrRecord!!.ocrType){
            dataBinding.clIdTicketCrop.visibility =View.GONE
        }

        (mDataBinding as FragmentCropTicketBinding).cropView.setData(ocrRecord?.firstResult!!)

    }

    /**
     * Buttons are told apart by comparing the clicked view with each binding reference, checked in
     * order.
     */
    override fun onViewClick(view: View) {
        if (view == (mDataBinding as FragmentCropTicketBinding).btnReset) {
            (mDataBinding as FragmentCropTicketBinding).cropView.toggleCropMode()
        } else if (view == (mDataBinding as FragmentCropTicketBinding).btnRotate) {
            (mDataBinding as FragmentCropTicketBinding).cropView.rotateBy90()
        } else if (view == (mDataBinding as FragmentCropTicketBinding).btnSwitch) {
            // The label's text serves as the switch state. If it reads ticket_id, index 0 is shown
            // and the label becomes ticket_back. The next press shows index 1 and restores
            // ticket_id. ocrResult therefore needs at least two entries.
            if (resources.getString(R.string.ticket_id) == (mDataBinding as FragmentCropTicketBinding).txtIdTicketCrop.text) {
              val result=  ocrRecord?.ocrResult!![0]
                showResult(result)
                (mDataBinding as FragmentCropTicketBinding).imgIdTicketCrop.setImageResource(R.drawable.icon_flip)
                (mDataBinding as FragmentCropTicketBinding).txtIdTicketCrop.text=resources.getString(R.string.ticket_back)
            } else {

                val result=  ocrRecord?.ocrResult!![1]
                showResult(result)
                (mDataBinding as FragmentCropTicketBinding).imgIdTicketCrop.setImageResource(R.drawable.icon_flip_back)
                (mDataBinding as FragmentCropTicketBinding).txtIdTicketCrop.text=resources.getString(R.string.ticket_id)
            }
        } else if (view == (mDataBinding as FragmentCropTicketBinding).btnSave) {
            Log.v("ticket","3 bean:"+ocrRecord)
            // saveResult runs only inside the callback passed to PermissionHelper.request.
            PermissionHelper.request(mActivity, {
                viewModel.saveResult(ocrRecord!!,false)
            })
        }
    }

    /**
     * Replaces the crop view's current data with the given result.
     */
    fun showResult(result: RCOcrResultBean) {
        (mDataBinding as FragmentCropTicketBinding).cropView.setData(result)
    }

    companion object {
        const val PAGE_INDEX: Int = 0
    }
}
