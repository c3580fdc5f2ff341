/*
 * Navigates to the /app/UpdateImage route from the given activity, passing no extras and no
 * request code.
 */
package com.solnero.androidpdfchanger.router

import androidx.appcompat.app.AppCompatActivity
import com.solnero.androidpdfchanger.router.RouteBuilder

class UpdateImageAction(val context: AppCompatActivity) : () -> Unit {
    override fun invoke() {
        RouteBuilder.build("/app/UpdateImage").navigation(context)
    }
}
