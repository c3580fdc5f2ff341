package com.solnero.androidpdfchanger.ui.viewmodel

import com.solnero.androidpdfchanger.model.bean.RCSign
import kotlinx.coroutines.CoroutineScope

/**
 * Used as a coroutine block; it passes itself into deleteSignAction, keeping model and sign
 * reachable there.
 */
internal class DeleteSignBlock(
    val model: BaseSignViewModel,
    val sign: RCSign
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Only the action block is passed; the other call options keep their defaults.
        model.call(block = deleteSignAction(this))
    }
}
