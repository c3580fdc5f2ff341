package com.solnero.androidpdfchanger.ui.fragment

import com.solnero.androidpdfchanger.ui.viewmodel.RecordViewModel
import app.base.core.data.repository.LocalRepository

/**
 * Adds nothing to RecordViewModel; it only gives this screen its own type.
 */
class PagesViewModel(localRepository: LocalRepository) : RecordViewModel(localRepository)
