// Stand-in for SmartCropper (me.pqpo.smartcropperlib.view): CropImageView, an image view with four draggable crop corners (bitmap pixels), crop and 90° turns.
package me.pqpo.smartcropperlib.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

import me.pqpo.smartcropperlib.SmartCropper;

public class CropImageView extends AppCompatImageView {
    private Bitmap mBitmap;
    private Point[] mCropPoints;
    private int mDragIndex = -1;
    private final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mPointPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mTouchRadius;

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CropImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setScaleType(ScaleType.FIT_CENTER);
        float d = context.getResources().getDisplayMetrics().density;
        mTouchRadius = 24 * d;
        mLinePaint.setColor(0xFF00FFFF);
        mLinePaint.setStyle(Paint.Style.STROKE);
        mLinePaint.setStrokeWidth(2 * d);
        mPointPaint.setColor(0xFF00FFFF);
        mPointPaint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        super.setImageBitmap(bm);
        mBitmap = bm;
        invalidate();
    }

    public Bitmap getBitmap() {
        return mBitmap;
    }

    public void setCropPoints(Point[] cropPoints) {
        if (mBitmap == null || cropPoints == null || cropPoints.length != 4) return;
        Point[] copy = new Point[4];
        for (int i = 0; i < 4; i++) {
            Point p = cropPoints[i] == null ? new Point(0, 0) : cropPoints[i];
            copy[i] = new Point(clamp(p.x, mBitmap.getWidth()), clamp(p.y, mBitmap.getHeight()));
        }
        mCropPoints = copy;
        invalidate();
    }

    /** The crop corners, null until set (a new bitmap keeps the corners set before). */
    public Point[] getCropPoints() {
        if (mCropPoints == null) return null;
        Point[] copy = new Point[4];
        for (int i = 0; i < 4; i++) copy[i] = new Point(mCropPoints[i]);
        return copy;
    }

    public void setFullImgCrop() {
        if (mBitmap != null) setCropPoints(fullPoints(mBitmap));
    }

    /** The bitmap inside the crop corners, straightened. */
    public Bitmap crop() {
        return SmartCropper.crop(mBitmap, mCropPoints);
    }

    /** Turns the image a quarter left (counter-clockwise), with its crop corners. */
    public void rotateLeft() {
        rotate(-90);
    }

    /** Turns the image a quarter right (clockwise), with its crop corners. */
    public void rotateRight() {
        rotate(90);
    }

    private void rotate(int degrees) {
        if (mBitmap == null) return;
        int w = mBitmap.getWidth(), h = mBitmap.getHeight();
        Matrix m = new Matrix();
        m.postRotate(degrees);
        Bitmap turned = Bitmap.createBitmap(mBitmap, 0, 0, w, h, m, true);
        Point[] old = mCropPoints;
        super.setImageBitmap(turned);
        mBitmap = turned;
        if (old == null) {
            mCropPoints = fullPoints(turned);
        } else {
            Point[] moved = new Point[4];
            for (int i = 0; i < 4; i++) {
                Point p = old[i];
                moved[i] = degrees > 0 ? new Point(h - p.y, p.x) : new Point(p.y, w - p.x);
            }
            // Keep the order clockwise from top-left after the turn.
            Point[] ordered = new Point[4];
            for (int i = 0; i < 4; i++) ordered[i] = moved[(i + (degrees > 0 ? 3 : 1)) % 4];
            mCropPoints = ordered;
        }
        invalidate();
    }

    private float[] toView(Point[] pts) {
        float[] xy = new float[pts.length * 2];
        for (int i = 0; i < pts.length; i++) {
            xy[2 * i] = pts[i].x;
            xy[2 * i + 1] = pts[i].y;
        }
        getImageMatrix().mapPoints(xy);
        for (int i = 0; i < pts.length; i++) {
            xy[2 * i] += getPaddingLeft();
            xy[2 * i + 1] += getPaddingTop();
        }
        return xy;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mCropPoints == null) return;
        float[] xy = toView(mCropPoints);
        Path path = new Path();
        path.moveTo(xy[0], xy[1]);
        for (int i = 1; i < 4; i++) path.lineTo(xy[2 * i], xy[2 * i + 1]);
        path.close();
        canvas.drawPath(path, mLinePaint);
        onDrawCropPoint(canvas);
    }

    protected void onDrawCropPoint(Canvas canvas) {
        if (mCropPoints == null) return;
        float[] xy = toView(mCropPoints);
        float r = mTouchRadius / 2;
        for (int i = 0; i < 4; i++) canvas.drawCircle(xy[2 * i], xy[2 * i + 1], r, mPointPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mCropPoints == null || mBitmap == null || event == null) return super.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN: {
                float[] xy = toView(mCropPoints);
                mDragIndex = -1;
                float best = mTouchRadius * mTouchRadius;
                for (int i = 0; i < 4; i++) {
                    float dx = xy[2 * i] - event.getX(), dy = xy[2 * i + 1] - event.getY();
                    if (dx * dx + dy * dy <= best) {
                        best = dx * dx + dy * dy;
                        mDragIndex = i;
                    }
                }
                return mDragIndex >= 0;
            }
            case MotionEvent.ACTION_MOVE: {
                if (mDragIndex < 0) return false;
                Matrix inverse = new Matrix();
                if (!getImageMatrix().invert(inverse)) return false;
                float[] p = {event.getX() - getPaddingLeft(), event.getY() - getPaddingTop()};
                inverse.mapPoints(p);
                mCropPoints[mDragIndex] = new Point(clamp(Math.round(p[0]), mBitmap.getWidth()),
                        clamp(Math.round(p[1]), mBitmap.getHeight()));
                invalidate();
                return true;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {
                boolean was = mDragIndex >= 0;
                mDragIndex = -1;
                return was;
            }
            default:
                return mDragIndex >= 0;
        }
    }

    private static int clamp(int v, int max) {
        return Math.max(0, Math.min(v, max));
    }

    private static Point[] fullPoints(Bitmap bm) {
        int w = bm.getWidth(), h = bm.getHeight();
        return new Point[]{new Point(0, 0), new Point(w, 0), new Point(w, h), new Point(0, h)};
    }
}
