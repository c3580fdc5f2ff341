/*
 * Runs the given suspend block on the IO dispatcher and returns its result.
 */
package com.solnero.androidpdfchanger.model.local.impl

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun <T> LocalServiceImpl.io(func: suspend () -> T) = withContext(Dispatchers.IO) {
    func()
}
