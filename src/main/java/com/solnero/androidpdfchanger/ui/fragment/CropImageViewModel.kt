/*
 * View model for cropping that adds only a mutable LocalRepository reference to BaseViewModel.
 */
package com.solnero.androidpdfchanger.ui.fragment

import com.obrodex.frame.base.BaseViewModel
import com.solnero.androidpdfchanger.model.local.LocalRepository

class CropImageViewModel(var mLocalRepository: LocalRepository) :
    BaseViewModel()
