/*
 * Supplies the sign list by suspending on the view model's local repository loadAll call, with no
 * filtering applied here.
 */
package com.solnero.androidpdfchanger.ui.viewmodel

import com.solnero.androidpdfchanger.model.bean.RCSign

internal class GetSignsLoad(private val block: GetSignsBlock) : suspend () -> List<RCSign> {

    override suspend fun invoke(): List<RCSign> {
        return block.viewModel.mLocalRepository.loadAll()
    }
}
