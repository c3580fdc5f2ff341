// Stand-in for the obfuscated Glide (com.bumptech.glide) members called in this package: a same-package extension
// onto the served RequestBuilder, and the obfuscated DiskCacheStrategy constant (a Java static, which no extension can add).
package com.obrodex.album.camerax

import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.engine.DiskCacheStrategy

/** skipMemoryCache under the obfuscated name the callers use. */
internal fun <T> RequestBuilder<T>.劋粇匨紂擋啐稚埳(skip: Boolean): RequestBuilder<T> = skipMemoryCache(skip)

/** The DiskCacheStrategy constants under the obfuscated names the callers use. */
internal object GlideObfuscatedStatics {
    /** NONE: the caller reloads a file it has just written, with the memory cache skipped too. */
    @JvmField
    val 愖辳薡煜梠緒赢: DiskCacheStrategy = DiskCacheStrategy.NONE
}
