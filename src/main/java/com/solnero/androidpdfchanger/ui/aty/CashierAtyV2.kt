/*
 * Activity for the new cashier screen that inflates its view binding and reports a fixed page
 * name. Its initViewsAndEvents sets nothing up, and callers open it with the Intent from
 * newIntent.
 */
package com.solnero.androidpdfchanger.ui.aty

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.solnero.androidpdfchanger.pdfConverter.aty.BaseHdAty
import com.solnero.androidpdfchanger.databinding.AtyCashierV2Binding

/**
 * 新版收银台
 *
 */

class CashierAtyV2 : BaseHdAty<AtyCashierV2Binding>() {

    companion object {

        fun newIntent(context: Context):Intent{
            // This is an explicit Intent with no extras, so the screen receives no input data.
            return Intent(context,CashierAtyV2::class.java)
        }


    }

    override fun getBinding(): AtyCashierV2Binding {
        return AtyCashierV2Binding.inflate(layoutInflater)
    }

    override fun getPageName(): String {
        return "收银台页面"
    }

    override fun initViewsAndEvents(savedInstanceState: Bundle?) {
    }
}
