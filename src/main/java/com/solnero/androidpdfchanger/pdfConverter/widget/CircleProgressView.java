/*
 * Draws a circular progress ring: a full background circle, a progress arc and a centred
 * percentage label. The constructor reads attributes once to set up the two stroke paints, the
 * text paint, an optional two-colour gradient and the starting progress. onMeasure must run before
 * onDraw, because it fits the square arc bounds inside the padding and builds the gradient shader,
 * whose span depends on the measured width. Each setter changes a paint or mProgress and calls
 * invalidate, and the animated setter drives mProgress through a ValueAnimator that redraws on
 * every frame.
 */
package com.solnero.androidpdfchanger.pdfConverter.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.OvershootInterpolator;

import androidx.core.content.ContextCompat;

import com.solnero.androidpdfchanger.R;



/**
 * 自定义圆环进度
 */

public class CircleProgressView extends View {
    private RectF mRectF;
    private Rect _rect = new Rect();
    private float _width;
    private Paint mBackPaint;
    private Paint mProgPaint;
    private Paint mTextPaint;
    /**
     * Progress scale; mProgress is read as a fraction of Max, and nothing clamps it to 0..Max.
     */
    private int Max = 100;
    private int mProgress;
    private int[] mColorArray; //进度渐变色

    public int getProgress() {
        return mProgress;
    }

    public CircleProgressView(Context context) {
        this(context, null);
    }

    public CircleProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Values come from the CircularProgressView styleable, and the array is recycled only
        // after every value has been read.
        TypedArray attr = context.obtainStyledAttributes(attrs, R.styleable.CircularProgressView);
        mBackPaint = new Paint();
        mBackPaint.setStyle(Paint.Style.STROKE);
        mBackPaint.setStrokeCap(Paint.Cap.ROUND);
        mBackPaint.setAntiAlias(true);
        mBackPaint.setDither(true);
        mBackPaint.setStrokeWidth(attr.getDimension(R.styleable.CircularProgressView_back_width, 25));
        mBackPaint.setColor(attr.getColor(R.styleable.CircularProgressView_back_color, Color.LTGRAY));

        mProgPaint = new Paint();
        mProgPaint.setStyle(Paint.Style.STROKE);
        mProgPaint.setStrokeCap(Paint.Cap.ROUND);
        mProgPaint.setAntiAlias(true);
        mProgPaint.setDither(true);
        mProgPaint.setStrokeWidth(attr.getDimension(R.styleable.CircularProgressView_progress_width, 30));
        mProgPaint.setColor(attr.getColor(R.styleable.CircularProgressView_progress_color, Color.BLUE));

        mTextPaint = new Paint();
        mTextPaint.setAntiAlias(true);
        mTextPaint.setStyle(Paint.Style.FILL);
        mTextPaint.setColor(attr.getColor(R.styleable.CircularProgressView_text_color, Color.BLUE));
        mTextPaint.setTextSize(attr.getDimension(R.styleable.CircularProgressView_text_size, 60));

