package com.obrodex.frame.base

import androidx.appcompat.app.AppCompatActivity

/** Base of the program's activities; the fragments' mActivity. */
open class BetterBaseActivity : AppCompatActivity()
