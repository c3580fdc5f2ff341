package com.solnero.androidpdfchanger.ui.fragment

import android.content.Intent
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.solnero.androidpdfchanger.model.bean.RCOcrRecordBean
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
@Route(path = "/app/MultipleImageOcr")
class RCMultipleImageOcrActivity : RCOcrActivity() {

    @JvmField
    val lazyFragment: Lazy<MultipleImageOcrFragment> = lazy {
        val fragment = MultipleImageOcrFragment()
        fragment.arguments = intent.extras
        fragment
    }

    override fun getFragment(): Fragment {
        return getMultipleImageOcrFragment()
    }

    fun getMultipleImageOcrFragment(): MultipleImageOcrFragment {
        return lazyFragment.value
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // A null intent or a missing "resultList" becomes an empty list and falls through to the
        // "record" branch.
        val resultList = intent?.getParcelableArrayListExtra<RCOcrRecordBean>("resultList")?: arrayListOf()
        if (resultList.isNotEmpty()) {
            getMultipleImageOcrFragment().apply {
                this.adapter.addAll(resultList)
                // Throws if the fragment has no record yet.
                componentLock!!.ocrResult = adapter.list
                viewModel.saveRecord(componentLock!!, componentLock!!.ocrResult){
                    dialog?.dismiss()
                }
            }
            // Results take precedence, so a "record" extra in the same intent is ignored.
            return
        }
        intent?.getParcelableExtra<RCOcrRecordBean>("record")?.let { recordBean ->
            getMultipleImageOcrFragment().apply {
                componentLock = recordBean
                manageMode.value = false
                viewModel.getRecordById(componentLock!!.id, true)
            }
        }
    }
}
