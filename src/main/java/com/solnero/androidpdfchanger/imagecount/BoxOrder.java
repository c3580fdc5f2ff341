package com.solnero.androidpdfchanger.imagecount;

import java.util.Comparator;

/**
 * The order in which detected boxes are kept when they overlap: the higher score first.
 */
public final class BoxOrder {
    private BoxOrder() {
    }

    public static final Comparator<ScanCounter.DetectedBox> comparator =
            (a, b) -> Float.compare(b.ocrStep, a.ocrStep);
}
