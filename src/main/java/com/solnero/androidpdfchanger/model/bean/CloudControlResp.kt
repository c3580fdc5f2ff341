/*
 * Immutable data holder for two string lists, an int list, three ints and a boolean, with equality
 * covering every field.
 */
package com.solnero.androidpdfchanger.model.bean

data class CloudControlResp(
    val channels: List<String>,
    val versions: List<String>,
    val free_times: Int,
    val is_open: Boolean,
    val cloud_version: Int,
    val AppLatestVersion: Int,
    val preferential_activities: List<Int>,
)
