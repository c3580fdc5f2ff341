package com.solnero.androidpdfchanger.ui.dialog

import android.app.Dialog
import android.content.Context

/** The camera page's guide to cropping the photo. */
class CropPhotoDialog(context: Context) : Dialog(context)
