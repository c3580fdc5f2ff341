// Stand-in for PSPDFKit's com.pspdfkit.annotations.InkAnnotation: freehand lines in page points (PDF coordinates, bottom-left origin).
package com.pspdfkit.annotations;

import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;

public class InkAnnotation extends Annotation {
    private final List<List<PointF>> lines = new ArrayList<>();
    private int color = 0xFF000000;
    private float lineWidth = 2f;

    public InkAnnotation(int pageIndex) {
        super(pageIndex);
    }

    @Override
    public AnnotationType getType() {
        return AnnotationType.INK;
    }

    public List<List<PointF>> getLines() {
        return lines;
    }

    public void setLines(List<List<PointF>> lines) {
        this.lines.clear();
        this.lines.addAll(lines);
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public float getLineWidth() {
        return lineWidth;
    }

    public void setLineWidth(float lineWidth) {
        this.lineWidth = lineWidth;
    }
}
