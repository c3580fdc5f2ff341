package com.solnero.androidpdfchanger.ui.activity

import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Route /app/common: shows the fragment of the FRAGMENT route named by the extra EXTRA_PATH; the
 * other extras become the fragment's arguments.
 */
@Route(path = "/app/common")
class ContainerActivity : ContainerActivityBaseActivity() {
    override val ticketCropFragment: Fragment by lazy {
        ARouter.getInstance().build(intent.getStringExtra(EXTRA_PATH)).with(intent.extras).navigation(this) as Fragment
    }

    companion object {
        const val EXTRA_PATH = "path"
    }
}
