/*
 * Shows an upgrade offer whose choices depend on the user's current VIP type, lets the user pick a
 * package and a payment method, and reports the choice through OnUpdateVipListener. The init block
 * picks the starting option, wires the clicks, and starts a countdown and a button animation.
 * isLifelongVip, isYearVip and isYearToLifelongVip each set the selected views, rcCashierType and
 * vipPackage together, so the purchase click sends whichever option was chosen last. The countdown
 * is cancelled in onDismiss.
 */
package com.solnero.androidpdfchanger.pdfConverter.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Paint
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import com.solnero.androidpdfchanger.R
import com.solnero.androidpdfchanger.utils.BuyButtonAnim.start as playStartAnimation
import com.solnero.androidpdfchanger.pdfConverter.dialog.BaseBindingDialog
import com.solnero.androidpdfchanger.manager.UserManager as UserHolder
import com.solnero.androidpdfchanger.databinding.DialogUpdateVipBinding
import com.solnero.androidpdfchanger.utils.safeClick
import com.solnero.androidpdfchanger.utils.enable as setViewEnabled
import com.solnero.androidpdfchanger.global.PackageForever
import com.solnero.androidpdfchanger.global.PackageYear
import com.solnero.androidpdfchanger.global.VipPackage
import com.solnero.androidpdfchanger.model.bean.RCCashierType
import com.solnero.androidpdfchanger.model.bean.RCPayWay
import com.solnero.androidpdfchanger.model.bean.RcUserVipType
import com.solnero.androidpdfchanger.utils.DateUtils

