package com.solnero.androidpdfchanger.ui.viewmodel

import kotlinx.coroutines.CoroutineScope

/** Loads the saved signatures and publishes those whose file is still there. */
internal class GetSignsBlock(val viewModel: BaseSignViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.call(block = GetSignsLoad(this)).onSuccess(GetSignsFilter(this)::invoke)
    }
}
