// Stand-in for PSPDFKit's com.pspdfkit.signatures.Signature: a drawn signature (ink lines, colour, width) that turns into an InkAnnotation.
package com.pspdfkit.signatures;

import android.graphics.PointF;
import android.os.Parcel;
import android.os.Parcelable;

import com.pspdfkit.annotations.InkAnnotation;
import com.pspdfkit.document.PdfDocument;

import java.util.ArrayList;
import java.util.List;

public class Signature implements Parcelable {
    final List<List<PointF>> lines;
    final int color;
    final float lineWidth;

    /** lines in view pixels (top-left origin). */
    public Signature(List<List<PointF>> lines, int color, float lineWidth) {
        this.lines = lines;
        this.color = color;
        this.lineWidth = lineWidth;
    }

    public List<List<PointF>> getLines() {
        return lines;
    }

    public int getColor() {
        return color;
    }

    public float getLineWidth() {
        return lineWidth;
    }

    /** An ink annotation of this signature centred on point (page points, PDF coordinates) of page pageIndex. */
    public InkAnnotation toInkAnnotation(PdfDocument document, int pageIndex, PointF point) {
        float minX = Float.MAX_VALUE, minY = Float.MAX_VALUE, maxX = -Float.MAX_VALUE, maxY = -Float.MAX_VALUE;
        for (List<PointF> line : lines) {
            for (PointF p : line) {
                minX = Math.min(minX, p.x);
                minY = Math.min(minY, p.y);
                maxX = Math.max(maxX, p.x);
                maxY = Math.max(maxY, p.y);
            }
        }
        float pageWidth = document.getPageSize(pageIndex).width;
        // the signature takes at most a third of the page width
        float w = Math.max(1f, maxX - minX);
        float scale = Math.min(1f, pageWidth / 3f / w);
        float cx = (minX + maxX) / 2f;
        float cy = (minY + maxY) / 2f;
        List<List<PointF>> out = new ArrayList<>();
        for (List<PointF> line : lines) {
            List<PointF> moved = new ArrayList<>();
            for (PointF p : line) {
                // flipped vertically: drawn top-down, placed bottom-up
                moved.add(new PointF(point.x + (p.x - cx) * scale, point.y - (p.y - cy) * scale));
            }
            out.add(moved);
        }
        InkAnnotation ink = new InkAnnotation(pageIndex);
        ink.setLines(out);
        ink.setColor(color);
        ink.setLineWidth(lineWidth * scale);
        return ink;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(color);
        dest.writeFloat(lineWidth);
        dest.writeInt(lines.size());
        for (List<PointF> line : lines) {
            dest.writeTypedList(line);
        }
    }

    public static final Creator<Signature> CREATOR = new Creator<Signature>() {
        @Override
        public Signature createFromParcel(Parcel in) {
            int color = in.readInt();
            float width = in.readFloat();
            int n = in.readInt();
            List<List<PointF>> lines = new ArrayList<>();
            for (int i = 0; i < n; i++) {
                List<PointF> line = new ArrayList<>();
                in.readTypedList(line, PointF.CREATOR);
                lines.add(line);
            }
            return new Signature(lines, color, width);
        }

        @Override
        public Signature[] newArray(int size) {
            return new Signature[size];
        }
    };
}
