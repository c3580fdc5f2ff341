/*
 * Builds a callback that first stores an OCR result in the preview view model, then routes to the
 * OCR result screen for the fragment's record bean, starting at index 0 with preview, box mode and
 * back-to-home all false.
 */
package com.solnero.androidpdfchanger.ui.fragment

import com.solnero.androidpdfchanger.model.bean.RCOcrResultBean
import com.solnero.androidpdfchanger.router.RouteHelper

/**
 * The result's id is the only entry in the list passed to the postcard builder and again as
 * listIds.
 */
fun RCMultipleImagePreviewFragment.OcrResultNavigator(fragment: RCMultipleImagePreviewFragment): (RCOcrResultBean) -> Unit =
    { item ->
        fragment.previewViewModel.ocrResult.value = item
        val activity = fragment.mActivity
        val bean = fragment.recordBean
        val resultIds = arrayListOf(item.id)
        RouteHelper.withArgs(
            bean,
            RouteHelper.buildPostcard(activity, "context", bean, "path", resultIds, "resultIds", "/app/ocrResult"),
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
