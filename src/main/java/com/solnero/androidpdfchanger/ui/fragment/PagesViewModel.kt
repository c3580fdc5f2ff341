/*
 * Adds no members to RecordViewModel; localRepository is not declared with val, so it is only
 * handed on and not kept here.
 */
package com.solnero.androidpdfchanger.ui.fragment

import com.solnero.androidpdfchanger.ui.viewmodel.RecordViewModel
import com.solnero.androidpdfchanger.model.local.LocalRepository

class PagesViewModel(localRepository: LocalRepository) : RecordViewModel(localRepository)
