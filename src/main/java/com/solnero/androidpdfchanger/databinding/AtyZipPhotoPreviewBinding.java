/*
 * Wraps the aty_zip_photo_preview layout, a LinearLayout root, around an XTitleBar, a number
 * TextView and an XViewPager. inflate creates the view tree and defers to bind. bind checks the
 * title bar, then the number text, then the pager, and throws a NullPointerException naming the
 * first that is absent. It returns an instance only when all three are present.
 */
package com.solnero.androidpdfchanger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solnero.androidpdfchanger.R;
import com.solnero.androidpdfchanger.ui.widget.XTitleBar;
import com.solnero.framework.widget.XViewPager;

public final class AtyZipPhotoPreviewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final XTitleBar titleBar;

    @NonNull
    public final TextView tvNumber;

    @NonNull
    public final XViewPager viewPager;

    private AtyZipPhotoPreviewBinding(@NonNull LinearLayout rootView,
            @NonNull XTitleBar titleBar, @NonNull TextView tvNumber,
            @NonNull XViewPager viewPager) {
        this.rootView = rootView;
        this.titleBar = titleBar;
        this.tvNumber = tvNumber;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AtyZipPhotoPreviewBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent leaves the root detached, and its layout_* attributes are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AtyZipPhotoPreviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached so that bind always receives the layout's own root.
        // attachToParent true needs a non-null parent, or addView throws.
        View root = inflater.inflate(R.layout.aty_zip_photo_preview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AtyZipPhotoPreviewBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // Lookups run in field order. With both tv_number and viewPager missing, id is
        // R.id.tv_number when the block is left, so the message names only tv_number.
        missingId: {
            id = R.id.titleBar;
            XTitleBar titleBar = rootView.findViewById(id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.tv_number;
            TextView tvNumber = rootView.findViewById(id);
            if (tvNumber == null) {
                break missingId;
            }

            id = R.id.viewPager;
            XViewPager viewPager = rootView.findViewById(id);
            if (viewPager == null) {
                break missingId;
            }

            // Requires a LinearLayout root. This cast is reached only after every lookup
            // succeeded, so a wrong root type throws ClassCastException rather than the missing-id
            // exception.
            return new AtyZipPhotoPreviewBinding((LinearLayout) rootView, titleBar, tvNumber,
                    viewPager);
        }
        // getResourceName turns the int id into its package:id/entry name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
