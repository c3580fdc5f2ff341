package com.solnero.androidpdfchanger.localpdf

import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.facade.service.PretreatmentService

/**
 * While ARouter's generated route group is still out of the build (it waits on other parts' screens), the routes
 * these tests go through are put into ARouter's table the way that group's loadInto and the providers' index do.
 */
object LocalPdfRoutes {
    private val routes = mapOf(
        "/app/common" to Pair(RouteType.ACTIVITY, "com.solnero.androidpdfchanger.ui.activity.ContainerActivity"),
        "/app/mergePdf" to Pair(RouteType.FRAGMENT, "com.solnero.androidpdfchanger.ui.fragment.pdf.PdfMergeFragment"),
        "/app/splitPdf" to Pair(RouteType.FRAGMENT, "com.solnero.androidpdfchanger.ui.fragment.pdf.PdfSplitFragment"),
        "/app/quickPdfTransforme" to Pair(RouteType.FRAGMENT, "com.solnero.androidpdfchanger.ui.fragment.QuickPdfTransformFragment"),
        "/app/quickTransforme" to Pair(RouteType.FRAGMENT, "com.solnero.androidpdfchanger.ui.fragment.QuickTransformFragment"),
        "/app/quickTransformResult" to Pair(RouteType.FRAGMENT, "com.solnero.androidpdfchanger.ui.fragment.QuickTransformResultFragment"),
        "/app/quickTransformResultDecryption" to Pair(RouteType.FRAGMENT, "com.solnero.androidpdfchanger.ui.fragment.QuickTransformResultDecryptionFragment"),
        "/app/quickPdfTransforme_IMG_2_PDF" to Pair(RouteType.FRAGMENT, "com.solnero.androidpdfchanger.ui.fragment.pdf.QuickImg2PdfFragment"),
        "/app/pdfImagePreView" to Pair(RouteType.FRAGMENT, "com.solnero.androidpdfchanger.ui.fragment.RCPdfImagePreViewFragment"),
        "/app/pdf2ImagePreview" to Pair(RouteType.FRAGMENT, "com.solnero.androidpdfchanger.ui.fragment.Pdf2ImagePreviewFragment"),
    )

    @Suppress("UNCHECKED_CAST")
    fun register() {
        val warehouse = Class.forName("com.alibaba.android.arouter.core.Warehouse")
        fun table(name: String) = warehouse.getDeclaredField(name).apply { isAccessible = true }.get(null) as MutableMap<String, RouteMeta>
        val table = table("routes")
        routes.forEach { (path, target) ->
            table[path] = RouteMeta.build(target.first, Class.forName(target.second), path, "app", null, -1, Int.MIN_VALUE)
        }
        val service = RouteMeta.build(
            RouteType.PROVIDER, Class.forName("com.solnero.androidpdfchanger.router.PretreatmentServiceImpl"),
            "/app/service", "app", null, -1, Int.MIN_VALUE
        )
        table["/app/service"] = service
        table("providersIndex")[PretreatmentService::class.java.name] = service
    }
}
