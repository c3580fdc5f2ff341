/*
 * Pairs a CameraLightMode with two drawable icons and a label; isSelect is mutable and starts
 * false.
 */
package com.solnero.androidpdfchanger.model.bean

import androidx.annotation.DrawableRes
import com.obrodex.album.camerax.CameraLightMode

data class CaremaLightBean(
    val caremaLightMode: CameraLightMode,
    @DrawableRes val noSelectIcon: Int,
    @DrawableRes val selectIcon: Int,
    val text: String,
    var isSelect: Boolean = false
)
