/*
 * Shows a centered, full-width promotional dialog: a looping Lottie animation over a background
 * image that Glide loads from the startup URL in the config preferences. Tapping either the
 * animation or the close view only dismisses. Back press also dismisses, but outside touches do
 * not. Any dismissal reaches onDismiss, which opens the cashier page.
 */
package com.solnero.androidpdfchanger.ui.dialog

import android.animation.ValueAnimator
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.ImageView

import com.airbnb.lottie.LottieAnimationView
import com.solnero.androidpdfchanger.GlideApp
import com.solnero.androidpdfchanger.R
import com.solnero.androidpdfchanger.base.BaseHdDialog
import com.solnero.androidpdfchanger.pdfConverter.preference.PreferenceMgr
import com.solnero.androidpdfchanger.utils.AppPageUtil
import com.solnero.framework.click.setOnFastClick
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class HomeAdDlg : BaseHdDialog(){

    companion object{
        /**
         * The empty bundle gives the fragment arguments even though it has none to pass.
         */
        fun newInstance():HomeAdDlg{
            var dlg= HomeAdDlg()
            dlg.arguments=Bundle()
            return dlg
        }
    }



    override fun initDialog(dialog:Dialog) {
        setDialogGravity(Gravity.CENTER)
        val view=inflateContentView(R.layout.dlg_home_ad)
        initView(view)

        setCancelable(true)
        // Outside touches are ignored, but back still cancels because the dialog is cancelable.
        setCanceledOnTouchOutside(false)
        dialog.setContentView(view)

        setWidthFull()
    }

    private fun initView(view:View) {
        var ivClose: View? =view.findViewById(R.id.ivClose)
        var ivBg:ImageView=view.findViewById(R.id.iv_bg)
        var lottie: LottieAnimationView?=view.findViewById(R.id.lottie)
        lottie?.apply{
            // The animation's image assets are looked up in the "images/" assets folder, and it
            // repeats until the view goes away.
            setImageAssetsFolder("images/")
            setAnimation("home_ad.json")
            repeatCount = ValueAnimator.INFINITE
            playAnimation()

        }
        // Binding Glide to this fragment ties the request to the dialog's lifecycle.
        GlideApp.with(this)
            .load(PreferenceMgr.getInstance().getConfigPreference().urlHomeStartUp)
            .into(ivBg)



        // The click handlers only dismiss and track; the navigation happens in onDismiss, so
        // closing by back press also leads to the cashier page.
        lottie?.setOnFastClick { clicked ->
            dismiss()
            SensorsDataAutoTrackHelper.trackViewOnClick(clicked)
        }

        ivClose?.setOnFastClick { clicked ->
            dismiss()
            SensorsDataAutoTrackHelper.trackViewOnClick(clicked)
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)

        // Runs for every way the dialog closes, not only for button taps.
        AppPageUtil.showCashier(requireContext())
    }


    private fun getPlayTime(duration: Long): String {
        var h = 0
        var m = 0
        var s = 0
        if (duration > 0) {
            val dura = (duration / 1000).toInt()
            h = dura / 3600
            m = dura % 3600 / 60
            s = dura % 3600 % 60
        }

        val timeStr = String.format("%02d:%02d:%02d", h, m, s)
        return timeStr
    }

    /**
     * Supplies the window animation used when the dialog shows and hides.
     */
    override fun getAnimStyle(): Int {
        return R.style.ShowHideDialogStyle
    }

}
