/*
 * Defines three constant toast modes; no behavior is attached to them.
 */
package com.solnero.androidpdfchanger.pdfConverter.module

enum class ToastType {
    NONE,
    ERROR,
    ALL
}
