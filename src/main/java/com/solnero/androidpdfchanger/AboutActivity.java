/*
 * Shows the about screen from the activity_about layout, makes the toolbar's left button close the
 * activity, and serves view lookups from a per-activity cache keyed by id.
 */
package com.solnero.androidpdfchanger;

import android.os.Bundle;
import android.view.View;

import com.solnero.androidpdfchanger.AppResources.ViewIds;
import com.solnero.androidpdfchanger.base.BaseActivity;
import com.solnero.androidpdfchanger.myview.MyToolbar;

import java.util.HashMap;

/**
 * 关于我们
 */
public final class AboutActivity extends BaseActivity{

    @Override
    protected int getLayoutId() {
        return R.layout.activity_about;
    }

    @Override
    protected String getTitleText() {
        return "关于我们页面";
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The id is looked up through the cached findView below, so the toolbar must be present in
        // activity_about or the cast result is null and setLeftButton throws.
        MyToolbar toolbar = (MyToolbar) findView(ViewIds.app_toolbar);
        toolbar.setLeftButton(v -> finish());
    }



    private HashMap viewCache2;
    @Override
    public View findView(int id) {
        // The map is created lazily on first lookup. A null result from findViewById is stored
        // too, but get then returns null again, so ids that are not found are searched again on
        // every call.
        if (this.viewCache2 == null) {
            this.viewCache2 =  new HashMap();
        }
        View view = (View)this.viewCache2.get(id);
        if (view == null) {
            view = this.findViewById(id);
            this.viewCache2.put(id, view);
        }
        return view;
    }
}
