/*
 * Stores each file path it receives into the shared reference, so the reference's holder reads the
 * latest path.
 */
package com.solnero.androidpdfchanger.ui.dialog

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Ref

class RCUpdateNewFolderDialogFilePathSetter(
    private val oldFilePath: Ref.ObjectRef<String>
) : Function1<String, Unit> {
    override fun invoke(filePath: String) {
        oldFilePath.element = filePath
    }
}
