/*
 * Opens a media picker through Matisse as soon as initView runs, offering all MIME types. When any
 * result arrives, it forwards the returned Intent to ChangerActivity as a jpg2pdf conversion task.
 * It then closes itself, so the activity only spans the trip to the picker and back.
 */
package com.solnero.androidpdfchanger;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.solnero.androidpdfchanger.base.BaseActivity;
import com.solnero.androidpdfchanger.myview.ImageSelectionListener;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;

import java.util.HashMap;

public final class Main2Activity extends BaseActivity  {

    @Override
    protected int getLayoutId() {
        return 0;
    }

    @Override
    protected String getTitleText() {
        return "";
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The 52 passed in the final call is the same number sent to ChangerActivity as the
        // requestCode extra in onActivityResult.
        Matisse.from(this)
                .choose( MimeType.allOf() )//设置可选媒体类型
                .a(true)
                .b(4)
                .c( -1 )
                .a( 0.85f )
                .a( new ImageSelectionListener() )
                .a( R.style.Matisse_Dracula ) //设置主题
                .d( 52 ); //打开
    }



    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Neither requestCode nor resultCode is checked, so any non-null data is forwarded. A null
        // result only closes the activity.
        if (data != null) {
            Intent intent = new Intent(Main2Activity.this, ChangerActivity.class);
            // The picker's whole result Intent is nested as a Parcelable extra, so the receiver
            // gets it unchanged along with the title, task type and request code.
            intent.putExtra("data", data); //图片数据
            intent.putExtra("title","其他转为PDF");
            intent.putExtra("tasktype", "jpg2pdf");
            intent.putExtra("requestCode", 52);
            startActivity(intent);
        }
        // Runs on both paths, with or without data, so this activity never stays in the back stack
        // once the picker returns.
        finish();
    }



    private HashMap viewCache7;
    @Override
    public View findView(int id) {
        // The cache works the same way as in the other activities: it is created on first use, and
        // ids that are not found are looked up again on each call.
        if (this.viewCache7 == null) {
            this.viewCache7 = new HashMap();
        }
        View view = (View)this.viewCache7.get(id);
        if (view == null) {
            view = this.findViewById(id);
            this.viewCache7.put(id, view);
        }
        return view;
    }
}
