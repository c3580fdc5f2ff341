/*
 * Binds the dialog_share_login layout, whose root is a FrameLayout, to four typed children: a
 * ColorButton, a TextView held as btnShareFile, a close icon and a BgLinearLayout container.
 * inflate feeds its root to bind, which returns a binding only once all four views are found.
 */
package com.solnero.androidpdfchanger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.solnero.androidpdfchanger.R;
import com.solnero.framework.widget.ColorButton;
import com.solnero.framework.widget.layout.BgLinearLayout;

public final class DialogShareLoginBinding implements ViewBinding {
    public final ColorButton btnLogin;
    public final TextView btnShareFile;
    public final ImageView ivClose;
    public final BgLinearLayout lyAll;
    private final FrameLayout rootView;

    private DialogShareLoginBinding(FrameLayout rootView, ColorButton btnLogin, TextView btnShareFile, ImageView ivClose, BgLinearLayout lyAll) {
        this.rootView = rootView;
        this.btnLogin = btnLogin;
        this.btnShareFile = btnShareFile;
        this.ivClose = ivClose;
        this.lyAll = lyAll;
    }

    @Override // androidx.viewbinding.ViewBinding
    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static DialogShareLoginBinding inflate(LayoutInflater inflater) {
        // Null parent: the root is returned detached and without a container's layout parameters.
        return inflate(inflater, null, false);
    }

    public static DialogShareLoginBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so inflate returns the root itself. parent is only touched when
        // attachToParent is true, and in that case it must be non-null.
        View root = inflater.inflate(R.layout.dialog_share_login, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogShareLoginBinding bind(View rootView) {
        // id follows the lookups, so a missing iv_close with both buttons present leaves id at
        // R.id.iv_close for the message.
        int id = R.id.btn_login;
        ColorButton btnLogin = (ColorButton) rootView.findViewById(R.id.btn_login);
        if (btnLogin != null) {
            id = R.id.btn_share_file;
            TextView btnShareFile = (TextView) rootView.findViewById(R.id.btn_share_file);
            if (btnShareFile != null) {
                id = R.id.iv_close;
                ImageView ivClose = (ImageView) rootView.findViewById(R.id.iv_close);
                if (ivClose != null) {
                    id = R.id.ly_all;
                    BgLinearLayout lyAll = (BgLinearLayout) rootView.findViewById(R.id.ly_all);
                    if (lyAll != null) {
                        // Casting to FrameLayout fails with ClassCastException if the layout root
                        // is another type.
                        return new DialogShareLoginBinding((FrameLayout) rootView, btnLogin, btnShareFile, ivClose, lyAll);
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
