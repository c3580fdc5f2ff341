package com.solnero.androidpdfchanger.model.bean

/** One field of a ticket or ID scan: its [title] and the [content] read or typed for it. */
data class RCTicketInfo(var title: String, var content: String)
