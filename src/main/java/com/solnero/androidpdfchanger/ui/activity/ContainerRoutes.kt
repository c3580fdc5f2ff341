package com.solnero.androidpdfchanger.ui.activity

import android.content.Intent
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.launcher.ARouter
import com.solnero.androidpdfchanger.router.PretreatmentServiceImpl

/**
 * The fragment a container activity hosts: the class of the FRAGMENT route named by the intent's
 * [PretreatmentServiceImpl.KEY_FRAGMENT_PATH], with the intent's extras as its arguments.
 */
internal fun Intent.routedFragment(): Fragment {
    val path = getStringExtra(PretreatmentServiceImpl.KEY_FRAGMENT_PATH)
        ?: throw IllegalArgumentException("no fragment path")
    val postcard = ARouter.getInstance().build(path)
    LogisticsCenter.completion(postcard)
    val fragment = postcard.destination.getDeclaredConstructor().newInstance() as Fragment
    fragment.arguments = extras
    return fragment
}
