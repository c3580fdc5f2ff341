package com.obrodex.frame.base

import android.content.res.Resources
import android.view.View
import android.widget.TextView
import com.solnero.androidpdfchanger.R

/**
 * The title bar a screen asks for through getTitleConfig: a back button (icon and/or text), a title
 * (string resource or text) and an optional right button (icon and/or text). Resource ids of 0
 * mean none. Once the bar is shown, [titleView] updates it in place.
 */
class TitleConfig(
    val leftIcon: Int = 0,
    val leftText: String? = null,
    val titleRes: Int = 0,
    title: String? = null,
    val rightText: String? = null,
    val titleColor: Int? = null,
    var rightIcon: Int = 0,
    val backgroundColor: Int? = null
) {
    var titleView: TitleView? = null

    var title: String? = title
        set(value) {
            field = value
            titleView?.setTitle(value)
        }

    /** Changes the right button's icon. */
    fun setIcon(rightIcon: Int) {
        this.rightIcon = rightIcon
        titleView?.setRightIcon(rightIcon)
    }
}

/** Builds a [TitleConfig]; the arguments are those of TitleConfig in the same order. */
class TitleBuilder(
    private val leftIcon: Int = 0,
    private val leftText: String? = null,
    private val titleRes: Int = 0,
    private var title: String? = null,
    private val rightText: String? = null,
    private val titleColor: Int? = null,
    private val rightIcon: Int = 0,
    private val backgroundColor: Int? = null
) {
    fun setTitle(title: String?): TitleBuilder {
        this.title = title
        return this
    }

    fun build() = TitleConfig(leftIcon, leftText, titleRes, title, rightText, titleColor, rightIcon, backgroundColor)
}

/** The views of a shown title bar (layout base_title_bar). */
class TitleView(val root: View) {
    val backView: TextView = root.findViewById(R.id.btnBack)
    val titleText: TextView = root.findViewById(R.id.tv_title)
    val rightView: TextView = root.findViewById(R.id.tv_title_right)

    fun setTitle(title: String?) {
        titleText.text = title
    }

    fun setTitle(titleRes: Int) {
        if (titleRes != 0) titleText.setText(titleRes) else titleText.text = null
    }

    fun setRightIcon(icon: Int) {
        setIcon { rightView.setCompoundDrawablesWithIntrinsicBounds(0, 0, icon, 0) }
        if (icon != 0) rightView.visibility = View.VISIBLE
    }

    /** Shows [config] on the bar. */
    fun bind(config: TitleConfig) {
        backView.text = config.leftText
        setIcon { backView.setCompoundDrawablesWithIntrinsicBounds(config.leftIcon, 0, 0, 0) }
        if (config.title != null || config.titleRes == 0) setTitle(config.title) else setTitle(config.titleRes)
        config.titleColor?.let { titleText.setTextColor(it) }
        rightView.text = config.rightText
        setRightIcon(config.rightIcon)
        rightView.visibility = if (config.rightIcon != 0 || config.rightText != null) View.VISIBLE else View.INVISIBLE
        config.backgroundColor?.let { root.setBackgroundColor(it) }
        config.titleView = this
    }

    /** An icon id this build's resources lack leaves the button without its icon. */
    private fun setIcon(block: () -> Unit) {
        try {
            block()
        } catch (e: Resources.NotFoundException) {
        }
    }
}
