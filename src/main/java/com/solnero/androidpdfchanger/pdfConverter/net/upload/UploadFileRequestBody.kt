package com.solnero.androidpdfchanger.pdfConverter.net.upload

import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okio.Buffer
import okio.BufferedSink
import okio.ForwardingSink
import okio.buffer
import java.io.File

/** A request body that reports to [listener] how many of its bytes are written, under [tag]. */
class UploadFileRequestBody(
    private val body: RequestBody,
    private val listener: ProgressListener?,
    private val tag: String?
) : RequestBody() {

    constructor(file: File, listener: ProgressListener?, tag: String?) :
        this(file.asRequestBody("application/octet-stream".toMediaTypeOrNull()), listener, tag)

    override fun contentType(): MediaType? = body.contentType()

    override fun contentLength(): Long = body.contentLength()

    override fun writeTo(sink: BufferedSink) {
        val total = contentLength()
        var written = 0L
        val counting = object : ForwardingSink(sink) {
            override fun write(source: Buffer, byteCount: Long) {
                super.write(source, byteCount)
                written += byteCount
                listener?.onDetailProgress(written, total, tag)
            }
        }.buffer()
        body.writeTo(counting)
        counting.flush()
    }
}
