package com.solnero.androidpdfchanger.utils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Runs [block], the work on a recognised page, off the main thread. */
suspend fun <T> runOcrBlock(block: suspend () -> T): T = withContext(Dispatchers.IO) { block() }
