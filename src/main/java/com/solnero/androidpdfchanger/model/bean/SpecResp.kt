package com.solnero.androidpdfchanger.model.bean

/** The ID-photo specs the server offers. */
data class SpecResp(val data: List<SpecInfo> = listOf()) : RCApiData()
