// Stand-in for the program's recognition servers (OCR, translation, ID photo, photo repair and enlarge): the
// endpoints their Retrofit interfaces call. Image work is real, on the JVM's own imaging (javax.imageio, java.awt.image):
// ID-photo background removal and resize, old-photo repair (contrast stretch and sharpening), blurry-face repair (unsharp
// masking), colourising (a tint by each pixel's lightness, the lightness kept), enlarging.
// OCR reads the text with Tesseract (TesseractOcr: org.bytedeco:tesseract, Debian's tessdata) and answers its lines, their
// words and boxes. No engine is served for translation, so it is a plain stand-in whose answer is computed from the request:
// it swaps the words of a small word list and keeps the others.
package appserver

import com.google.gson.Gson
import com.google.gson.JsonObject
import java.awt.RenderingHints
import java.awt.image.BufferedImage
import java.awt.image.ConvolveOp
import java.awt.image.Kernel
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import javax.imageio.ImageIO

object RecognitionRoutes {
    private val gson = Gson()
    /** Result files served back under files/recog/{name}. */
    private val files = ConcurrentHashMap<String, ByteArray>()

    private val words = listOf(
        "hello" to "你好", "world" to "世界", "good" to "好", "morning" to "早上", "thanks" to "谢谢",
        "book" to "书", "photo" to "照片", "text" to "文本", "cat" to "猫", "dog" to "狗", "water" to "水",
        "tea" to "茶", "friend" to "朋友", "we" to "我们", "i" to "我", "you" to "你", "love" to "爱", "and" to "和"
    )

