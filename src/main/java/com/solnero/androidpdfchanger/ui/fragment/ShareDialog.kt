package com.solnero.androidpdfchanger.ui.fragment

import android.app.Activity
import android.widget.LinearLayout
import android.widget.TextView
import com.solnero.androidpdfchanger.AppHelper
import com.solnero.androidpdfchanger.R
import com.solnero.androidpdfchanger.pdfConverter.dialog.BaseBindingDialog
import androidx.viewbinding.ViewBinding

/** The share sheet of a file (the PDF preview's, for users who are not VIP): share it, or cancel. */
class ShareDialog(private val activity: Activity, private val path: String) :
    BaseBindingDialog<ShareDialog.Rows>(activity, LinearLayout(activity).apply { orientation = LinearLayout.VERTICAL }) {

    /** The sheet's rows, made in code. */
    class Rows(private val root: LinearLayout) : ViewBinding {
        val share = TextView(root.context).apply { setText(R.string.share); isClickable = true }.also { root.addView(it) }
        val cancel = TextView(root.context).apply { setText(R.string.cancel); isClickable = true }.also { root.addView(it) }
        override fun getRoot() = root

        companion object {
            @JvmStatic
            fun bind(view: android.view.View) = Rows(view as LinearLayout)
        }
    }

    init {
        mDataBinding.share.setOnClickListener {
            dialog.dismiss()
            AppHelper.shareFile(activity, path)
        }
        mDataBinding.cancel.setOnClickListener { dialog.dismiss() }
    }

    override fun showFromBottom() {
        dialog.show()
        super.showFromBottom()
    }
}
