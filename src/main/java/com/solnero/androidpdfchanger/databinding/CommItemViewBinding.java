/*
 * Wraps the comm_item_view layout, a ConstraintLayout root, around a divider view, two ImageViews
 * and a title TextView. inflate builds the tree and calls bind. bind resolves cut_off_rule,
 * img_nav, item_image and item_title in that order and builds the instance, or throws a
 * NullPointerException naming the first absent id.
 */
package com.solnero.androidpdfchanger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solnero.androidpdfchanger.R;

public final class CommItemViewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Typed as plain View, so any widget with the cut_off_rule id satisfies the lookup; only a
     * missing view can fail it.
     */
    @NonNull
    public final View cutOffRule;

    @NonNull
    public final ImageView imgNav;

    @NonNull
    public final ImageView itemImage;

    @NonNull
    public final TextView itemTitle;

    private CommItemViewBinding(@NonNull ConstraintLayout rootView, @NonNull View cutOffRule,
            @NonNull ImageView imgNav, @NonNull ImageView itemImage, @NonNull TextView itemTitle) {
        this.rootView = rootView;
        this.cutOffRule = cutOffRule;
        this.imgNav = imgNav;
        this.itemImage = itemImage;
        this.itemTitle = itemTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CommItemViewBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent leaves the root detached with its XML layout params ignored.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CommItemViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the inflater returns the layout root for bind. When a parent
        // is passed, it only provides layout params unless attachToParent asks for addView, which
        // then needs a non-null parent.
        View root = inflater.inflate(R.layout.comm_item_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CommItemViewBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // If img_nav and item_title are both missing, the exit happens while id is R.id.img_nav,
        // so img_nav alone is reported.
        missingId: {
            id = R.id.cut_off_rule;
            View cutOffRule = rootView.findViewById(id);
            if (cutOffRule == null) {
                break missingId;
            }

            id = R.id.img_nav;
            ImageView imgNav = rootView.findViewById(id);
            if (imgNav == null) {
                break missingId;
            }

            id = R.id.item_image;
            ImageView itemImage = rootView.findViewById(id);
            if (itemImage == null) {
                break missingId;
            }

            id = R.id.item_title;
            TextView itemTitle = rootView.findViewById(id);
            if (itemTitle == null) {
                break missingId;
            }

            // Requires a ConstraintLayout root. Another root type throws ClassCastException here,
            // after all four lookups passed.
            return new CommItemViewBinding((ConstraintLayout) rootView, cutOffRule, imgNav, itemImage,
                    itemTitle);
        }
        // Turns the failing id into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
