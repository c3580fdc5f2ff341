// Stand-in for the obfuscated Glide (com.bumptech.glide) members called in this package: same-package extensions onto the served RequestManager / RequestBuilder,
// and the obfuscated DiskCacheStrategy constant (a Java static, which no extension can add).
package com.solnero.androidpdfchanger.pdfConverter.frag

import android.graphics.Bitmap
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.engine.DiskCacheStrategy

/** asBitmap under the obfuscated name the callers use. */
internal fun RequestManager.焮縂(): RequestBuilder<Bitmap> = asBitmap()

/** dontAnimate under the obfuscated name the callers use. */
internal fun <T> RequestBuilder<T>.賍螠稺抬郺譈见覿蚞迻鸵沘(): RequestBuilder<T> = dontAnimate()

/** skipMemoryCache under the obfuscated name the callers use. */
internal fun <T> RequestBuilder<T>.劋粇匨紂擋啐稚埳(skip: Boolean): RequestBuilder<T> = skipMemoryCache(skip)

/** The DiskCacheStrategy constants under the obfuscated names the callers use. */
internal object GlideObfuscatedStatics {
    /** NONE, as in the other packages' callers of this name: the page image is read afresh, with the memory cache skipped too. */
    @JvmField
    val 愖辳薡煜梠緒赢: DiskCacheStrategy = DiskCacheStrategy.NONE
}
