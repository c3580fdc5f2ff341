/*
 * Page orientation choice for a PDF, saved into parcels by constant name.
 */
package com.solnero.androidpdfchanger.model.bean

enum class RCPdfDirection {
    Horizontal,
    Vertical,
    Auto
}
