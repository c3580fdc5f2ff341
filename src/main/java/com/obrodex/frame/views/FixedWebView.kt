/*
 * Declares a WebView subclass that adds no behaviour and exposes only the two inflation
 * constructors, which pass their arguments straight to WebView.
 */
package com.obrodex.frame.views

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView

class FixedWebView : WebView {
    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet)

    constructor(context: Context, attributeSet: AttributeSet?, defStyleAttr: Int) : super(context,
                                                                                          attributeSet,
                                                                                          defStyleAttr)
}
