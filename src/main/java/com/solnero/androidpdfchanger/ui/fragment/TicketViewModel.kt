/*
 * A RecordViewModel that also exposes the LocalRepository it was built with as a public repository
 * property.
 */
package com.solnero.androidpdfchanger.ui.fragment

import com.solnero.androidpdfchanger.model.local.LocalRepository
import com.solnero.androidpdfchanger.ui.viewmodel.RecordViewModel

class TicketViewModel(localRepository: LocalRepository) : RecordViewModel(
    localRepository,
) {
    val repository = localRepository
}
