package com.solnero.androidpdfchanger.ui.fragment.home

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment

/** Opens [intent] with [extras] from [fragment]: the tools tab banner's VIP page. */
class HomeVipConverterSource(
    private val fragment: Fragment,
    private val intent: Intent,
    private val extras: Bundle
) : (Boolean, Any?) -> Unit {
    override fun invoke(forResult: Boolean, options: Any?) {
        fragment.startActivity(intent.putExtras(extras))
    }
}
