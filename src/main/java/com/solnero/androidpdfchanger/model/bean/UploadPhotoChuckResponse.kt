/*
 * Holds an API response with an integer done value and a url, made parcelable through @Parcelize.
 */
package com.solnero.androidpdfchanger.model.bean

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class UploadPhotoChuckResponse(
    val done: Int,
    val url: String
):RCApiData(),Parcelable
