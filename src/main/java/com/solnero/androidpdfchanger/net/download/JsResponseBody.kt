package com.solnero.androidpdfchanger.net.download

import okhttp3.MediaType
import okhttp3.ResponseBody
import okio.Buffer
import okio.BufferedSource
import okio.ForwardingSource
import okio.buffer

/** A response body that tells [listener] its length, then the percentage read so far. */
class JsResponseBody(private val body: ResponseBody, private val listener: DownloadListener?) : ResponseBody() {

    private val source: BufferedSource by lazy {
        val total = body.contentLength()
        listener?.onStart(total)
        object : ForwardingSource(body.source()) {
            var read = 0L
            override fun read(sink: Buffer, byteCount: Long): Long {
                val n = super.read(sink, byteCount)
                if (n > 0) read += n
                if (total > 0) listener?.onProgress((read * 100 / total).toInt())
                return n
            }
        }.buffer()
    }

    override fun contentType(): MediaType? = body.contentType()

    override fun contentLength(): Long = body.contentLength()

    override fun source(): BufferedSource = source
}
