/*
 * Draws a solid divider of fixed pixel thickness after each visible row (vertical list) or column
 * (horizontal list) of a RecyclerView, and reserves matching space for it. getItemOffsets adds
 * listDividerSize to the bottom or right of every item except the adapter's last one. onDraw
 * paints rectangles into that gap, starting at each child's bottom or right edge plus its margin.
 * Orientation is checked by setOrientation during construction, and setNeedDrawLastLine decides
 * whether the last visible child also gets a painted divider.
 */
package com.solnero.androidpdfchanger.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.text.TextPaint;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

public class LinearDividerItemDecoration extends RecyclerView.ItemDecoration {

    public static final int HORIZONTAL_LIST = LinearLayout.HORIZONTAL;
    public static final int VERTICAL_LIST = LinearLayout.VERTICAL;

    /**
     * Thickness in pixels, used both as the reserved offset and as the depth of each drawn
     * rectangle.
     */
    private float listDividerSize = 2f;
    /**
     * parseColor reads this string as ARGB with zero alpha, so the first constructor's dividers
     * are invisible but still take up their space.
     */
    private int listDividerColor = Color.parseColor("#00000000");

    private int mOrientation;
    private TextPaint mTextPaint;
    private Context mContext;

    /**
     * When false, the last visible child gets no painted divider; this changes only drawing, not
     * the offsets from getItemOffsets.
     */
    private boolean needDrawLastLine = false;

    public LinearDividerItemDecoration(Context context, int orientation, int size) {
        mContext = context;
        mTextPaint = new TextPaint();
        mTextPaint.setColor(listDividerColor);
        this.listDividerSize = size;
        setOrientation(orientation);
    }

    /**
     * Same as the first constructor, but the given colour int is set on the paint before any
     * drawing.
     */
    public LinearDividerItemDecoration(Context context, int orientation, int size, int color) {
        mContext = context;
        mTextPaint = new TextPaint();
        listDividerColor = color;
        mTextPaint.setColor(listDividerColor);
        this.listDividerSize = size;
        setOrientation(orientation);
    }

    /**
     * Accepts only LinearLayout.HORIZONTAL or VERTICAL; any other value throws, which also makes
     * both constructors throw.
     */
    public void setOrientation(int orientation) {
        if (orientation == HORIZONTAL_LIST || orientation == VERTICAL_LIST) {
            mOrientation = orientation;
        } else {
            throw new IllegalArgumentException("invalid orientation");
        }
    }

    public void setNeedDrawLastLine(boolean needDrawLastLine) {
        this.needDrawLastLine = needDrawLastLine;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // ItemDecoration.onDraw runs before the children are drawn, so the rectangles sit
        // underneath the item views, in the gap reserved for them.
        super.onDraw(c, parent, state);

        if (mOrientation == HORIZONTAL_LIST) {
            drawHorizontal(c, parent);
        } else {
            drawVertical(c, parent);
        }
    }

    private void drawVertical(Canvas c, RecyclerView parent) {
        final int left = parent.getPaddingLeft();
        final int right = parent.getWidth() - parent.getPaddingRight();

        final int childCount = parent.getChildCount();
        int countNew;
        // childCount counts only laid-out children, not adapter items; with 5 visible children and
        // the flag false, dividers go under children 0 to 3, and with no children countNew is -1
        // so the loop does nothing.
        if (!needDrawLastLine){
            countNew = childCount - 1;
        }else {
            countNew = childCount;
        }
        for (int i = 0; i < countNew; i++) {
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child
                    .getLayoutParams();
            // The divider starts below the child's margin, matching the bottom offset reserved in
            // getItemOffsets.
            final float top = child.getBottom() + params.bottomMargin;
            final float bottom = top + listDividerSize;

            c.drawRect(left, top, right, bottom, mTextPaint);
        }
    }

    private void drawHorizontal(Canvas c, RecyclerView parent) {
        final int top = parent.getPaddingTop();
        final int bottom = parent.getHeight() - parent.getPaddingBottom();

        final int childCount = parent.getChildCount();
        int countNew = 0;
        if (!needDrawLastLine){
            countNew = childCount - 1;
        }else {
            countNew = childCount;
        }
        for (int i = 0; i < countNew; i++) {
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child
                    .getLayoutParams();
            // Mirror of drawVertical: the divider spans the padded height and starts after the
            // child's right margin.
            final float left = child.getRight() + params.rightMargin;
            final float right = left + listDividerSize;

            c.drawRect(left, top, right, bottom, mTextPaint);
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // Compares the adapter position, not the visible index, so only the final data item gets
        // no gap; an adapter must be set when this runs.
        if (parent.getChildAdapterPosition(view) == parent.getAdapter().getItemCount() - 1) {
            return;
        }
        if (mOrientation == VERTICAL_LIST) {
            // The cast truncates the size; since both constructors take an int size, a size of 2
            // reserves exactly 2 pixels.
            outRect.set(0, 0, 0, (int) listDividerSize);
        } else {
            outRect.set(0, 0, (int) listDividerSize, 0);
        }
    }
}
