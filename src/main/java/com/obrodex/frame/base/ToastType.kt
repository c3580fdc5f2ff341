package com.obrodex.frame.base

/** How BaseViewModel.call reports a failure: NONE stays silent, TOAST shows the error message. */
enum class ToastType {
    NONE,
    TOAST
}
