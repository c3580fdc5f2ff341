package com.solnero.androidpdfchanger.ui.activity

/** Base of screens that show the program's own UI (MainActivity). */
abstract class BaseUIActivity : BaseActivity()
