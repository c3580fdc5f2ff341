/*
 * Acts as a no-argument function returning a new PagesContentViewModel on each call.
 */
package com.solnero.androidpdfchanger.ui.fragment

object PagesContentVmFactory : () -> PagesContentViewModel {
    override fun invoke()= PagesContentViewModel()
}
