package com.solnero.androidpdfchanger.ui.fragment

/** Where the PDF preview's VIP features send the user to the cashier from (the cashier's source). */
object VipEntrance {
    const val previewEntrance = "PDF预览"

    /** The source of the VIP feature tapped last on the preview. */
    var removeWatermarkText = ""
}
