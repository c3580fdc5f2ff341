/*
 * Binds the dialog_tips_single layout, whose root is a RelativeLayout, to one confirm TextView and
 * two content text views. bind checks the three children in order and builds the binding only when
 * all exist.
 */
package com.solnero.androidpdfchanger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.solnero.androidpdfchanger.R;

public final class DialogTipsSingleBinding implements ViewBinding {
    public final TextView btnConfirm;
    private final RelativeLayout rootView;
    public final TextView tvContent;
    public final TextView tvSubContent;

    private DialogTipsSingleBinding(RelativeLayout rootView, TextView btnConfirm, TextView tvContent, TextView tvSubContent) {
        this.rootView = rootView;
        this.btnConfirm = btnConfirm;
        this.tvContent = tvContent;
        this.tvSubContent = tvSubContent;
    }

    @Override // androidx.viewbinding.ViewBinding
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static DialogTipsSingleBinding inflate(LayoutInflater inflater) {
        // Delegates with a null parent, leaving the root detached.
        return inflate(inflater, null, false);
    }

    public static DialogTipsSingleBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false so the layout root is returned; a true attachToParent
        // then needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.dialog_tips_single, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogTipsSingleBinding bind(View rootView) {
        // id is advanced before each lookup, so if only tv_sub_content is absent, id is
        // R.id.tv_sub_content when the chain ends.
        int id = R.id.btn_confirm;
        TextView btnConfirm = (TextView) rootView.findViewById(R.id.btn_confirm);
        if (btnConfirm != null) {
            id = R.id.tv_content;
            TextView tvContent = (TextView) rootView.findViewById(R.id.tv_content);
            if (tvContent != null) {
                id = R.id.tv_sub_content;
                TextView tvSubContent = (TextView) rootView.findViewById(R.id.tv_sub_content);
                if (tvSubContent != null) {
                    // The root is cast to RelativeLayout, matching getRoot; any other root type
                    // throws ClassCastException.
                    return new DialogTipsSingleBinding((RelativeLayout) rootView, btnConfirm, tvContent, tvSubContent);
                }
            }
        }
        // Reports the failing view by resource name rather than by integer ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
