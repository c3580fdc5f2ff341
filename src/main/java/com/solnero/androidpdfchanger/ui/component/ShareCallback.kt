/*
 * Notifies a caller when the share link for a file changes.
 */
package com.solnero.androidpdfchanger.ui.component

interface ShareCallback {

    fun onShareUrlChanged(shareUrl: String)
}
