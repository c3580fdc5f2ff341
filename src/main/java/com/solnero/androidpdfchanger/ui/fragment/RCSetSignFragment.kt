/*
 * Nests SetSignViewModel, which adds nothing to BaseSignViewModel and only passes the repository
 * to it.
 */
package com.solnero.androidpdfchanger.ui.fragment

import com.solnero.androidpdfchanger.model.local.LocalRepository
import com.solnero.androidpdfchanger.ui.viewmodel.BaseSignViewModel

class RCSetSignFragment {
    class SetSignViewModel(mLocalRepository: LocalRepository) :
        BaseSignViewModel(mLocalRepository) {

    }
}
