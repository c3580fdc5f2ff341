// The OCR engine of the recognition server stand-in (RecognitionRoutes): Tesseract 5 through JavaCPP's
// org.bytedeco:tesseract, with Debian's tessdata (/usr/share/tesseract-ocr/*/tessdata). RecognitionRoutes loads this
// class through the JVM's own class loader, outside Robolectric's sandboxes, so that the native libraries are loaded
// once for the whole JVM (a native library can belong to one class loader only, and each sandbox is one).
package appserver;

import org.bytedeco.javacpp.BytePointer;
import org.bytedeco.tesseract.ResultIterator;
import org.bytedeco.tesseract.TessBaseAPI;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static org.bytedeco.tesseract.global.tesseract.RIL_TEXTLINE;

public final class TesseractOcr {
    private TesseractOcr() {
    }

    /** The first tessdata folder of the installed Tesseract versions. */
    static String tessdata() {
        File[] versions = new File("/usr/share/tesseract-ocr").listFiles();
        if (versions != null) {
            java.util.Arrays.sort(versions);
            for (File v : versions) {
                if (new File(v, "tessdata").isDirectory()) {
                    return new File(v, "tessdata").getPath();
                }
            }
        }
        throw new IllegalStateException("no tessdata under /usr/share/tesseract-ocr (packages tesseract-ocr-eng, tesseract-ocr-chi-sim)");
    }

    /** The text lines read on [img] in [lang] (Tesseract's names, e.g. "chi_sim+eng"): each its words and its box. */
    public static synchronized List<Map<String, Object>> lines(BufferedImage img, String lang) {
        int w = img.getWidth();
        int h = img.getHeight();
        byte[] gray = new byte[w * h];
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int c = img.getRGB(x, y);
                gray[y * w + x] = (byte) (((c >> 16 & 255) * 299 + (c >> 8 & 255) * 587 + (c & 255) * 114) / 1000);
            }
        }
        TessBaseAPI api = new TessBaseAPI();
        List<Map<String, Object>> out = new ArrayList<>();
        try {
            if (api.Init(tessdata(), lang) != 0) {
                throw new IllegalStateException("Tesseract cannot start with " + lang);
            }
            api.SetImage(gray, w, h, 1, w);
            if (api.Recognize(null) != 0) {
                return out;
            }
            ResultIterator it = api.GetIterator();
            if (it == null) {
                return out;
            }
            int[] left = {0}, top = {0}, right = {0}, bottom = {0};
            do {
                BytePointer text = it.GetUTF8Text(RIL_TEXTLINE);
                if (text == null) {
                    continue;
                }
                // one space between words (the Chinese data keeps the spaces as wide as on the page)
                String words = text.getString(java.nio.charset.StandardCharsets.UTF_8).trim().replaceAll("\\s+", " ");
                text.deallocate();
                if (words.isEmpty() || !it.BoundingBox(RIL_TEXTLINE, left, top, right, bottom)) {
                    continue;
                }
                Map<String, Object> box = new LinkedHashMap<>();
                box.put("left", left[0]);
                box.put("top", top[0]);
                box.put("width", right[0] - left[0]);
                box.put("height", bottom[0] - top[0]);
                Map<String, Object> line = new LinkedHashMap<>();
                line.put("words", words);
                line.putAll(box);
                line.put("location", box);
                out.add(line);
            } while (it.Next(RIL_TEXTLINE));
            it.deallocate();
        } finally {
            api.End();
            api.deallocate();
        }
        return out;
    }
}
