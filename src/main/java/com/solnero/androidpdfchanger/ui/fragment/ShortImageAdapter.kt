package com.solnero.androidpdfchanger.ui.fragment

/** The images a result page previews in its short list. */
class ShortImageAdapter
