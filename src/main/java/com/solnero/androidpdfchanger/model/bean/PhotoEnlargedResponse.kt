/*
 * Wraps a single image URL string in an RCApiData response type.
 */
package com.solnero.androidpdfchanger.model.bean

data class PhotoEnlargedResponse(
    val image_url: String,
) : RCApiData()
