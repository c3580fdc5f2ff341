/*
 * Creates a fresh FileLabelVm on each invocation, with no caching.
 */
package com.solnero.androidpdfchanger.ui.fragment.home

object FileLabelVmProvider : () -> FileLabelVm {

    override fun invoke(): FileLabelVm = FileLabelVm()
}
