package com.solnero.androidpdfchanger.photo

import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta

/**
 * The entries of ARouter's generated group (ARouter$$Group$$app) for the screens these tests pass through, put
 * into ARouter's route table as the group puts them: the group joins the build only once every route target it
 * names compiles. Drop this once the group is in.
 */
object PhotoRoutes {
    fun register() {
        @Suppress("UNCHECKED_CAST")
        val routes = Class.forName("com.alibaba.android.arouter.core.Warehouse").getDeclaredField("routes")
            .apply { isAccessible = true }.get(null) as MutableMap<String, RouteMeta>
        fun put(path: String, type: RouteType, cls: String) {
            routes[path] = RouteMeta.build(type, Class.forName(cls), path, "app", null, -1, Int.MIN_VALUE)
        }
        val f = "com.solnero.androidpdfchanger.ui.fragment."
        put("/app/service", RouteType.PROVIDER, "com.solnero.androidpdfchanger.router.PretreatmentServiceImpl")
        put("/app/pdfConverterCashier", RouteType.ACTIVITY, "com.solnero.androidpdfchanger.pdfConverter.aty.CashierAtyV2")
        put("/app/pdfConverterCashier_B", RouteType.ACTIVITY, "com.solnero.androidpdfchanger.pdfConverter.aty.CashierAtyV2B")
        put("/app/common", RouteType.ACTIVITY, "com.solnero.androidpdfchanger.ui.activity.ContainerActivity")
        put("/app/idPhotoSpecs", RouteType.FRAGMENT, f + "identification.SpecsFragment")
        put("/app/specInfo", RouteType.FRAGMENT, f + "identification.SpecInfoFragment")
        put("/app/searchSpec", RouteType.FRAGMENT, f + "identification.SearchSpecFragment")
        put("/app/setIdPhotoSpec", RouteType.FRAGMENT, f + "identification.CustomSpecFragment")
        put("/app/idPhotoPreview", RouteType.FRAGMENT, f + "identification.IdPhotoPreviewFragment")
        put("/app/pictureProcessingResultPreview", RouteType.FRAGMENT, f + "picture.PictureProcessingResultPreviewFragment")
        put("/app/enlargedPhotoSetScale", RouteType.FRAGMENT, f + "picture.EnlargedPhotoSetScaleFragment")
        put("/app/enlargedPhotoResultPreview", RouteType.FRAGMENT, f + "picture.EnlargedPhotoPreviewFragment")
        put("/app/imageCountModels", RouteType.FRAGMENT, f + "scancount.ImageCountModelsFragment")
        put("/app/imageCountPreview", RouteType.FRAGMENT, f + "scancount.ImageCountPreviewFragment")
    }
}
