/*
 * Shows a LoadingDialog for an activity or fragment host, creating it lazily on first use and
 * dropping it on hide so the next show builds a fresh one.
 */
package com.solnero.framework.component

import android.app.Activity

import androidx.fragment.app.Fragment

import com.solnero.framework.base.LoadingDialog

class MyLoadingDlgComponent : LoadingDlgComponent {
    private var mActivity: Activity? = null
    private var mFragment: Fragment? = null
    private var loadingDlg: LoadingDialog? = null

    constructor(activity: Activity) {
        mActivity = activity
    }

    constructor(fragment: Fragment) {
        mFragment = fragment
    }

    /**
     * Returns the cached dialog, or builds one from the activity if set, else from the fragment's
     * context; requireContext throws if the fragment is not attached.
     */
    private fun getDialog(): LoadingDialog? {
        if (loadingDlg == null) {
            if (mActivity != null) {
                loadingDlg = LoadingDialog(mActivity!!)
            } else if (mFragment != null) {
                loadingDlg = LoadingDialog(mFragment!!.requireContext())
            }
        }
        return loadingDlg
    }

    /**
     * 显示加载提示框
     */
    override fun showLoadDialog(msg: String) {
        getDialog()?.setLoadMsg(msg)
        getDialog()?.setCanceledOnTouchOutside(false)
        getDialog()?.setCancelable(false)
        getDialog()?.show()
    }

    /**
     * 隐藏加载提示框
     */
    override fun hideLoadDialog() {
        loadingDlg?.dismiss()
        // With the reference cleared, a later setLoadingTips creates a new dialog that is not
        // shown.
        loadingDlg = null
    }

    override fun setLoadingTips(msg: String) {
        getDialog()?.setLoadMsg(msg)
    }
}