    fun register() {
        AppServer.route("/api/v4/quickfanyi") { req ->
            val p = gson.fromJson(req.text, JsonObject::class.java)
            val text = p.get("fanyicon")?.asString.orEmpty()
            if (text.isBlank()) json(20013, "no text") else
                json(10000, "ok", "txtcontent" to translate(text, p.get("fanyito")?.asString.orEmpty()))
        }
        AppServer.route("/api/v4/getutctime") { json(10000, "ok", "utctime" to System.currentTimeMillis() / 1000) }
        // The translation module's OCR (image as the raw body) and the program's quickOcr (image as the raw body).
        AppServer.route("/api/v4/quickocr") { req -> ocr(req.body, null) }
        AppServer.route("/quickOcr") { req -> if (req.query["ocr"] == "objectRecognition") objects(req.body) else ocr(req.body, req.query["langtype"]) }
        // Enlarging: the photo scaled up [scale] times (bicubic) and sharpened.
        AppServer.route("/enlargePhoto") { req ->
            val img = read(req.body) ?: return@route json(20011, "not an image")
            val scale = req.param("scale")?.toIntOrNull()?.takeIf { it in 1..8 } ?: return@route json(20019, "bad scale")
            val out = BufferedImage(img.width * scale, img.height * scale, BufferedImage.TYPE_INT_RGB)
            val g = out.createGraphics()
            g.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BICUBIC)
            g.drawImage(img, 0, 0, out.width, out.height, null)
            g.dispose()
            json(10000, "ok", "image_url" to save(sharpen(out), "jpg"))
        }
        // Old photo repair: contrast stretch and sharpening of the uploaded image.
        AppServer.route("/uploadOldPhoto") { req ->
            val img = read(req.body) ?: return@route json(20011, "not an image")
            val url = save(sharpen(stretch(img)), "jpg")
            json(10000, "ok", "task_id" to url.substringAfterLast('/'), "image_url" to url)
        }
        // Blurry-face repair: the photo's detail brought out by unsharp masking.
        AppServer.route("/uploadFuzzyFacePhoto") { req ->
            val img = read(req.body) ?: return@route json(20011, "not an image")
            val url = save(unsharp(copy(img, BufferedImage.TYPE_INT_RGB)), "jpg")
            json(10000, "ok", "task_id" to url.substringAfterLast('/'), "image_url" to url)
        }
        // Colourising: each pixel takes the colour of its lightness on a shadow-skin-highlight ramp, its lightness kept.
        AppServer.route("/uploadBWPhoto") { req ->
            val img = read(req.body) ?: return@route json(20011, "not an image")
            val url = save(colourise(img), "jpg")
            json(10000, "ok", "task_id" to url.substringAfterLast('/'), "image_url" to url)
        }
        // ID photo: the person cut out of a plain background (transparent PNG), at the spec's size when one is given.
        AppServer.route("/uploadMask") { req -> mask(req, req.param("photo_spec")) }
        AppServer.route("/uploadCustomMask") { req -> mask(req, null) }
        AppServer.route("/getSpec") { req ->
            val spec = req.param("spec")?.toIntOrNull()
            val list = specs.filter { spec == null || it["spec"] == spec }
            json(10000, "ok", "data" to list)
        }
        // Counting models: the list, and each model's file (the on-device runner is the stand-in, the file names the model).
        AppServer.route("/imagecount/models") {
            val base = System.getProperty("app.server.baseUrl").orEmpty().trimEnd('/')
            json(10000, "ok", "data" to countModels.map {
                mapOf("name" to it, "url" to "", "model_url" to "$base/imagecount/model/$it.pt", "default" to (it == countModels[0]))
            })
        }
        AppServer.route("/imagecount/model/") { req ->
            val name = req.path.substringAfterLast('/').removeSuffix(".pt")
            if (name !in countModels) AppServer.Response(404, ByteArray(0))
            else AppServer.Response(200, "counting model $name".toByteArray(), "application/octet-stream")
        }
        AppServer.route("/files/recog/") { req ->
            val bytes = files[req.path.substringAfterLast('/')] ?: return@route AppServer.Response(404, ByteArray(0))
            AppServer.Response(200, bytes, if (req.path.endsWith(".png")) "image/png" else "image/jpeg")
        }
    }

    private val countModels = listOf("SteelTube", "SquareTube", "OvalTube", "Rebar", "RoundBuckle", "Frog",
        "QuickReleaseFrame", "ConstructionSiteCommon", "CommonLife")

    /** The specs the server knows: id, tab, name, size in pixels at 300 dpi and in mm, background colours. */
    private val specs = listOf(
        spec(1, 2, "一寸", 295, 413, 25, 35), spec(2, 2, "二寸", 413, 579, 35, 49),
        spec(40, 3, "英语四六级", 144, 192, 33, 48), spec(51, 4, "公务员考试", 295, 413, 25, 35),
        spec(61, 5, "简历照", 295, 413, 25, 35)
    )

    private fun spec(id: Int, tab: Int, name: String, w: Int, h: Int, wmm: Int, hmm: Int) = mapOf(
        "spec" to id, "tab" to tab, "name" to name, "width" to w, "height" to h, "width_mm" to wmm, "height_mm" to hmm,
        "dpi" to 300, "tips" to "", "colors" to listOf("white", "blue", "red"), "hex_colors" to listOf("#FFFFFF", "#3C90E8", "#F00001")
    )

    private fun json(code: Int, message: String, vararg fields: Pair<String, Any?>): AppServer.Response =
        AppServer.Response(gson.toJson(linkedMapOf<String, Any?>("code" to code, "message" to message, "msg" to message) + fields))

    private fun read(bytes: ByteArray): BufferedImage? = try {
        ImageIO.read(ByteArrayInputStream(bytes))
    } catch (e: Exception) {
        null
    }

    private fun save(img: BufferedImage, type: String): String {
        val out = ByteArrayOutputStream()
        val rgb = if (type == "jpg" && img.colorModel.hasAlpha()) copy(img, BufferedImage.TYPE_INT_RGB) else img
        ImageIO.write(rgb, type, out)
        val name = UUID.randomUUID().toString() + "." + type
        files[name] = out.toByteArray()
        return System.getProperty("app.server.baseUrl").orEmpty().trimEnd('/') + "/files/recog/" + name
    }

    private fun copy(img: BufferedImage, type: Int) = BufferedImage(img.width, img.height, type).also {
        val g = it.createGraphics(); g.drawImage(img, 0, 0, null); g.dispose()
    }

    /** Words swapped through the word list (either way, by the target language); others kept. */
    internal fun translate(text: String, to: String): String {
        val toChinese = to.startsWith("zh")
        var out = text
        for ((en, zh) in words.sortedByDescending { it.first.length }) {
            out = if (toChinese) out.replace(Regex("(?i)\\b$en\\b"), zh) else out.replace(zh, "$en ")
        }
        return out.replace(Regex(" +"), " ").trim()
    }

    /** The engine (TesseractOcr), loaded by the JVM's class loader: its native libraries then load once, outside the sandboxes. */
    private val engine by lazy {
        Class.forName("appserver.TesseractOcr", true, ClassLoader.getSystemClassLoader())
            .getMethod("lines", BufferedImage::class.java, String::class.java)
    }

    /** The text lines Tesseract reads on the image, each with its words and box; [langtype] is the program's language code. */
    private fun ocr(bytes: ByteArray, langtype: String?): AppServer.Response {
        val img = read(bytes) ?: return json(20011, "not an image")
        val lang = when (langtype) { "CHN" -> "chi_sim"; null, "CHN_ENG" -> "chi_sim+eng"; else -> "eng" }
        @Suppress("UNCHECKED_CAST")
        val lines = engine.invoke(null, img, lang) as List<Map<String, Any>>
        if (lines.isEmpty()) return json(20013, "no text on the image")
        return json(10000, "ok", "txtcontent" to lines.joinToString("\n") { it["words"] as String }, "wordpostion" to lines,
            "width" to img.width, "height" to img.height)
    }

    /**
     * Object recognition stand-in: names the image by its main colour family (the share of pixels in it is the
     * score), computed from the pixels; no recogniser is served.
     */
    private fun objects(bytes: ByteArray): AppServer.Response {
        val img = read(bytes) ?: return json(20011, "not an image")
        val counts = linkedMapOf("green plant" to 0, "red fruit" to 0, "yellow flower" to 0, "blue sky" to 0, "brown animal" to 0)
        var total = 0
        for (y in 0 until img.height step 2) for (x in 0 until img.width step 2) {
            val c = img.getRGB(x, y)
            val hsb = java.awt.Color.RGBtoHSB(c shr 16 and 255, c shr 8 and 255, c and 255, null)
            total++
            if (hsb[1] < 0.25f || hsb[2] < 0.15f) continue
            val h = hsb[0] * 360
            val key = when {
                h < 20 || h >= 330 -> "red fruit"
                h < 45 -> "brown animal"
                h < 70 -> "yellow flower"
                h < 170 -> "green plant"
                else -> "blue sky"
            }
            counts[key] = counts[key]!! + 1
        }
        val found = counts.filter { it.value > 0 }.entries.sortedByDescending { it.value }
            .map { mapOf("name" to it.key, "score" to Math.round(it.value * 1000.0 / total) / 1000.0) }
        if (found.isEmpty()) return json(20013, "nothing recognised")
        return json(10000, "ok", "data" to found)
    }

    /**
     * Speech stand-in (no recogniser is served): reads the audio (WAV/AIFF through javax.sound) and reports its voiced
     * stretches (20 ms frames louder than a tenth of the loudest), one line each with start, end and loudness.
     */
    fun speechToText(bytes: ByteArray): String {
        val stream = javax.sound.sampled.AudioSystem.getAudioInputStream(ByteArrayInputStream(bytes))
        val fmt = stream.format
        require(fmt.sampleSizeInBits == 16) { "16-bit audio expected" }
        val data = stream.readBytes()
        val frameBytes = fmt.frameSize
        val samples = data.size / frameBytes
        val win = maxOf(1, (fmt.frameRate / 50).toInt())
        val rms = (0 until samples / win).map { w ->
            var sum = 0.0
            for (i in w * win until (w + 1) * win) {
                val o = i * frameBytes
                val v = if (fmt.isBigEndian) (data[o].toInt() shl 8) or (data[o + 1].toInt() and 255)
                else (data[o + 1].toInt() shl 8) or (data[o].toInt() and 255)
                sum += v.toDouble() * v
            }
            Math.sqrt(sum / win)
        }
        val limit = (rms.maxOrNull() ?: 0.0) / 10
        val spans = runs(rms.size) { rms[it] > limit && limit > 0 }
        val sec = win / fmt.frameRate
        return spans.mapIndexed { i, (a, b) ->
            String.format(java.util.Locale.ROOT, "[%.2fs-%.2fs] voice %d (level %d)", a * sec, (b + 1) * sec, i + 1,
                Math.round(rms.subList(a, b + 1).average()))
        }.joinToString("\n")
    }

    /** Runs of consecutive indices where [on] holds, as first..last pairs. */
    private fun runs(n: Int, on: (Int) -> Boolean): List<Pair<Int, Int>> {
        val out = ArrayList<Pair<Int, Int>>()
        var start = -1
        for (i in 0..n) {
            val v = i < n && on(i)
            if (v && start < 0) start = i
            if (!v && start >= 0) { out.add(start to i - 1); start = -1 }
        }
        return out
    }

    /** Stretches each channel's range to 0..255 (faded photos regain contrast). */
    private fun stretch(img: BufferedImage): BufferedImage {
        val out = BufferedImage(img.width, img.height, BufferedImage.TYPE_INT_RGB)
        val lo = IntArray(3) { 255 }; val hi = IntArray(3)
        for (y in 0 until img.height) for (x in 0 until img.width) {
            val c = img.getRGB(x, y)
            for (k in 0..2) { val v = c shr (16 - 8 * k) and 255; lo[k] = minOf(lo[k], v); hi[k] = maxOf(hi[k], v) }
        }
        for (y in 0 until img.height) for (x in 0 until img.width) {
            val c = img.getRGB(x, y)
            var rgb = 0
            for (k in 0..2) {
                val v = c shr (16 - 8 * k) and 255
                val s = if (hi[k] > lo[k]) (v - lo[k]) * 255 / (hi[k] - lo[k]) else v
                rgb = rgb or (s shl (16 - 8 * k))
            }
            out.setRGB(x, y, rgb)
        }
        return out
    }

    private fun sharpen(img: BufferedImage): BufferedImage =
        ConvolveOp(Kernel(3, 3, floatArrayOf(0f, -1f, 0f, -1f, 5f, -1f, 0f, -1f, 0f)), ConvolveOp.EDGE_NO_OP, null)
            .filter(img, null)

    /** out = in + 2 (in - blur): a Gaussian blur's difference added back twice, edges and faces' features sharpened. */
    private fun unsharp(img: BufferedImage): BufferedImage {
        val g = floatArrayOf(1f, 4f, 6f, 4f, 1f)
        val blur = ConvolveOp(Kernel(5, 5, FloatArray(25) { g[it / 5] * g[it % 5] / 256f }), ConvolveOp.EDGE_NO_OP, null).filter(img, null)
        val out = BufferedImage(img.width, img.height, BufferedImage.TYPE_INT_RGB)
        for (y in 0 until img.height) for (x in 0 until img.width) {
            val c = img.getRGB(x, y); val b = blur.getRGB(x, y)
            var rgb = 0
            for (s in intArrayOf(16, 8, 0)) {
                val v = c shr s and 255
                rgb = rgb or ((v + 2 * (v - (b shr s and 255))).coerceIn(0, 255) shl s)
            }
            out.setRGB(x, y, rgb)
        }
        return out
    }

    private fun luma(rgb: Int) = ((rgb shr 16 and 255) * 299 + (rgb shr 8 and 255) * 587 + (rgb and 255) * 114) / 1000

    /** Shadows bluish, mid-tones skin-coloured, highlights warm: the ramp's colour moved to the pixel's own lightness. */
    private fun colourise(img: BufferedImage): BufferedImage {
        val ramp = listOf(0 to intArrayOf(20, 28, 60), 128 to intArrayOf(200, 150, 120), 255 to intArrayOf(255, 245, 225))
        val out = BufferedImage(img.width, img.height, BufferedImage.TYPE_INT_RGB)
        for (y in 0 until img.height) for (x in 0 until img.width) {
            val l = luma(img.getRGB(x, y))
            val (a, b) = if (l < 128) ramp[0] to ramp[1] else ramp[1] to ramp[2]
            val t = (l - a.first).toFloat() / (b.first - a.first)
            val c = IntArray(3) { (a.second[it] + (b.second[it] - a.second[it]) * t).toInt() }
            val shift = l - luma(c[0] shl 16 or (c[1] shl 8) or c[2])
            out.setRGB(x, y, c.fold(0) { rgb, v -> rgb shl 8 or (v + shift).coerceIn(0, 255) })
        }
        return out
    }

    /**
     * The background is what joins the border and is close to the corners' colour; it becomes transparent.
     * With a spec, the cut-out is scaled and centred to the spec's pixel size.
     */
    private fun mask(req: AppServer.Request, spec: String?): AppServer.Response {
        val part = req.parts["photo_image"] ?: return json(20018, "no photo")
        val img = read(part.bytes) ?: return json(20011, "not an image")
        val w = img.width; val h = img.height
        val corners = listOf(img.getRGB(0, 0), img.getRGB(w - 1, 0), img.getRGB(0, h - 1), img.getRGB(w - 1, h - 1))
        fun near(c: Int) = corners.any { b ->
            Math.abs((c shr 16 and 255) - (b shr 16 and 255)) + Math.abs((c shr 8 and 255) - (b shr 8 and 255)) +
                Math.abs((c and 255) - (b and 255)) < 60
        }
        val bg = BooleanArray(w * h)
        val stack = ArrayDeque<Int>()
        for (x in 0 until w) { stack.add(x); stack.add((h - 1) * w + x) }
        for (y in 0 until h) { stack.add(y * w); stack.add(y * w + w - 1) }
        while (stack.isNotEmpty()) {
            val i = stack.removeLast()
            if (bg[i] || !near(img.getRGB(i % w, i / w))) continue
            bg[i] = true
            val x = i % w; val y = i / w
            if (x > 0) stack.add(i - 1); if (x < w - 1) stack.add(i + 1)
            if (y > 0) stack.add(i - w); if (y < h - 1) stack.add(i + w)
        }
        var cut = BufferedImage(w, h, BufferedImage.TYPE_INT_ARGB)
        for (i in bg.indices) cut.setRGB(i % w, i / w, if (bg[i]) 0 else img.getRGB(i % w, i / w) or (0xff shl 24))
        val size = specs.firstOrNull { it["spec"].toString() == spec }
        val tw = (size?.get("width") as Int?) ?: req.param("photo_width")?.toIntOrNull()
        val th = (size?.get("height") as Int?) ?: req.param("photo_height")?.toIntOrNull()
        if (tw != null && th != null && tw > 0 && th > 0) {
            val scaled = BufferedImage(tw, th, BufferedImage.TYPE_INT_ARGB)
            val g = scaled.createGraphics()
            g.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BILINEAR)
            val s = maxOf(tw.toDouble() / w, th.toDouble() / h)
            val dw = (w * s).toInt(); val dh = (h * s).toInt()
            g.drawImage(cut, (tw - dw) / 2, (th - dh) / 2, dw, dh, null)
            g.dispose()
            cut = scaled
        }
        return json(10000, "ok", "photo_image" to save(cut, "png"))
    }
}
