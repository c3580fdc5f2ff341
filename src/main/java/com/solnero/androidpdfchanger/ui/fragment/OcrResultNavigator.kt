package com.solnero.androidpdfchanger.ui.fragment

import com.solnero.androidpdfchanger.model.bean.RCOcrResultBean
import common.router.core.helper.BaseViewModel2

/**
 * Records the result in the view model before opening "/app/ocrResult". The same one-id list goes
 * in as both "resultIds" and "listIds", so only this result is shown, with preview, box mode and
 * back-to-home off.
 */
fun RCMultipleImagePreviewFragment.OcrResultNavigator(fragment: RCMultipleImagePreviewFragment): (RCOcrResultBean) -> Unit =
    { item ->
        fragment.viewModel.ocrResult(item)
        val activity = fragment.mActivity
        val bean = fragment.recordBean
        val resultIds = arrayListOf(item.id)
        BaseViewModel2.navigate(
            bean,
            BaseViewModel2.buildParams(activity, "context", bean, "path", resultIds, "resultIds", "/app/ocrResult"),
            "paramOne",
            "index",
            0
        )
            .withStringArrayList("listIds", resultIds)
            .withBoolean("preview", false)
            .withBoolean("boxMode", false)
            .withBoolean("backToHome", false)
            .navigation(activity)
    }
