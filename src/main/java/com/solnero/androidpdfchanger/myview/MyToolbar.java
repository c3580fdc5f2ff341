/*
 * Extends AppBarLayout with a fixed toolbar layout holding a left image, a title, a right image
 * and right text, and configures them from XML attributes. All of the setup happens in the
 * two-argument constructor; the one-argument constructor leaves every child field null, so only
 * XML-inflated instances can use the accessors and setters. Screens attach click handlers through
 * setLeftButton, setRightButton and setRightText. setup() adds the status bar height to the top
 * padding.
 */
package com.solnero.androidpdfchanger.myview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.design.widget.AppBarLayout;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.solnero.androidpdfchanger.AppResources.Styleables;
import com.solnero.androidpdfchanger.R;

/**
 * 自定义 toolbar
 */
public class MyToolbar extends AppBarLayout{

    private ImageView rightImage; //右边图片
    private ImageView leftImage; //左边图片
    private TextView titleText; //标题
    private TextView rightText; //右边btn
    private Toolbar toolbar;//toolbar


    /**
     * Skips inflation, so every child-view field stays null.
     */
    public MyToolbar(Context context) {
        super(context);
    }

    public MyToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflating with this view as the root attaches the layout's children under it, which is
        // why the findViewById calls that follow can find them.
        inflate(context, R.layout.toolbar_layout, this);
        rightImage = findViewById(R.id.right_image);
        leftImage = findViewById(R.id.left_image);
        titleText = findViewById(R.id.app_title);
        rightText = findViewById(R.id.right_text);
        toolbar = findViewById(R.id.toolbar);

        //获取属性
        TypedArray typedArray = context.obtainStyledAttributes(attrs, Styleables.MyToolbar);
        //右边文字
        String rightText = typedArray.getString(4);
        //标题
        String title_text = typedArray.getString(0);
        //是否隐藏左边图片
        Boolean leftTextVisibility = typedArray.getBoolean(2, false);
        //左边图片
        Drawable leftImg = typedArray.getDrawable(1);
        //获取右边的图片
        Drawable rightImg = typedArray.getDrawable(3);
        //获取背景
        Drawable background = typedArray.getDrawable(5);
        //当不穿右边的图片时，隐藏右边图片
        if (rightImg == null){
            // A view collapsed with GONE here is never made visible again by this class. A later
            // setRightImage or setRight_text on such a toolbar leaves that view hidden.
            this.rightImage.setVisibility(View.GONE);
        }
        //右边按钮
        if (rightText == null){
            this.rightText.setVisibility(View.GONE);
        }
        //设置右边图片
        this.rightImage.setImageDrawable(rightImg);
        //设置背景
        this.toolbar.setBackground(background);
        // Without a custom left image, the built-in ico_fanhui drawable is used.
        if (leftImg == null){
            leftImage.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ico_fanhui));
        }else {
            leftImage.setImageDrawable(leftImg);
        }
        //设置左边按钮不可见
        if (leftTextVisibility){
            this.leftImage.setImageDrawable(null);
        }
        titleText.setText(title_text);
        //设置右边文字
        this.rightText.setText(rightText);
        typedArray.recycle();
    }

    public ImageView getRightImage() {
        return this.rightImage;
    }

    public TextView getRightText() {
        return this.rightText;
    }

    public String getRight_text() {
        return this.rightText.getText().toString();
    }

    public int getStatusBarHeight() {
        // Looks up the platform's status_bar_height dimension by name. An identifier of 0 means it
        // was not found, and 0 is returned.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            return getResources().getDimensionPixelSize(resourceId);
        }
        return 0;
    }

    public Toolbar getToolbar() {
        return this.toolbar;
    }

    public void setApp_title(String textTitle) {
        this.titleText.setText(textTitle);
    }

    public void setLeftButton( OnClickListener listener) {
        leftImage.setOnClickListener(listener);
    }

    public void setRightButton(OnClickListener listener) {
        this.rightImage.setOnClickListener(listener);
    }

    public void setRightImage(Drawable drawable) {
        this.rightImage.setImageDrawable(drawable);
    }

    public void setRightText( OnClickListener listener) {
        this.rightText.setOnClickListener(listener);
    }

    public void setRight_text( String text) {
        this.rightText.setText(text);
    }


    public void setup() {
        int statusBarHeight;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            statusBarHeight = getStatusBarHeight();
        } else {
            statusBarHeight = 0;
        }
        // Adds to the current top padding rather than replacing it, so each call grows it again.
        // With padding 0 and a 72 px status bar, one call gives 72 and a second gives 144.
        setPadding(getPaddingLeft(), getPaddingTop() + statusBarHeight, getPaddingRight(), getPaddingBottom());
    }
}
