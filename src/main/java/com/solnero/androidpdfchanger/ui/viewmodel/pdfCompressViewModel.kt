package com.solnero.androidpdfchanger.ui.viewmodel

import com.obrodex.frame.base.BaseViewModel

/** The compression of the PDF preview; the screen shows its loading state. */
class pdfCompressViewModel : BaseViewModel()
