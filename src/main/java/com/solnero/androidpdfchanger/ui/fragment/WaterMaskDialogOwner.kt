package com.solnero.androidpdfchanger.ui.fragment

/** The ticket result screen whose watermark setting dialog [WaterMaskDialogHandler] answers. */
class WaterMaskDialogOwner(val owner: RCTicket540Fragment)