        // Both gradient ends default to -1, and a gradient array is kept only when both differ
        // from -1; otherwise the progress paint's solid colour is used.
        int colorStart = attr.getColor(R.styleable.CircularProgressView_color_start, -1);
        int colorEnd = attr.getColor(R.styleable.CircularProgressView_color_end, -1);
        if (colorStart != -1 && colorEnd != -1) {
            mColorArray = new int[]{colorStart, colorEnd};
        } else {
            mColorArray = null;
        }
        int progress = attr.getInteger(R.styleable.CircularProgressView_progress, 0);
        mProgress = progress;
        attr.recycle();
    }

    @Override
    public void onDraw(Canvas canvas) {
        // The background arc sweeps the full circle. The progress arc starts at 90 degrees, the
        // bottom of the circle, and sweeps 360 * mProgress / Max in integer arithmetic, so
        // progress 37 gives 133 degrees.
        super.onDraw(canvas);

        // 画背境
        canvas.drawArc(mRectF, 0, 360, false, mBackPaint);

        // 画进度
        canvas.drawArc(mRectF, 90, 360 * mProgress / Max, false, mProgPaint);

        // Integer division truncates; with Max 100 the label equals the raw progress, so 37 gives
        // "37%".
        String text = mProgress * 100 / Max + "%";
        mTextPaint.setStrokeWidth(0);
        // Text bounds are written into the reused _rect. The left edge is half the view width
        // minus half the text width, and the baseline is half the view width plus half the text
        // height; both are measured from the width.
        mTextPaint.getTextBounds(text, 0, text.length(), _rect);
        float textX = _width / 2 - _rect.width() / 2;
        float textY = _width / 2 + _rect.height() / 2;
        canvas.drawText(text, textX, textY, mTextPaint);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        _width = getMeasuredWidth();
        int w = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
        int h = getMeasuredHeight() - getPaddingTop() - getPaddingBottom();
        // The ring is a square of the smaller padded side, shrunk by the thicker stroke because a
        // stroke is centred on the arc path; w 300, h 400 and strokes 25 and 30 give 270.
        int size = w > h ? h : w;
        float paintWidth = mBackPaint.getStrokeWidth() > mProgPaint.getStrokeWidth() ? mBackPaint.getStrokeWidth() : mProgPaint.getStrokeWidth();
        size = (int) (size - paintWidth);
        int left = LayoutOffsets.getOffset(w, size, 2, getPaddingLeft());
        int top = LayoutOffsets.getOffset(h, size, 2, getPaddingTop());
        mRectF = new RectF(left, top, left + size, top + size);
        // The gradient runs vertically from y 0 to the measured width and is rebuilt on each
        // measure.
        if (mColorArray != null && mColorArray.length > 1) {
            mProgPaint.setShader(new LinearGradient(0, 0, 0, getMeasuredWidth(), mColorArray, null, Shader.TileMode.MIRROR));
        }
    }

    public void setBackWidth(int width) {
        mBackPaint.setStrokeWidth(width);
        invalidate();
    }

    public void setBackColor(int color) {
        // Takes a colour resource id, not a colour value, as do all setProgColor overloads.
        mBackPaint.setColor(ContextCompat.getColor(getContext(), color));
        invalidate();
    }

    public void setProgWidth(int width) {
        mProgPaint.setStrokeWidth(width);
        invalidate();
    }

    /**
     * 自定义进度的色值
     *
     * @param start 开始色值
     * @param end   结束色值
     */
    public void setProgColor(int start, int end) {
        mColorArray = new int[]{ContextCompat.getColor(getContext(), start), ContextCompat.getColor(getContext(), end)};
        // Uses the current measured width, which is 0 before the first measure; onMeasure later
        // rebuilds the shader from mColorArray.
        mProgPaint.setShader(new LinearGradient(0, 0, 0, getMeasuredWidth(), mColorArray, null, Shader.TileMode.MIRROR));
        invalidate();
    }

    /**
     * 设置进度条的颜色
     *
     * @param color 进度条的颜色，注意：当使用该方法时会设置为单色
     */
    public void setProgColor(int color) {
        mProgPaint.setColor(ContextCompat.getColor(getContext(), color));
        // Clearing the shader lets the solid colour show, since a shader overrides the paint
        // colour.
        mProgPaint.setShader(null);
        invalidate();
    }

    /**
     * 自定义进度的色值
     *
     * @param colorArray 色值数组
     */
    public void setProgColor(int[] colorArray) {
        // Fewer than two colours leaves the current colour and shader untouched.
        if (colorArray == null || colorArray.length < 2) {
            return;
        }
        int[] convertColorArray = new int[colorArray.length];
        for (int i = 0; i < colorArray.length; i++) {
            convertColorArray[i] = ContextCompat.getColor(getContext(), colorArray[i]);
        }
        mColorArray = convertColorArray;
        mProgPaint.setShader(new LinearGradient(0, 0, 0, getMeasuredWidth(), mColorArray, null, Shader.TileMode.MIRROR));
        invalidate();
    }

    public void setProgress(int progress) {
        this.mProgress = progress;
        invalidate();
    }

    public void setProgress(int progress, long time) {
        // A duration of zero or less sets the value at once without animating.
        if (time <= 0) {
            setProgress(progress);
            return;
        }
        ValueAnimator ani = ValueAnimator.ofInt(mProgress, progress);
        ani.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                mProgress = (int) valueAnimator.getAnimatedValue();
                invalidate();
            }
        });
        // The overshoot interpolator carries values briefly past the target before settling, so
        // the arc and label can exceed the final progress mid-animation.
        ani.setInterpolator(new OvershootInterpolator());
        ani.setDuration(time);
        ani.start();
    }
}
