/*
 * Wraps a list of RecognizeResult entries as an RCApiData payload.
 */
package com.solnero.androidpdfchanger.model.bean

data class RecognizeResponse(
    val data:List<RecognizeResult>
):RCApiData()
