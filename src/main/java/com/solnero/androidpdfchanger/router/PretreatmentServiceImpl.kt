package com.solnero.androidpdfchanger.router

import android.content.Context
import androidx.fragment.app.DialogFragment
import com.alibaba.android.arouter.exception.NoRouteFoundException
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.service.PretreatmentService
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Runs before every navigation. A FRAGMENT route is turned into a route to the container that
 * hosts it: "/app/common" (ContainerActivity), or "/app/commonDialog" (ContainerDialogActivity)
 * for a dialog fragment. The fragment's path goes along as the extra [KEY_FRAGMENT_PATH], with the
 * caller's extras and request code unchanged. "/app/camera" (no route of its own) opens the
 * camera page "/app/ocr", and "/app/selectFile" the file picker "/app/QuickPdfScanFile".
 */
@Route(path = "/app/service")
class PretreatmentServiceImpl : PretreatmentService {

    override fun init(context: Context?) = Unit

    override fun onPretreatment(context: Context?, postcard: Postcard): Boolean {
        if (postcard.path == "/app/camera") {
            // The camera page is MainFunctionFragment ("/app/ocr"): cameraType is its page index and
            // paramTwo its ocrType; its photo list starts empty, as OcrNavigation sends it.
            val extras = postcard.extras
            ARouter.getInstance().build("/app/ocr").with(extras)
                .withInt("index", extras.getInt("cameraType", 3))
                .withSerializable("ocrType", extras.getSerializable("paramTwo"))
                .withStringArrayList("photoList", extras.getStringArrayList("photoList") ?: arrayListOf())
                .navigation(context)
            return false
        }
        if (postcard.path == "/app/selectFile") {
            // The file picker is QuickPdfScanFragment ("/app/QuickPdfScanFile"): the same paramTwo and
            // request code (its answer goes back to the caller), the chosen files under the name it reads.
            postcard.withParcelableArrayList("pdfOptionList", postcard.extras.getParcelableArrayList<android.os.Parcelable>("pdfOptions") ?: arrayListOf())
            postcard.setPath("/app/QuickPdfScanFile")
        }
        try {
            LogisticsCenter.completion(postcard)
        } catch (e: NoRouteFoundException) {
            // ARouter reports the lost route itself when it completes the postcard again.
            return true
        }
        if (postcard.type != RouteType.FRAGMENT) return true
        val container = if (DialogFragment::class.java.isAssignableFrom(postcard.destination)) {
            "/app/commonDialog"
        } else {
            "/app/common"
        }
        postcard.withString(KEY_FRAGMENT_PATH, postcard.path)
        postcard.setPath(container)
        postcard.setGroup("app")
        return true
    }

    companion object {
        const val KEY_FRAGMENT_PATH = "fragmentPath"
    }
}
