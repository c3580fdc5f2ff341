// Stand-in for the material server the PDF signing uses: "image-separate" cuts a signature out of a photo of it.
// The ink (pixels clearly darker than the paper around them) is kept in its own colour and everything else made
// transparent, and the result goes back as a base64 PNG, as the program's MaterialResp reads it. The request's
// signature (datasign: MD5 of its other query fields in order, with the program's salt) is checked first.
package appserver

import com.google.gson.Gson
import java.awt.image.BufferedImage
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.math.BigInteger
import java.security.MessageDigest
import java.util.Base64
import javax.imageio.ImageIO

object ReaderRoutes {
    private val gson = Gson()

    fun register() {
        AppServer.route("/api/v4/material/image-separate") { req ->
            if (!signed(req)) return@route json(20001, "bad sign")
            val img = try { ImageIO.read(ByteArrayInputStream(req.body)) } catch (e: Exception) { null }
                ?: return@route json(20011, "not an image")
            val out = ByteArrayOutputStream()
            ImageIO.write(separate(img), "png", out)
            json(10000, "ok", Base64.getEncoder().encodeToString(out.toByteArray()))
        }
    }

    private fun signed(req: AppServer.Request): Boolean {
        val sign = req.query["datasign"] ?: return false
        val rawQuery = req.query.keys.filter { it != "datasign" }.joinToString("&") { "$it=${req.query[it]}" }
        val md5 = BigInteger(1, MessageDigest.getInstance("MD5").digest((rawQuery + "YOUR_SIGN_SALT").toByteArray()))
            .toString(16).padStart(32, '0')
        return md5 == sign
    }

    /** The ink of [img] on a transparent ground: pixels darker than the paper's brightness by a clear margin. */
    private fun separate(img: BufferedImage): BufferedImage {
        val lum = IntArray(img.width * img.height) { val p = img.getRGB(it % img.width, it / img.width); ((p shr 16 and 255) * 3 + (p shr 8 and 255) * 6 + (p and 255)) / 10 }
        val paper = lum.sorted()[lum.size * 3 / 4]
        val out = BufferedImage(img.width, img.height, BufferedImage.TYPE_INT_ARGB)
        for (i in lum.indices) {
            if (lum[i] < paper - 60) out.setRGB(i % img.width, i / img.width, img.getRGB(i % img.width, i / img.width) or (0xFF shl 24))
        }
        return out
    }

    private fun json(code: Int, message: String, foreground: String = ""): AppServer.Response =
        AppServer.Response(gson.toJson(linkedMapOf("code" to code, "message" to message, "foreground" to foreground)))
}
