// Stand-in for Huawei ML Kit document skew correction (com.huawei.hms.mlsdk.dsc): the analyzer; maps the quadrilateral of the four points onto an upright rectangle (perspective correction with Matrix.setPolyToPoly).
package com.huawei.hms.mlsdk.dsc;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Point;

import com.huawei.hmf.tasks.Task;
import com.huawei.hms.mlsdk.common.MLFrame;

import java.util.List;

public class MLDocumentSkewCorrectionAnalyzer {

    public Task<MLDocumentSkewCorrectionResult> asyncDocumentSkewCorrect(final MLFrame frame,
                                                                          final MLDocumentSkewCorrectionCoordinateInput input) {
        return Task.call(() -> correct(frame.readBitmap(), input.getPoints()));
    }

    public MLDocumentSkewCorrectionResult correct(Bitmap src, List<Point> points) {
        if (src == null || points == null || points.size() != 4) {
            return new MLDocumentSkewCorrectionResult(null, MLDocumentSkewCorrectionResult.FAILED);
        }
        // Order the corners: top-left has the smallest x+y, bottom-right the largest,
        // top-right the smallest y-x, bottom-left the largest y-x.
        Point tl = points.get(0), tr = points.get(0), br = points.get(0), bl = points.get(0);
        for (Point p : points) {
            if (p.x + p.y < tl.x + tl.y) tl = p;
            if (p.x + p.y > br.x + br.y) br = p;
            if (p.y - p.x < tr.y - tr.x) tr = p;
            if (p.y - p.x > bl.y - bl.x) bl = p;
        }
        int width = (int) Math.round(Math.max(dist(tl, tr), dist(bl, br)));
        int height = (int) Math.round(Math.max(dist(tl, bl), dist(tr, br)));
        if (width < 1 || height < 1) {
            return new MLDocumentSkewCorrectionResult(null, MLDocumentSkewCorrectionResult.FAILED);
        }
        float[] from = {tl.x, tl.y, tr.x, tr.y, br.x, br.y, bl.x, bl.y};
        float[] to = {0, 0, width, 0, width, height, 0, height};
        Matrix matrix = new Matrix();
        if (!matrix.setPolyToPoly(from, 0, to, 0, 4)) {
            return new MLDocumentSkewCorrectionResult(null, MLDocumentSkewCorrectionResult.FAILED);
        }
        Bitmap out = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(out);
        canvas.drawBitmap(src, matrix, new Paint(Paint.FILTER_BITMAP_FLAG | Paint.ANTI_ALIAS_FLAG));
        return new MLDocumentSkewCorrectionResult(out, MLDocumentSkewCorrectionResult.SUCCESS);
    }

    private static double dist(Point a, Point b) {
        return Math.hypot(a.x - b.x, a.y - b.y);
    }

    public void stop() {}
}
