// Stand-in for the obfuscated Glide (com.bumptech.glide) instance members called in this package: same-package extensions onto the served RequestManager / RequestBuilder.
package com.solnero.androidpdfchanger.pdfConverter.frag

import android.graphics.Bitmap
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager

/** asBitmap under the obfuscated name the callers use. */
internal fun RequestManager.焮縂(): RequestBuilder<Bitmap> = asBitmap()

/** dontAnimate under the obfuscated name the callers use. */
internal fun <T> RequestBuilder<T>.賍螠稺抬郺譈见覿蚞迻鸵沘(): RequestBuilder<T> = dontAnimate()

/** skipMemoryCache under the obfuscated name the callers use. */
internal fun <T> RequestBuilder<T>.劋粇匨紂擋啐稚埳(skip: Boolean): RequestBuilder<T> = skipMemoryCache(skip)
