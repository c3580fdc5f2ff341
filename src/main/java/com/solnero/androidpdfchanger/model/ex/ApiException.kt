/*
 * Turns a failed request into a user-facing message: a string resource named after the request URL
 * and code, or a generic error string when no such resource exists.
 */
package com.solnero.androidpdfchanger.model.ex

import com.solnero.androidpdfchanger.utils.ContextProvider
import com.solnero.androidpdfchanger.R
import com.obrodex.frame.exception.AppException

class ApiException(requestUrl: String, private val code :Int) : AppException(code) {
    /**
     * Slashes become underscores, so "/user/login" with code 401 looks up "_user_login_401".
     */
    private var key = requestUrl.replace("/","_") +"_" + code
    override val message: String
        get() {
            with(ContextProvider.getContext()) {
                val resId = resources.getIdentifier(key, "string", packageName)
                if (resId == 0) {
                    return resources.getString(R.string.better_error_serer)
                } else {
                    return resources.getString(resId)
                }
            }
        }
}
