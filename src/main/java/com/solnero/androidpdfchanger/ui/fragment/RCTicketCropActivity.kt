/*
 * Hosts the ticket crop fragment and hands it the intent's record and OCR result list. The
 * fragment first gets the launching intent's extras as its arguments. Each later intent reuses
 * that same fragment: its fields are overwritten and its view pager is rebuilt.
 */
package com.solnero.androidpdfchanger.ui.fragment

import android.content.Intent
import androidx.fragment.app.Fragment
import com.solnero.androidpdfchanger.utils.createLazy
import com.alibaba.android.arouter.facade.annotation.Route
import com.solnero.androidpdfchanger.model.bean.RCOcrRecordBean
import com.solnero.androidpdfchanger.model.bean.RCOcrResultBean
import dagger.hilt.android.AndroidEntryPoint

@Route(path = "/app/crop")
@AndroidEntryPoint
class RCTicketCropActivity : Hilt_RCTicketCropActivity() {
    /**
     * The launching intent's extras become the fragment's arguments, so later intents must push
     * their data in through onNewIntent.
     */
    private val cropFragmentLazy = createLazy {
        TicketCropFragment().apply {
            arguments = intent.extras
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        val record = intent.getParcelableExtra<RCOcrRecordBean>("record")
        // A missing result list becomes an empty list, so dataList never receives null.
        val list = intent.getParcelableArrayListExtra<RCOcrResultBean>("resultList") ?: arrayListOf()
        // 用新 Intent 的数据刷新已创建的裁剪页面
        cropFragmentLazy.value.run {
            fromCamera = false
            this.record = record
            dataList = list
            // Runs after record and dataList are assigned, so the pager is built from the new
            // data.
            initViewPager()
        }
    }

    override val ticketCropFragment: Fragment
        get() = cropFragmentLazy.value
}
