// Stand-in for Huawei ML Kit document skew correction (com.huawei.hms.mlsdk.dsc): the four corner points of the document.
package com.huawei.hms.mlsdk.dsc;

import android.graphics.Point;

import java.util.ArrayList;
import java.util.List;

public class MLDocumentSkewCorrectionCoordinateInput {
    private final List<Point> points;

    public MLDocumentSkewCorrectionCoordinateInput(List<Point> points) {
        this.points = new ArrayList<>(points);
    }

    public List<Point> getPoints() {
        return points;
    }
}
