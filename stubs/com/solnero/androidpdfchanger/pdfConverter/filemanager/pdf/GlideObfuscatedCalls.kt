// Stand-in for the obfuscated Glide (com.bumptech.glide) instance members called in this package: same-package extensions onto the served RequestBuilder.
package com.solnero.androidpdfchanger.pdfConverter.filemanager.pdf

import com.bumptech.glide.RequestBuilder

/** skipMemoryCache under the obfuscated name the callers use. */
internal fun <T> RequestBuilder<T>.劋粇匨紂擋啐稚埳(skip: Boolean): RequestBuilder<T> = skipMemoryCache(skip)
