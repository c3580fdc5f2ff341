package com.solnero.androidpdfchanger.image

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager

/**
 * 图片加载（Glide）
 */
object ImageLoader {

    @JvmStatic
    val instance: ImageLoader
        get() = this

    @JvmStatic
    fun with(context: Context): RequestManager = Glide.with(context)

    @JvmStatic
    fun with(activity: Activity): RequestManager = Glide.with(activity)

    @JvmStatic
    fun with(activity: FragmentActivity): RequestManager = Glide.with(activity)

    @JvmStatic
    fun with(fragment: Fragment): RequestManager = Glide.with(fragment)

    @JvmStatic
    fun with(view: View): RequestManager = Glide.with(view)

    /** Loads [source] (path, uri, file or resource) into [imageView], showing [placeholder] meanwhile and on failure. */
    @JvmStatic
    fun loadImage(imageView: ImageView, source: Any?, @DrawableRes placeholder: Int) {
        Glide.with(imageView).load(source).placeholder(placeholder).error(placeholder).into(imageView)
    }
}
