package com.solnero.androidpdfchanger.ui.fragment

/**
 * Forwards OCR progress to the view model's progress value.
 **/
class QuickTransformProgressCallback constructor(val step: QuickTransformStep) : Function1<Int, Unit> {
    override fun invoke(progress: Int) {
        // Safe to call from worker threads; rapid updates may merge, so observers see only the
        // latest value.
        step.outer.outer.mutableProgress.postValue(progress)
    }
}
