/*
 * Declares a view model that takes a user repository and adds no members of its own.
 */
package com.solnero.androidpdfchanger.ui.viewmodel

import com.solnero.androidpdfchanger.model.repository.UserRepository2
import com.obrodex.frame.base.BaseViewModel

class MineViewModel(
    private val userRepository: UserRepository2,
) : BaseViewModel()
