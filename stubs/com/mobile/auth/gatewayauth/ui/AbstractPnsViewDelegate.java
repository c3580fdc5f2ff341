// Stand-in for Aliyun number auth (com.mobile.auth.gatewayauth.ui): AbstractPnsViewDelegate, binds the custom part of the login page.
package com.mobile.auth.gatewayauth.ui;

import android.content.Context;
import android.view.View;

public abstract class AbstractPnsViewDelegate {
    private View mRootView;

    public abstract void onViewCreated(View view);

    /** Called with the inflated custom layout. */
    public void attach(View rootView) {
        mRootView = rootView;
        onViewCreated(rootView);
    }

    public View getRootView() {
        return mRootView;
    }

    public Context getContext() {
        return mRootView == null ? null : mRootView.getContext();
    }

    public <T extends View> T findViewById(int id) {
        return mRootView == null ? null : mRootView.findViewById(id);
    }
}
