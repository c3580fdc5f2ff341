package com.solnero.androidpdfchanger.ui.vm

/** What a record list is for: showing records, managing them, or picking a copy/move target. */
enum class HandlerType {
    SHOW,
    MANAGER,
    COPY,
    HOME,
    SHOW_MORE
}
