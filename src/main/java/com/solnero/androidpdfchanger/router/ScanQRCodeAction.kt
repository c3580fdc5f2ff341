/*
 * A stateless singleton action that navigates to the /app/scanQRCode route without any extras.
 */
package com.solnero.androidpdfchanger.router

import com.solnero.androidpdfchanger.router.RouteBuilder

object ScanQRCodeAction : () -> Unit {
    override fun invoke() {
        RouteBuilder.buildRoute("/app/scanQRCode").navigation()
    }
}
