/*
 * Draws its own text string at the right edge of a RadioButton, vertically centred, with a private
 * Paint whose size and colour come from XML attributes or defaults. onMeasure sizes the view from
 * that text's pixel bounds plus padding whenever the parent does not fix a dimension exactly.
 * onDraw paints the text over the normal button rendering using the bounds last computed.
 */
package com.solnero.androidpdfchanger.myview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.RadioButton;

import com.solnero.androidpdfchanger.AppResources.Styleables;

/**
 * RadioButton 按钮
 */
public class MyRadioButton extends RadioButton{

    //文本
    private String text;
    /**
     * 文本颜色
     */
    private int textColor;
    /**
     * 文本大小  单位（px）
     */
    private int textSize;
    /**
     * Both constructors fill text, paint and textBounds. onDraw and onMeasure
     * rely on all three.
     */
    private Paint paint;
    private Rect textBounds;

    /**
     * The code-only constructor leaves textBounds empty. The bounds are only filled once onMeasure
     * runs with a width or height mode other than EXACTLY.
     */
    public MyRadioButton(Context context) {
        super(context);
        text = "";
        textColor = Color.BLACK;
        // Converts 16sp to pixels with the display's scaled density; at a scale of 2.0 this gives
        // 32 px.
        textSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics());
        paint = new Paint();
        paint.setTextSize(textSize);
        paint.setColor(textColor);
        textBounds = new Rect();
    }

    public MyRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Indices 0, 1 and 2 are positions in the Styleables.MyRadioButton array. The text
        // attribute must be set in XML, because getString returns null when it is missing and
        // text.length() below needs a non-null string.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, Styleables.MyRadioButton);
        text = typedArray.getString(0);
        textColor = typedArray.getColor(1, Color.BLACK);
        //sp转px
        textSize = typedArray.getDimensionPixelSize(2, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics()));
        typedArray.recycle();
        //初始化画笔
        paint = new Paint();
        paint.setTextSize(textSize);
        paint.setColor(textColor);
        //矩形
        textBounds = new Rect();
        //获取text的尺寸
        paint.getTextBounds(text, 0, text.length(), textBounds);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        //在右侧画出文字，垂直居中
        canvas.drawText(text, getWidth() - textBounds.width() - 30, getHeight()/2 + textBounds.height() / 2, paint);
    }

    //测量
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        // With AT_MOST or UNSPECIFIED, the size is padding plus text bounds; for example, padding
        // 10 + 10 with a text width of 80 gives 100. The spec's limit is not applied, and
        // super.onMeasure is never called, so the size comes only from this text.
        if (widthMode != MeasureSpec.EXACTLY){
            paint.setTextSize(textSize);
            paint.getTextBounds(text, 0, text.length(), textBounds);
            width = (int) (getPaddingLeft() + textBounds.width() + getPaddingRight());
        }
        if (heightMode != MeasureSpec.EXACTLY){
            paint.setTextSize(textSize);
            paint.getTextBounds(text, 0, text.length(), textBounds);
            height = (int) (getPaddingTop() + textBounds.height() + getPaddingBottom());
        }
        setMeasuredDimension(width, height);
    }
}
