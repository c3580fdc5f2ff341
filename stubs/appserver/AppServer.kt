// Stand-in for the program's own servers (conversion, OCR, translation, sign-in, pay): a small HTTP server on this
// machine, on the JDK's com.sun.net.httpserver. Each part of the program registers the endpoints its Retrofit
// interfaces call (see the *Routes objects beside this file); start() serves them on a free local port and points the
// program's base URL setting (system property "app.server.baseUrl", read by OcrServices) at it.
package appserver

import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.concurrent.Executors

object AppServer {
    class Part(val name: String, val fileName: String?, val contentType: String?, val bytes: ByteArray) {
        val text: String get() = String(bytes, Charsets.UTF_8)
    }

    class Request(val method: String, val path: String, val query: Map<String, String>,
                  val contentType: String, val body: ByteArray) {
        /** Fields of a form-encoded body, or the query when there is none. */
        val form: Map<String, String> by lazy {
            if (contentType.startsWith("application/x-www-form-urlencoded")) decode(String(body, Charsets.UTF_8)) else query
        }
        /** Parts of a multipart body by name. */
        val parts: Map<String, Part> by lazy { multipart(contentType, body).associateBy { it.name } }
        val text: String get() = String(body, Charsets.UTF_8)
        fun param(name: String): String? = query[name] ?: form[name] ?: parts[name]?.takeIf { it.fileName == null }?.text
    }

    class Response(val code: Int, val body: ByteArray, val contentType: String = "application/json; charset=utf-8") {
        constructor(json: String) : this(200, json.toByteArray(Charsets.UTF_8))
    }

    private val routes = LinkedHashMap<String, (Request) -> Response>()
    private var server: HttpServer? = null
    /** The parts' endpoint sets; each registers its routes when called. */
    private val parts: List<() -> Unit> = listOf(CloudRoutes::register, RecognitionRoutes::register, AccountRoutes::register, ReaderRoutes::register, CloudControlRoutes::register)

    /** Serves [handler] for every path that starts with [pathPrefix] (longest prefix wins). */
    fun route(pathPrefix: String, handler: (Request) -> Response) { routes[pathPrefix] = handler }

    @Synchronized
    fun start(): String {
        // Each Robolectric sandbox has its own copy of this object (and server), but the setting is the JVM's:
        // every start points it at this sandbox's server.
        server?.let { return baseUrl(it).also { url -> System.setProperty("app.server.baseUrl", url) } }
        parts.forEach { it() }
        val s = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        s.createContext("/") { ex ->
            val path = ex.requestURI.path
            val req = Request(ex.requestMethod, path, decode(ex.requestURI.rawQuery ?: ""),
                ex.requestHeaders.getFirst("Content-Type") ?: "", ex.requestBody.readBytes())
            val handler = routes.entries.filter { path.startsWith(it.key) }.maxByOrNull { it.key.length }?.value
            val res = try {
                handler?.invoke(req) ?: Response(404, "{\"code\":404,\"msg\":\"no such endpoint\"}".toByteArray())
            } catch (e: Exception) {
                Response(500, "{\"code\":500,\"msg\":\"${e.message?.replace("\"", "'")}\"}".toByteArray())
            }
            ex.responseHeaders.add("Content-Type", res.contentType)
            ex.sendResponseHeaders(res.code, if (res.body.isEmpty()) -1 else res.body.size.toLong())
            ex.responseBody.use { it.write(res.body) }
        }
        // one thread per exchange, so that a request a finished test left hanging blocks no other
        s.executor = Executors.newCachedThreadPool { r -> Thread(r, "app-server").apply { isDaemon = true } }
        s.start()
        server = s
        return baseUrl(s).also { System.setProperty("app.server.baseUrl", it) }
    }

    private fun baseUrl(s: HttpServer) = "http://127.0.0.1:${s.address.port}/"

    private fun decode(q: String): Map<String, String> = q.split('&').filter { it.isNotEmpty() }.associate {
        val i = it.indexOf('=')
        if (i < 0) URLDecoder.decode(it, "UTF-8") to ""
        else URLDecoder.decode(it.substring(0, i), "UTF-8") to URLDecoder.decode(it.substring(i + 1), "UTF-8")
    }

    private fun multipart(contentType: String, body: ByteArray): List<Part> {
        val boundary = Regex("boundary=\"?([^\";]+)").find(contentType)?.groupValues?.get(1) ?: return emptyList()
        val raw = String(body, Charsets.ISO_8859_1)
        return raw.split("--$boundary").drop(1).filter { !it.startsWith("--") }.mapNotNull { chunk ->
            val headEnd = chunk.indexOf("\r\n\r\n").takeIf { it >= 0 } ?: return@mapNotNull null
            val head = chunk.substring(0, headEnd)
            val data = chunk.substring(headEnd + 4).removeSuffix("\r\n")
            val name = Regex("(?<![a-z])name=\"([^\"]*)\"").find(head)?.groupValues?.get(1) ?: return@mapNotNull null
            val file = Regex("filename=\"([^\"]*)\"").find(head)?.groupValues?.get(1)
            val type = Regex("(?i)content-type:\\s*(\\S+)").find(head)?.groupValues?.get(1)
            Part(name, file, type, data.toByteArray(Charsets.ISO_8859_1))
        }
    }
}
