package com.solnero.androidpdfchanger.ui.fragment

import app.feature.ticket.editor.viewmodel.PagesContentViewModel

/**
 * Each call builds a new PagesContentViewModel; nothing is cached here.
 */
object PagesContentVmFactory : () -> PagesContentViewModel {
    override fun invoke()= PagesContentViewModel()
}
