package com.solnero.androidpdfchanger.ui.activity

import com.obrodex.frame.base.BaseActivity

/** Base of screens that show the program's own UI (MainActivity). */
abstract class BaseUIActivity : BaseActivity()
