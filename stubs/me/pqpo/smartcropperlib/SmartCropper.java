// Stand-in for SmartCropper (me.pqpo.smartcropperlib): SmartCropper. scan finds the document's four corners on the bitmap's pixels (region differing from the border colour, extreme points of its largest part); crop maps them onto an upright rectangle.
package me.pqpo.smartcropperlib;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;

public final class SmartCropper {
    /** Longest side of the copy the scan works on. */
    private static final int SCAN_SIZE = 256;
    /** Colour distance (sum over R, G, B) from which a pixel counts as not background. */
    private static final int MIN_THRESHOLD = 60;
    /** The document must cover at least this share of the searched area. */
    private static final float MIN_AREA = 0.05f;

    private static volatile boolean sInitialized;

    private SmartCropper() {}

    /** The real library loads its edge model here; the pixel scan below needs none. */
    public static void init(Context context) {
        sInitialized = true;
    }

    /**
     * Corners of the document in bitmap pixels, clockwise from top-left. When no document stands
     * out from the border colour, the corners of the searched area are returned.
     *
     * @param region the part of the bitmap to search, or null for all of it
     */
    public static Point[] scan(Bitmap bitmap, Rect region) {
        Rect area = region == null ? new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight()) : new Rect(region);
        if (!area.intersect(0, 0, bitmap.getWidth(), bitmap.getHeight()) || area.width() < 4 || area.height() < 4) {
            return frame(area);
        }
        float scale = Math.min(1f, (float) SCAN_SIZE / Math.max(area.width(), area.height()));
        int w = Math.max(4, Math.round(area.width() * scale));
        int h = Math.max(4, Math.round(area.height() * scale));
        Bitmap part = Bitmap.createBitmap(bitmap, area.left, area.top, area.width(), area.height());
        Bitmap small = Bitmap.createScaledBitmap(part, w, h, true);
        int[] px = new int[w * h];
        small.getPixels(px, 0, w, 0, 0, w, h);

        // Border colour: mean of the outermost ring of pixels.
        long sr = 0, sg = 0, sb = 0;
        int n = 0;
        for (int x = 0; x < w; x++) {
            for (int y : new int[]{0, h - 1}) {
                int c = px[y * w + x];
                sr += (c >> 16) & 0xff; sg += (c >> 8) & 0xff; sb += c & 0xff; n++;
            }
        }
        for (int y = 1; y < h - 1; y++) {
            for (int x : new int[]{0, w - 1}) {
                int c = px[y * w + x];
                sr += (c >> 16) & 0xff; sg += (c >> 8) & 0xff; sb += c & 0xff; n++;
            }
        }
        int br = (int) (sr / n), bg = (int) (sg / n), bb = (int) (sb / n);

        // Spread of the border itself raises the threshold on noisy backgrounds.
        long spread = 0;
        for (int x = 0; x < w; x++) spread += dist(px[x], br, bg, bb) + dist(px[(h - 1) * w + x], br, bg, bb);
        int threshold = Math.max(MIN_THRESHOLD, (int) (3 * spread / (2L * w)));

        boolean[] fg = new boolean[w * h];
        for (int i = 0; i < px.length; i++) fg[i] = dist(px[i], br, bg, bb) > threshold;

        // Largest 4-connected region of foreground pixels.
        int[] label = new int[w * h];
        int[] queue = new int[w * h];
        int bestLabel = 0, bestSize = 0, next = 0;
        for (int start = 0; start < fg.length; start++) {
            if (!fg[start] || label[start] != 0) continue;
            next++;
            int head = 0, tail = 0;
            queue[tail++] = start;
            label[start] = next;
            while (head < tail) {
                int i = queue[head++];
                int x = i % w, y = i / w;
                if (x > 0 && fg[i - 1] && label[i - 1] == 0) { label[i - 1] = next; queue[tail++] = i - 1; }
                if (x < w - 1 && fg[i + 1] && label[i + 1] == 0) { label[i + 1] = next; queue[tail++] = i + 1; }
                if (y > 0 && fg[i - w] && label[i - w] == 0) { label[i - w] = next; queue[tail++] = i - w; }
                if (y < h - 1 && fg[i + w] && label[i + w] == 0) { label[i + w] = next; queue[tail++] = i + w; }
            }
            if (tail > bestSize) { bestSize = tail; bestLabel = next; }
        }
        if (bestSize < MIN_AREA * w * h) return frame(area);

        // Extreme points: top-left min(x+y), top-right max(x-y), bottom-right max(x+y), bottom-left max(y-x).
        int tl = -1, tr = -1, brr = -1, bl = -1;
        for (int i = 0; i < label.length; i++) {
            if (label[i] != bestLabel) continue;
            int x = i % w, y = i / w;
            if (tl < 0 || x + y < tl % w + tl / w) tl = i;
            if (tr < 0 || x - y > tr % w - tr / w) tr = i;
            if (brr < 0 || x + y > brr % w + brr / w) brr = i;
            if (bl < 0 || y - x > bl / w - bl % w) bl = i;
        }
        float sx = (float) area.width() / w, sy = (float) area.height() / h;
        return new Point[]{
                toPoint(tl, w, sx, sy, area, false, false),
                toPoint(tr, w, sx, sy, area, true, false),
                toPoint(brr, w, sx, sy, area, true, true),
                toPoint(bl, w, sx, sy, area, false, true)};
    }

    /** The bitmap inside the four points, mapped onto an upright rectangle. */
    public static Bitmap crop(Bitmap src, Point[] points) {
        if (src == null || points == null || points.length != 4) return src;
        Point tl = points[0], tr = points[1], br = points[2], bl = points[3];
        int width = (int) Math.round(Math.max(Math.hypot(tr.x - tl.x, tr.y - tl.y), Math.hypot(br.x - bl.x, br.y - bl.y)));
        int height = (int) Math.round(Math.max(Math.hypot(bl.x - tl.x, bl.y - tl.y), Math.hypot(br.x - tr.x, br.y - tr.y)));
        if (width < 1 || height < 1) return src;
        Matrix m = new Matrix();
        float[] from = {tl.x, tl.y, tr.x, tr.y, br.x, br.y, bl.x, bl.y};
        float[] to = {0, 0, width, 0, width, height, 0, height};
        if (!m.setPolyToPoly(from, 0, to, 0, 4)) return src;
        Bitmap out = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        new Canvas(out).drawBitmap(src, m, new Paint(Paint.FILTER_BITMAP_FLAG | Paint.ANTI_ALIAS_FLAG));
        return out;
    }

    private static Point toPoint(int i, int w, float sx, float sy, Rect area, boolean right, boolean bottom) {
        int x = i % w, y = i / w;
        // Outer edge of the pixel on the right/bottom side.
        int px = area.left + Math.round((x + (right ? 1 : 0)) * sx);
        int py = area.top + Math.round((y + (bottom ? 1 : 0)) * sy);
        return new Point(Math.min(px, area.right), Math.min(py, area.bottom));
    }

    private static Point[] frame(Rect r) {
        return new Point[]{new Point(r.left, r.top), new Point(r.right, r.top), new Point(r.right, r.bottom), new Point(r.left, r.bottom)};
    }

    private static int dist(int c, int r, int g, int b) {
        return Math.abs(((c >> 16) & 0xff) - r) + Math.abs(((c >> 8) & 0xff) - g) + Math.abs((c & 0xff) - b);
    }
}
