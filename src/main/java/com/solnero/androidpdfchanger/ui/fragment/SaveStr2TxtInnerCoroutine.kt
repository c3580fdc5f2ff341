/*
 * Runs the innermost save step inside AppHelper.execute, keeping destPath and content reachable
 * through parent.
 */
package com.solnero.androidpdfchanger.ui.fragment

import com.solnero.androidpdfchanger.AppHelper

class SaveStr2TxtInnerCoroutine(val parent: SaveStr2TxtCoroutine) {

    suspend operator fun invoke() = AppHelper.execute {
        SaveStr2TxtInnermostCoroutine(this@SaveStr2TxtInnerCoroutine)() }
}
