/*
 * A pager tab title that, on top of the inherited colour blending, scales between mMinScale and
 * full size as a page scrolls in or out, and switches to bold sans-serif when selected.
 */
package com.solnero.androidpdfchanger.ui.widget;

import android.content.Context;
import android.graphics.Typeface;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

public class ScaleTransitionPagerTitleView extends ColorTransitionPagerTitleView {
    /**
     * The default of 1.0 gives no scaling until setMinScale is called.
     */
    private float mMinScale = 1.0f;

    public ScaleTransitionPagerTitleView(Context context) {
        super(context);
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        super.onEnter(index, totalCount, enterPercent, leftToRight);
        // Linear from mMinScale at enterPercent 0 to 1 at enterPercent 1; with mMinScale 0.8 and
        // enterPercent 0.5, the scale is 0.9.
        setScaleX(mMinScale + (1.0f - mMinScale) * enterPercent);
        setScaleY(mMinScale + (1.0f - mMinScale) * enterPercent);
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        super.onLeave(index, totalCount, leavePercent, leftToRight);
        // Reverse of onEnter: 1 at leavePercent 0, down to mMinScale at leavePercent 1.
        setScaleX(1.0f + (mMinScale - 1.0f) * leavePercent);
        setScaleY(1.0f + (mMinScale - 1.0f) * leavePercent);
    }


    public float getMinScale() {
        return mMinScale;
    }

    public void setMinScale(float minScale) {
        this.mMinScale = minScale;
    }

    //选中的时候回调
    @Override
    public void onSelected(int index, int totalCount) {
        // Uses the inherited selected colour directly, without calling super.
        setTextColor(mSelectedColor);
        setTypeface(Typeface.SANS_SERIF, Typeface.BOLD);
    }

    @Override
    public void onDeselected(int index, int totalCount) {  //取消选中的时候回调
        setTextColor(mNormalColor);
        setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL);
    }
}
