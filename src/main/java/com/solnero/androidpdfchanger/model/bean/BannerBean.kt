/*
 * Holds an Int image id and two text lines for one banner.
 */
package com.solnero.androidpdfchanger.model.bean

data class BannerBean(val imageRes: Int, val title: String, val subtitle: String)
