/*
 * Read-only tutorial entry with a title-visibility flag and integer title, details and img values.
 */
package com.solnero.androidpdfchanger.model.bean

data class RCGraphicTutorialBean(
        val isShowTitle: Boolean,
        val title: Int,
        val details: Int,
        val img: Int
)
