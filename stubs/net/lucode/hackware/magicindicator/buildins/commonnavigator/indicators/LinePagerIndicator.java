// Stand-in for MagicIndicator (hackware1993): LinePagerIndicator, a line under the current title that follows the scroll.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class LinePagerIndicator extends View implements IPagerIndicator {
    public static final int MODE_MATCH_EDGE = 0;
    public static final int MODE_WRAP_CONTENT = 1;
    public static final int MODE_EXACTLY = 2;

    private int mMode = MODE_MATCH_EDGE;
    private float mLineHeight;
    private float mLineWidth;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private List<Integer> mColors = new ArrayList<>();
    private List<Rect> mOuter = new ArrayList<>();
    private List<Rect> mContent = new ArrayList<>();
    private final RectF mLineRect = new RectF();
    private int mPosition;
    private float mOffset;

    public LinePagerIndicator(Context context) {
        super(context);
        mLineHeight = 3 * context.getResources().getDisplayMetrics().density;
        mLineWidth = 10 * context.getResources().getDisplayMetrics().density;
        mPaint.setStyle(Paint.Style.FILL);
    }

    public int getMode() {
        return mMode;
    }

    public void setMode(int mode) {
        if (mode != MODE_MATCH_EDGE && mode != MODE_WRAP_CONTENT && mode != MODE_EXACTLY) {
            throw new IllegalArgumentException("mode " + mode + " not supported.");
        }
        mMode = mode;
    }

    public float getLineHeight() {
        return mLineHeight;
    }

    public void setLineHeight(float lineHeight) {
        mLineHeight = lineHeight;
    }

    public float getLineWidth() {
        return mLineWidth;
    }

    public void setLineWidth(float lineWidth) {
        mLineWidth = lineWidth;
    }

    public List<Integer> getColors() {
        return mColors;
    }

    public void setColors(Integer... colors) {
        mColors = new ArrayList<>(Arrays.asList(colors));
        invalidate();
    }

    private float left(int i) {
        List<Rect> rects = mMode == MODE_WRAP_CONTENT ? mContent : mOuter;
        Rect r = rects.get(i);
        if (mMode == MODE_EXACTLY) return r.left + (r.width() - mLineWidth) / 2;
        return r.left;
    }

    private float right(int i) {
        List<Rect> rects = mMode == MODE_WRAP_CONTENT ? mContent : mOuter;
        Rect r = rects.get(i);
        if (mMode == MODE_EXACTLY) return r.left + (r.width() + mLineWidth) / 2;
        return r.right;
    }

    private void updateLine() {
        if (mOuter.isEmpty()) return;
        int cur = Math.min(Math.max(mPosition, 0), mOuter.size() - 1);
        int next = Math.min(cur + 1, mOuter.size() - 1);
        float l = left(cur) + (left(next) - left(cur)) * mOffset;
        float r = right(cur) + (right(next) - right(cur)) * mOffset;
        mLineRect.set(l, getHeight() - mLineHeight, r, getHeight());
        if (!mColors.isEmpty()) mPaint.setColor(mColors.get(cur % mColors.size()));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawRoundRect(mLineRect, 0, 0, mPaint);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        mPosition = position;
        mOffset = positionOffset;
        updateLine();
    }

    @Override
    public void onPageSelected(int position) {
        mPosition = position;
        mOffset = 0f;
        updateLine();
    }

    @Override
    public void onPageScrollStateChanged(int state) {}

    @Override
    public void onPositionDataProvide(List<Rect> outer, List<Rect> content) {
        mOuter = outer;
        mContent = content;
        updateLine();
    }
}
