// Stand-in for PictureSelector 2.x (com.luck.picture.lib.widget.longimage): SubsamplingScaleImageView, shows a long image decoded at a sample size that fits the screen width, scrolled vertically.
package com.luck.picture.lib.widget.longimage;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import java.io.InputStream;

public class SubsamplingScaleImageView extends AppCompatImageView {
    public static final int ORIENTATION_0 = 0;
    public static final int SCALE_TYPE_CENTER_INSIDE = 1;
    public static final int SCALE_TYPE_CENTER_CROP = 2;
    public static final int ZOOM_FOCUS_FIXED = 1;
    public static final int ZOOM_FOCUS_CENTER = 2;

    private boolean quickScaleEnabled;
    private boolean zoomEnabled = true;
    private int doubleTapZoomDuration = 500;
    private int minimumScaleType = SCALE_TYPE_CENTER_INSIDE;
    private int doubleTapZoomStyle = ZOOM_FOCUS_FIXED;

    public SubsamplingScaleImageView(Context context) {
        this(context, null);
    }

    public SubsamplingScaleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_START);
        setAdjustViewBounds(true);
    }

    public void setQuickScaleEnabled(boolean enabled) { quickScaleEnabled = enabled; }

    public void setZoomEnabled(boolean enabled) { zoomEnabled = enabled; }

    public void setDoubleTapZoomDuration(int durationMs) { doubleTapZoomDuration = durationMs; }

    public void setMinimumScaleType(int scaleType) {
        minimumScaleType = scaleType;
        setScaleType(scaleType == SCALE_TYPE_CENTER_CROP ? ScaleType.CENTER_CROP : ScaleType.FIT_START);
    }

    public void setDoubleTapZoomStyle(int style) { doubleTapZoomStyle = style; }

    public void setImage(ImageSource source, ImageViewState state) {
        Bitmap bm = decode(source);
        setImageBitmap(bm);
    }

    private Bitmap decode(ImageSource source) {
        if (source == null || source.getUri() == null) return null;
        int target = getResources().getDisplayMetrics().widthPixels;
        try {
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            try (InputStream in = getContext().getContentResolver().openInputStream(source.getUri())) {
                BitmapFactory.decodeStream(in, null, bounds);
            }
            BitmapFactory.Options o = new BitmapFactory.Options();
            o.inSampleSize = 1;
            while (target > 0 && bounds.outWidth / (o.inSampleSize * 2) >= target) o.inSampleSize *= 2;
            try (InputStream in = getContext().getContentResolver().openInputStream(source.getUri())) {
                return BitmapFactory.decodeStream(in, null, o);
            }
        } catch (Exception e) {
            return null;
        }
    }
}
