package com.solnero.wifilibrary.util

import android.content.Context
import android.net.Uri
import com.solnero.wifilibrary.DBManger
import org.json.JSONArray
import org.json.JSONObject
import java.io.BufferedInputStream
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.net.ServerSocket
import java.net.Socket
import kotlin.concurrent.thread

/**
 * The Wi-Fi transfer's HTTP service on [port]: `?action=getFileList` lists the files of [DBManger] as JSON,
 * `?action=getFile&path=...` sends one of them, a POST `?action=uploadFile&name=...` stores its body in the app's files.
 */
class HttpServiceUtil(private val port: Int, context: Context) {
    private val context = context.applicationContext
    @Volatile
    private var server: ServerSocket? = null

    @Throws(IOException::class)
    fun start() {
        if (server != null) return
        val socket = ServerSocket(port)
        server = socket
        thread(name = "wifi-http", isDaemon = true) {
            while (!socket.isClosed) {
                val client = try { socket.accept() } catch (e: IOException) { break }
                thread(isDaemon = true) {
                    try { client.use { serve(it) } } catch (e: IOException) { }
                }
            }
        }
    }

    fun stop() {
        try { server?.close() } catch (e: IOException) { }
        server = null
    }

    private fun serve(client: Socket) {
        val input = BufferedInputStream(client.getInputStream())
        val out = client.getOutputStream()
        val request = readLine(input) ?: return
        var length = 0L
        while (true) {
            val header = readLine(input) ?: return
            if (header.isEmpty()) break
            if (header.startsWith("Content-Length:", true)) length = header.substringAfter(':').trim().toLongOrNull() ?: 0L
        }
        val parts = request.split(" ")
        val uri = Uri.parse(if (parts.size > 1) parts[1] else "/")
        val files = DBManger.getInstance(context).getFiles()
        when (uri.getQueryParameter("action")) {
            HttpRequestUtil.REQUEST_ACTION_GET_FILE_LIST -> {
                val array = JSONArray()
                files.forEach {
                    array.put(JSONObject().put("id", it.id).put("fileName", it.fileName).put("filePath", it.filePath)
                        .put("size", it.size).put("time", it.time))
                }
                respond(out, "200 OK", "application/json", array.toString().toByteArray())
            }
            HttpRequestUtil.REQUEST_ACTION_GET_FILE -> {
                val path = uri.getQueryParameter("path")
                val file = files.firstOrNull { it.filePath == path }?.let { File(it.filePath!!) }
                if (file == null || !file.isFile) {
                    respond(out, "404 Not Found", "text/plain", "not found".toByteArray())
                } else {
                    out.write(("HTTP/1.1 200 OK\r\nContent-Type: application/octet-stream\r\nContent-Length: ${file.length()}\r\n" +
                        "Content-Disposition: attachment; filename=\"${file.name}\"\r\nConnection: close\r\n\r\n").toByteArray())
                    file.inputStream().use { it.copyTo(out) }
                    out.flush()
                }
            }
            HttpRequestUtil.REQUEST_ACTION_UPLOAD_FILE -> {
                val name = uri.getQueryParameter("name")?.let { File(it).name }
                if (name.isNullOrEmpty()) {
                    respond(out, "400 Bad Request", "text/plain", "no name".toByteArray())
                } else {
                    val target = File(context.getExternalFilesDir(null) ?: context.filesDir, name)
                    target.outputStream().use { copy(input, it, length) }
                    respond(out, "200 OK", "application/json", JSONObject().put("filePath", target.absolutePath).toString().toByteArray())
                }
            }
            else -> respond(out, "400 Bad Request", "text/plain", "unknown action".toByteArray())
        }
    }

    private fun copy(input: InputStream, output: OutputStream, length: Long) {
        val buffer = ByteArray(8192)
        var left = length
        while (left > 0) {
            val n = input.read(buffer, 0, minOf(buffer.size.toLong(), left).toInt())
            if (n < 0) break
            output.write(buffer, 0, n)
            left -= n
        }
    }

    private fun respond(out: OutputStream, status: String, type: String, body: ByteArray) {
        out.write("HTTP/1.1 $status\r\nContent-Type: $type; charset=utf-8\r\nContent-Length: ${body.size}\r\nConnection: close\r\n\r\n".toByteArray())
        out.write(body)
        out.flush()
    }

    private fun readLine(input: InputStream): String? {
        val sb = StringBuilder()
        while (true) {
            val c = input.read()
            if (c < 0) return if (sb.isEmpty()) null else sb.toString()
            if (c == '\n'.code) return sb.toString().trimEnd('\r')
            sb.append(c.toChar())
        }
    }
}
