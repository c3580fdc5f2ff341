package com.solnero.androidpdfchanger.ui.viewmodel

import app.core.common.data.repository.UserRepository
import com.obrodex.frame.base.BaseViewModel

class MineViewModel(
    private val userRepository: UserRepository,
) : BaseViewModel()
