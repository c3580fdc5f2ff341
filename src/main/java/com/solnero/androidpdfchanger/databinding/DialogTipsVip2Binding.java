/*
 * Binds the dialog_tips_vip2 layout, rooted in a LinearLayout, to a plain Button, a ColorButton, a
 * close icon, a RecyclerView and two text views. inflate builds the tree and hands it to bind,
 * which looks up the six children in order and builds the binding only when all are found. The
 * RecyclerView is exposed as found; this binding sets no adapter or layout manager on it.
 */
package com.solnero.androidpdfchanger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solnero.androidpdfchanger.R;
import com.solnero.framework.widget.ColorButton;

public final class DialogTipsVip2Binding implements ViewBinding {
    public final Button btnBuy;
    public final ColorButton btnProcess;
    public final ImageView ivClose;
    public final RecyclerView recyclerView;
    private final LinearLayout rootView;
    public final TextView tvDesc;
    public final TextView tvTitle;

    private DialogTipsVip2Binding(LinearLayout rootView, Button btnBuy, ColorButton btnProcess, ImageView ivClose, RecyclerView recyclerView, TextView tvDesc, TextView tvTitle) {
        this.rootView = rootView;
        this.btnBuy = btnBuy;
        this.btnProcess = btnProcess;
        this.ivClose = ivClose;
        this.recyclerView = recyclerView;
        this.tvDesc = tvDesc;
        this.tvTitle = tvTitle;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static DialogTipsVip2Binding inflate(LayoutInflater inflater) {
        // Null parent and no attaching: the caller receives a detached root.
        return inflate(inflater, null, false);
    }

    public static DialogTipsVip2Binding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so inflate returns the layout root. When attachToParent is true,
        // addView then requires a non-null parent.
        View root = inflater.inflate(R.layout.dialog_tips_vip2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogTipsVip2Binding bind(View rootView) {
        // id tracks each lookup. With btn_buy, btn_process and iv_close found but recyclerView
        // absent, id is R.id.recyclerView, whose name uses camel case unlike the other IDs.
        int id = R.id.btn_buy;
        Button btnBuy = (Button) rootView.findViewById(R.id.btn_buy);
        if (btnBuy != null) {
            id = R.id.btn_process;
            ColorButton btnProcess = (ColorButton) rootView.findViewById(R.id.btn_process);
            if (btnProcess != null) {
                id = R.id.iv_close;
                ImageView ivClose = (ImageView) rootView.findViewById(R.id.iv_close);
                if (ivClose != null) {
                    id = R.id.recyclerView;
                    // The cast requires a RecyclerView at this ID; a different view type throws
                    // ClassCastException.
                    RecyclerView recyclerView = (RecyclerView) rootView.findViewById(R.id.recyclerView);
                    if (recyclerView != null) {
                        id = R.id.tv_desc;
                        TextView tvDesc = (TextView) rootView.findViewById(R.id.tv_desc);
                        if (tvDesc != null) {
                            id = R.id.tv_title;
                            TextView tvTitle = (TextView) rootView.findViewById(R.id.tv_title);
                            if (tvTitle != null) {
                                return new DialogTipsVip2Binding((LinearLayout) rootView, btnBuy, btnProcess, ivClose, recyclerView, tvDesc, tvTitle);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the name of that one ID goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
