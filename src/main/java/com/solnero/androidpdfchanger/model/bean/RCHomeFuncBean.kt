/*
 * Read-only pair of integers, icon and text, compared by value.
 */
package com.solnero.androidpdfchanger.model.bean

data class RCHomeFuncBean(
        val icon: Int, val text: Int
)
