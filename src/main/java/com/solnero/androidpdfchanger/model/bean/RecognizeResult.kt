package com.solnero.androidpdfchanger.model.bean

/** One answer of object recognition: the name and its score. */
data class RecognizeResult(var name: String = "", var score: Double = 0.0)
