/*
 * A no-argument callback that, when invoked, opens the /app/AddImage route from the held activity
 * and passes the stored OCR type as the serializable extra "ocrType".
 */
package com.solnero.androidpdfchanger.router

import androidx.appcompat.app.AppCompatActivity
import com.solnero.androidpdfchanger.model.bean.RCOcrType
import com.solnero.androidpdfchanger.router.RouteNavigator

class AddImageAction(
    private val ocrType: RCOcrType,
    private val context: AppCompatActivity
) : () -> Unit {
    override operator fun invoke() {
        RouteNavigator.build("/app/AddImage")
            .withSerializable("ocrType", ocrType)

            .navigation(context)
    }
}
