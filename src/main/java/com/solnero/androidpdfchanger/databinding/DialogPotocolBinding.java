/*
 * Binds the dialog_potocol layout to typed fields: a BgLinearLayout container, a CompoundText tips
 * view and four plain text views. inflate builds the tree and always routes through bind, which
 * checks each child in order and constructs the binding only when all six are found.
 */
package com.solnero.androidpdfchanger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.solnero.androidpdfchanger.R;
import com.solnero.framework.widget.CompoundText;
import com.solnero.framework.widget.layout.BgLinearLayout;

public final class DialogPotocolBinding implements ViewBinding {
    public final BgLinearLayout lyAll;
    private final LinearLayout rootView;
    public final TextView tvAgree;
    public final TextView tvContent;
    public final TextView tvDisagree;
    public final CompoundText tvTips;
    public final TextView tvTitle;

    private DialogPotocolBinding(LinearLayout rootView, BgLinearLayout lyAll, TextView tvAgree, TextView tvContent, TextView tvDisagree, CompoundText tvTips, TextView tvTitle) {
        this.rootView = rootView;
        this.lyAll = lyAll;
        this.tvAgree = tvAgree;
        this.tvContent = tvContent;
        this.tvDisagree = tvDisagree;
        this.tvTips = tvTips;
        this.tvTitle = tvTitle;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static DialogPotocolBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent, so the caller must attach the returned root itself.
        return inflate(inflater, null, false);
    }

    public static DialogPotocolBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the result is the layout root; the optional addView after it
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_potocol, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogPotocolBinding bind(View rootView) {
        // Lookup order is ly_all, tv_agree, tv_content, tv_disagree, tv_tips, tv_title. id tracks
        // the current step, so if tv_tips is absent the message names tv_tips, even though
        // tv_title was never checked.
        int id = R.id.ly_all;
        BgLinearLayout lyAll = (BgLinearLayout) rootView.findViewById(R.id.ly_all);
        if (lyAll != null) {
            id = R.id.tv_agree;
            TextView tvAgree = (TextView) rootView.findViewById(R.id.tv_agree);
            if (tvAgree != null) {
                id = R.id.tv_content;
                TextView tvContent = (TextView) rootView.findViewById(R.id.tv_content);
                if (tvContent != null) {
                    id = R.id.tv_disagree;
                    TextView tvDisagree = (TextView) rootView.findViewById(R.id.tv_disagree);
                    if (tvDisagree != null) {
                        id = R.id.tv_tips;
                        // The cast assumes the view at tv_tips is a CompoundText; any other type
                        // there throws ClassCastException.
                        CompoundText tvTips = (CompoundText) rootView.findViewById(R.id.tv_tips);
                        if (tvTips != null) {
                            id = R.id.tv_title;
                            TextView tvTitle = (TextView) rootView.findViewById(R.id.tv_title);
                            if (tvTitle != null) {
                                // The root cast requires a LinearLayout at the top of the layout.
                                return new DialogPotocolBinding((LinearLayout) rootView, lyAll, tvAgree, tvContent, tvDisagree, tvTips, tvTitle);
                            }
                        }
                    }
                }
            }
        }
        // The full resource name replaces the bare integer in the error text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
