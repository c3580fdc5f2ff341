package com.solnero.androidpdfchanger.model.bean

/** An app the tools tab recommends: its view id, package, icon, name and the name its click is reported under. */
data class RecommendAppBean(
    val id: Int,
    val packageName: String,
    val icon: Int,
    val name: Int,
    val reportName: String
)
