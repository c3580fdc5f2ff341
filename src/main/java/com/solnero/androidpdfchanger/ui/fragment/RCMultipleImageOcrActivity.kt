/*
 * Hosts one MultipleImageOcrFragment, built from the launching intent's extras and exposed as
 * ticketCropFragment. Each new intent either appends its OCR results to the fragment's list and
 * saves the record, or switches the fragment to another record.
 */
package com.solnero.androidpdfchanger.ui.fragment

import android.content.Intent
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.solnero.androidpdfchanger.model.bean.RCOcrRecordBean
import com.solnero.androidpdfchanger.model.bean.RCOcrResultBean
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
@Route(path = "/app/MultipleImageOcr")
class RCMultipleImageOcrActivity : Hilt_RCMultipleImageOcrActivity() {

    @JvmField
    val lazyFragment: Lazy<MultipleImageOcrFragment> = lazy {
        val fragment = MultipleImageOcrFragment()
        fragment.arguments = intent.extras
        fragment
    }

    override val ticketCropFragment: Fragment
        get() = getMultipleImageOcrFragment()

    fun getMultipleImageOcrFragment(): MultipleImageOcrFragment {
        return lazyFragment.value
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // A missing "resultList" becomes an empty list and falls through to the "record" branch.
        val resultList = intent.getParcelableArrayListExtra<RCOcrResultBean>("resultList")?: arrayListOf()
        if (resultList.isNotEmpty()) {
            getMultipleImageOcrFragment().apply {
                // New results go after the existing ones, so three existing plus two incoming
                // gives five.
                imageVm.setList(imageVm.getList() + resultList)
                // record must already be set, or the !! throws.
                record!!.ocrResult = ArrayList(imageVm.getList())
                viewModel.saveRecord(record!!, record!!.ocrResult)
            }
            // Returning here means a "record" extra in the same intent is ignored.
            return
        }
        intent?.getParcelableExtra<RCOcrRecordBean>("record")?.let { recordBean ->
            getMultipleImageOcrFragment().apply {
                record = recordBean
                // Leaves manage mode before loading the record by its id.
                manageMode.value = false
                viewModel.getRecordById(record!!.id, true)
            }
        }
    }
}
