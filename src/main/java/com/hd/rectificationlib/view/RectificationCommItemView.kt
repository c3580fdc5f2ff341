/*
 * A list-style row built from XML that inflates its own layout into itself and fills the title,
 * icon, right-side text, arrow drawable and divider visibility from the RectificationCommItemView
 * styleable attributes. Afterwards the right-side text can be read back or replaced, with long
 * values shortened. Only the constructor taking attributes inflates and looks up the child views;
 * the single-argument one leaves item_right and title_text null.
 */
package com.hd.rectificationlib.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.hd.rectificationlib.R

class RectificationCommItemView : ConstraintLayout {
    private var item_right: AppCompatTextView? = null
    var title_text: TextView? = null
        private set


    constructor(context: Context) : super(context) {}

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {

        // Passing this as the root attaches the inflated children directly to this
        // ConstraintLayout.
        inflate(context,R.layout.rectification_comm_item_view,this)
        val view: View = this
        val item_image = view.findViewById<View>(R.id.item_image) as ImageView
        val img_nav = view.findViewById<View>(R.id.img_nav) as ImageView
        title_text = view.findViewById<View>(R.id.item_title) as TextView
        item_right = view.findViewById<View>(R.id.item_right) as AppCompatTextView
        val cut_off_rule = view.findViewById<View>(R.id.cut_off_rule)
        val array = context.obtainStyledAttributes(attrs, R.styleable.RectificationCommItemView)
        val title = array.getString(R.styleable.RectificationCommItemView_title_text)
        item_right!!.text = array.getString(R.styleable.RectificationCommItemView_right_text)
        val right_icon = array.getDrawable(R.styleable.RectificationCommItemView_right_icon)
        val icon: Drawable? = array.getDrawable(R.styleable.RectificationCommItemView_icon)
        // show_rule defaults to false, so the divider stays hidden unless the attribute sets it.
        val showRule = array.getBoolean(R.styleable.RectificationCommItemView_show_rule,false);
        if (showRule) cut_off_rule.visibility = View.VISIBLE else cut_off_rule.visibility = View.GONE
        // A right_icon attribute is set as the background and replaces the default arrow resource.
        if (null != right_icon)
            img_nav.background = right_icon
        else
            img_nav.setBackgroundResource(R.mipmap.rectification_icon_youj)
        item_image.setImageDrawable(icon)
        title_text!!.text = title
        // All attribute reads happen before the TypedArray is recycled.
        array.recycle()
    }

    fun itemRight(): String {
        return  item_right!!.text.toString()
    }

    // Text longer than 10 characters is cut and ends with an ellipsis
    fun setItem_right(text: String = "") {
        // A 12-character string keeps its first 10 characters plus "……", giving 12 characters in
        // total; a 10-character string is shown unchanged.
        if (text.length > 10) {
            var sub = text.substring(0, 10)
            sub += "……"
            item_right!!.text = sub
        } else {
            item_right!!.text = text
        }
    }


}
