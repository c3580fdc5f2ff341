// Stand-in for the obfuscated Glide (com.bumptech.glide) calls made in this package: Glide.with (a Java static, which
// no extension can add) on a same-package object, and the RequestManager / RequestBuilder members as extensions
// onto the served classes, under the obfuscated names the callers use.
package com.solnero.androidpdfchanger.ui.dialog

import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager

internal object GlideObfuscatedStatics {
    /** Glide.with(context). */
    fun 铮欽茶浜湥(context: Context): RequestManager = Glide.with(context)
}

/** load(resource id) under the obfuscated name the callers use. */
internal fun RequestManager.捓膕(resourceId: Int): RequestBuilder<Drawable> = load(resourceId)

/** into(view) under the obfuscated name the callers use. */
internal fun <T> RequestBuilder<T>.搿鎉豣殌淗婫嫏阌愺侍(view: ImageView) = into(view)
