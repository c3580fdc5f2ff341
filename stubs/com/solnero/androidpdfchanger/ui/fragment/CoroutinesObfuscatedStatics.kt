// Stand-in for the obfuscated kotlinx.coroutines member called in this package: the Dispatchers constant (a Java
// static, which no extension can add) under the obfuscated name the caller uses.
package com.solnero.androidpdfchanger.ui.fragment

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

internal object CoroutinesObfuscatedStatics {
    /** IO: the caller writes a file in it. */
    @JvmField
    val 愖辳薡煜梠緒赢: CoroutineDispatcher = Dispatchers.IO
}
