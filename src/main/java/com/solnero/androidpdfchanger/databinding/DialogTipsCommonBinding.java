/*
 * Binds the dialog_tips_common layout, with a LinearLayout root, to a BgLinearLayout container and
 * four text views. inflate creates the tree and passes it to bind, which looks up the five
 * children in turn. It builds the binding only if every one is present, so no public field can be
 * null.
 */
package com.solnero.androidpdfchanger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.solnero.androidpdfchanger.R;
import com.solnero.framework.widget.layout.BgLinearLayout;

public final class DialogTipsCommonBinding implements ViewBinding {
    public final BgLinearLayout lyAll;
    private final LinearLayout rootView;
    public final TextView tvCancel;
    public final TextView tvConfirm;
    public final TextView tvContent;
    public final TextView tvSubContent;

    private DialogTipsCommonBinding(LinearLayout rootView, BgLinearLayout lyAll, TextView tvCancel, TextView tvConfirm, TextView tvContent, TextView tvSubContent) {
        this.rootView = rootView;
        this.lyAll = lyAll;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
        this.tvContent = tvContent;
        this.tvSubContent = tvSubContent;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static DialogTipsCommonBinding inflate(LayoutInflater inflater) {
        // No parent is given, so the root is returned unattached for the caller to place.
        return inflate(inflater, null, false);
    }

    public static DialogTipsCommonBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false for attachToRoot keeps the return value as the inflated root. When
        // attachToParent is true, the root is added to parent afterwards, so parent must not be
        // null.
        View root = inflater.inflate(R.layout.dialog_tips_common, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogTipsCommonBinding bind(View rootView) {
        // id always holds the ID of the lookup in progress. For example, with ly_all and tv_cancel
        // found and tv_confirm absent, the chain stops there and id is R.id.tv_confirm.
        int id = R.id.ly_all;
        BgLinearLayout lyAll = (BgLinearLayout) rootView.findViewById(R.id.ly_all);
        if (lyAll != null) {
            id = R.id.tv_cancel;
            TextView tvCancel = (TextView) rootView.findViewById(R.id.tv_cancel);
            if (tvCancel != null) {
                id = R.id.tv_confirm;
                TextView tvConfirm = (TextView) rootView.findViewById(R.id.tv_confirm);
                if (tvConfirm != null) {
                    id = R.id.tv_content;
                    TextView tvContent = (TextView) rootView.findViewById(R.id.tv_content);
                    if (tvContent != null) {
                        id = R.id.tv_sub_content;
                        TextView tvSubContent = (TextView) rootView.findViewById(R.id.tv_sub_content);
                        if (tvSubContent != null) {
                            // The root must be a LinearLayout for this cast to succeed.
                            return new DialogTipsCommonBinding((LinearLayout) rootView, lyAll, tvCancel, tvConfirm, tvContent, tvSubContent);
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
