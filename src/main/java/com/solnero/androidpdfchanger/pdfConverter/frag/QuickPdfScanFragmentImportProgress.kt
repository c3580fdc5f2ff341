/*
 * Forwards each import percentage to the fragment's progress popup, and at exactly 100 shows a
 * success toast and finishes the activity 60 ms later.
 */
package com.solnero.androidpdfchanger.pdfConverter.frag

import android.os.Handler
import android.os.Looper
import com.solnero.androidpdfchanger.R
import com.solnero.androidpdfchanger.AppHelper
import kotlin.jvm.internal.Lambda

//导入变化
class QuickPdfScanFragmentImportProgress(
    val fragment: QuickPdfScanFragment,
) : Lambda<Unit>(1),
    Function1<Int, Unit> {
    override fun invoke(it: Int) {
        fragment.mImportPdfProgressPop.setProgress(it)
        if (it == 100) {
            AppHelper.showToast(fragment.getString(R.string.str_conversion_success))//导入成功
            // Looper.myLooper() must be non-null here, so this callback has to run on a Looper
            // thread.
            Handler(Looper.myLooper()!!).postDelayed(
                QuickPdfScanFragmentImportDoneFinish(
                    this
                ), 60
            )

        }
    }
}