class UpdateVipDialog(context: Context) : BaseBindingDialog<DialogUpdateVipBinding>(
    context,
    LayoutInflater.from(context).inflate(R.layout.dialog_update_vip, null),
    false
) {
    /**
     * Tick period in milliseconds, short enough for the fractional part shown after the seconds to
     * change several times a second.
     */
    private val INTERVAL = 100L
    private var TIMER_DOWN_MILLS = 5 * 60 * 1000L

    /**
     * Sent with the purchase. The option methods overwrite it: MonthVip for the lifelong and year
     * options, YearVip for the year-to-lifelong option.
     */
    var rcCashierType = RCCashierType.MonthVip
    /**
     * Every branch of init sets this, so the non-null assertion in the purchase click holds.
     */
    private var vipPackage: VipPackage? = null
    lateinit var timer: CountDownTimer

    /**
     * A MONTHVIP user starts on the year-to-lifelong option; YEARVIP and every other type start on
     * the lifelong option.
     */
    init {
        when (UserHolder.vipType) {
            RcUserVipType.MONTHVIP -> {
                isYearToLifelongVip()
            }
            RcUserVipType.YEARVIP -> {
                isLifelongVip()
            }
            else -> {
                isLifelongVip()
            }
        }

        mDataBinding.tvCancelUpdateVip.safeClick {
            dismiss()
            onUpdateVipListener?.onCancelUpdateVip()
        }
        mDataBinding.lyLifelong.safeClick {
            isLifelongVip()
        }
        mDataBinding.lyYear.safeClick {
            isYearVip()
        }
        // Assigning flags this way replaces any flags already set on the paint.
        mDataBinding.tvYearDesc3.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
        mDataBinding.tvLifelongDesc3.paint.flags =
            Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
        initTimer()
        initStartAnimation()
        // The payment way is WECHAT when btnWx is checked and ALI otherwise. The listener runs
        // before dismiss here, whereas on cancel dismiss runs first.
        mDataBinding.tvUpdateVipNow.safeClick {
            var payWay = RCPayWay.WECHAT
            val wxIsSelected = mDataBinding.btnWx.isChecked
            if (wxIsSelected) {
                payWay = RCPayWay.WECHAT
            } else {
                payWay = RCPayWay.ALI
            }
            onUpdateVipListener?.onUpdateVip(vipPackage!!, payWay, rcCashierType)
            dismiss()
        }
    }

    private fun initStartAnimation() {
        playStartAnimation(mDataBinding.tvUpdateVipNow)
    }

    @SuppressLint("SetTextI18n")
    private fun initTimer() {
        // Counts down from now until DateUtils.todayEndMillis().
        timer = object : CountDownTimer(
            DateUtils.todayEndMillis() - System.currentTimeMillis(), INTERVAL
        ) {
            override fun onTick(millisUntilFinished: Long) {
                val value =
                    DateUtils.formatHourMinuteSecond(millisUntilFinished)
                if (!TextUtils.isEmpty(value)) {
                    // Only a value with exactly four colon-separated parts is shown. It becomes
                    // the first three parts plus the first two characters of the fourth after a
                    // dot, so parts 01, 02, 03 and 456 give 01:02:03.45. Any other shape leaves
                    // the previous text in place.
                    val split = value.split(":")
                    if (split.size == 4) {
                        val last = split[3]
                        val last2 = last.substring(0, 2)
                        mDataBinding.time.text = split[0] + ":" + split[1] + ":" + split[2] + ".$last2"
                    }
                }
            }

            // Clears the label when the count reaches its end.
            override fun onFinish() {
                mDataBinding.time.text = ""
            }

        }
        timer.start()
    }

    /**
     * 永久
     */
    private fun isLifelongVip() {
        mDataBinding.layoutUpdateYearOrLifelong.setViewEnabled(true)
        mDataBinding.lyLifelongYear.setViewEnabled(false)

        mDataBinding.lyLifelong.isSelected = true
        mDataBinding.lyYear.isSelected = false
        mDataBinding.ivCheckYear.visibility = View.GONE
        mDataBinding.ivCheckLifelong.visibility = View.VISIBLE
        rcCashierType = RCCashierType.MonthVip
        vipPackage = PackageForever
        // The amount is written on the PackageForever object itself, so that object carries 50.0
        // here and 10.0 after isYearToLifelongVip.
        vipPackage?.amount = 50.0f
    }

    /**
     * 年到永久
     */
    private fun isYearToLifelongVip() {
        mDataBinding.layoutUpdateYearOrLifelong.setViewEnabled(false)
        mDataBinding.lyLifelongYear.setViewEnabled(true)

        // Unlike the other two options, this leaves the lyLifelong and lyYear selection and the
        // check icons untouched.
        mDataBinding.lyLifelongYear.isSelected = true

        mDataBinding.tvLifelongDesc3Year.apply {
            this.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
        }
        rcCashierType = RCCashierType.YearVip
        vipPackage = PackageForever
        vipPackage?.amount = 10.0f
    }

    /**
     * 包年
     */
    private fun isYearVip() {
        mDataBinding.layoutUpdateYearOrLifelong.setViewEnabled(true)
        mDataBinding.lyLifelongYear.setViewEnabled(false)

        mDataBinding.lyYear.isSelected = true
        mDataBinding.lyLifelong.isSelected = false
        mDataBinding.ivCheckYear.visibility = View.VISIBLE
        mDataBinding.ivCheckLifelong.visibility = View.GONE
        rcCashierType = RCCashierType.MonthVip
        vipPackage = PackageYear
        // PackageYear's amount is reset to 30.0 each time this option is chosen.
        vipPackage?.amount = 30.0f
    }

    /**
     * Cancelling stops onTick from writing to the label once the dialog is closed; timer is always
     * assigned during init.
     */
    override fun onDismiss() {
        super.onDismiss()
        timer.cancel()
    }

    /**
     * Stays null until setOnUpdateVipListener is called. Both callbacks are made with safe calls,
     * so clicks still dismiss the dialog when no listener is set.
     */
    private var onUpdateVipListener: OnUpdateVipListener? = null

    fun setOnUpdateVipListener(listener: OnUpdateVipListener): UpdateVipDialog {
        this.onUpdateVipListener = listener
        return this
    }

    interface OnUpdateVipListener {
        fun onCancelUpdateVip()
        fun onUpdateVip(vipPackage: VipPackage, payWay: RCPayWay, rcCashierType: RCCashierType)
    }
}
