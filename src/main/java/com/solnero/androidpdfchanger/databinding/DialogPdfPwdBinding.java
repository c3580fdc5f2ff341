/*
 * Binds the dialog_pdf_pwd layout, exposing an XEditText field, two FrameLayout areas, a
 * BgLinearLayout container and five text views as final fields. Callers either inflate a new tree
 * or pass an existing root to bind; inflate always ends in bind, so both paths share one check.
 * bind looks up the nine children one after another and builds the object only when all exist, so
 * no field is null. The first absent view stops the chain and is reported by name in a
 * NullPointerException.
 */
package com.solnero.androidpdfchanger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.solnero.androidpdfchanger.R;
import com.solnero.androidpdfchanger.ui.widget.XEditText;
import com.solnero.framework.widget.layout.BgLinearLayout;

public final class DialogPdfPwdBinding implements ViewBinding {
    public final XEditText etPwd;
    public final BgLinearLayout lyAll;
    public final FrameLayout lyConfirm;
    public final FrameLayout lyDisable;
    /**
     * Private because getRoot is its only accessor; it is typed LinearLayout to match the cast
     * bind applies.
     */
    private final LinearLayout rootView;
    public final TextView tvCancel;
    public final TextView tvConfirm;
    public final TextView tvContent;
    public final TextView tvError;
    public final TextView tvSubContent;

    private DialogPdfPwdBinding(LinearLayout rootView, XEditText etPwd, BgLinearLayout lyAll, FrameLayout lyConfirm, FrameLayout lyDisable, TextView tvCancel, TextView tvConfirm, TextView tvContent, TextView tvError, TextView tvSubContent) {
        this.rootView = rootView;
        this.etPwd = etPwd;
        this.lyAll = lyAll;
        this.lyConfirm = lyConfirm;
        this.lyDisable = lyDisable;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
        this.tvContent = tvContent;
        this.tvError = tvError;
        this.tvSubContent = tvSubContent;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static DialogPdfPwdBinding inflate(LayoutInflater inflater) {
        // Delegates with a null parent and attaching off, so the returned root is not yet in any
        // view hierarchy.
        return inflate(inflater, null, false);
    }

    public static DialogPdfPwdBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false for attachToRoot keeps the return value as the layout root rather than
        // parent. If attachToParent is true, addView runs on parent, so a null parent throws
        // there.
        View root = inflater.inflate(R.layout.dialog_pdf_pwd, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogPdfPwdBinding bind(View rootView) {
        // Each step records the ID it is about to look up. For example, if tv_error is the first
        // missing view, every earlier check passed, id equals R.id.tv_error, and only that name
        // appears in the message.
        int id = R.id.et_pwd;
        XEditText etPwd = (XEditText) rootView.findViewById(R.id.et_pwd);
        if (etPwd != null) {
            id = R.id.ly_all;
            BgLinearLayout lyAll = (BgLinearLayout) rootView.findViewById(R.id.ly_all);
            if (lyAll != null) {
                id = R.id.ly_confirm;
                FrameLayout lyConfirm = (FrameLayout) rootView.findViewById(R.id.ly_confirm);
                if (lyConfirm != null) {
                    id = R.id.ly_disable;
                    FrameLayout lyDisable = (FrameLayout) rootView.findViewById(R.id.ly_disable);
                    if (lyDisable != null) {
                        id = R.id.tv_cancel;
                        TextView tvCancel = (TextView) rootView.findViewById(R.id.tv_cancel);
                        if (tvCancel != null) {
                            id = R.id.tv_confirm;
                            TextView tvConfirm = (TextView) rootView.findViewById(R.id.tv_confirm);
                            if (tvConfirm != null) {
                                id = R.id.tv_content;
                                TextView tvContent = (TextView) rootView.findViewById(R.id.tv_content);
                                if (tvContent != null) {
                                    id = R.id.tv_error;
                                    TextView tvError = (TextView) rootView.findViewById(R.id.tv_error);
                                    if (tvError != null) {
                                        id = R.id.tv_sub_content;
                                        TextView tvSubContent = (TextView) rootView.findViewById(R.id.tv_sub_content);
                                        if (tvSubContent != null) {
                                            return new DialogPdfPwdBinding((LinearLayout) rootView, etPwd, lyAll, lyConfirm, lyDisable, tvCancel, tvConfirm, tvContent, tvError, tvSubContent);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after some lookup returned null; id then holds that view's ID, not the last
        // one in the list.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
