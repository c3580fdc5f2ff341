/*
 * Provides a CardView whose measured height always equals its width; both constructors simply
 * forward to CardView.
 */
package com.obrodex.frame.views

import android.content.Context
import android.util.AttributeSet
import androidx.cardview.widget.CardView

class SquareCardView : CardView {
    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet)

    constructor(context: Context, attributeSet: AttributeSet?, defStyleAttr: Int) : super(context,
                                                                                          attributeSet,
                                                                                          defStyleAttr)

    /**
     * For example, an exact 300px width spec is also used as the height spec, so the card measures
     * 300 by 300 whatever height the layout requests.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        //重写onMeasure
        // the width spec is used for both sides so the card stays square
        super.onMeasure(widthMeasureSpec, widthMeasureSpec)
    }
}
