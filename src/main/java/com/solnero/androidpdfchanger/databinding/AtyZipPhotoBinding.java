/*
 * Wraps the aty_zip_photo layout, a LinearLayout root, in eight typed view references: an export
 * ColorButton, a back ImageView, a FrameLayout bottom bar, a RecyclerView, and cancel, choose-all,
 * save and title TextViews. Callers go through one of the inflate overloads, or call bind on an
 * existing root. bind looks the views up in a fixed order and stops at the first absent id,
 * throwing a NullPointerException that names it.
 */
package com.solnero.androidpdfchanger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solnero.androidpdfchanger.R;
import com.solnero.framework.widget.ColorButton;

/**
 * Every field is final and set once in the private constructor, and only bind creates an instance.
 * Each field therefore holds a view that was present under the root when bind ran.
 */
public final class AtyZipPhotoBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ColorButton btnExport;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final FrameLayout lyBottomEdit;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvChooseAll;

    @NonNull
    public final TextView tvSave;

    @NonNull
    public final TextView tvTitle;

    private AtyZipPhotoBinding(@NonNull LinearLayout rootView, @NonNull ColorButton btnExport,
            @NonNull ImageView ivBack, @NonNull FrameLayout lyBottomEdit,
            @NonNull RecyclerView recyclerView, @NonNull TextView tvCancel,
            @NonNull TextView tvChooseAll, @NonNull TextView tvSave, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.btnExport = btnExport;
        this.ivBack = ivBack;
        this.lyBottomEdit = lyBottomEdit;
        this.recyclerView = recyclerView;
        this.tvCancel = tvCancel;
        this.tvChooseAll = tvChooseAll;
        this.tvSave = tvSave;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AtyZipPhotoBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for a detached root. Because there is no parent, the root tag's layout params
        // are dropped.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AtyZipPhotoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches directly; the optional addView afterwards gives the same result
        // while bind still receives the layout root. attachToParent true requires a non-null
        // parent.
        View root = inflater.inflate(R.layout.aty_zip_photo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AtyZipPhotoBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // Each failed lookup breaks out of this block with id still holding the id just tried. For
        // example, if tv_cancel and tv_save are both absent, the break happens while id is
        // R.id.tv_cancel, so only tv_cancel is reported.
        missingId: {
            id = R.id.btn_export;
            // A view found under btn_export that is not a ColorButton fails with
            // ClassCastException here, not with the missing-id message.
            ColorButton btnExport = rootView.findViewById(id);
            if (btnExport == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = rootView.findViewById(id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.ly_bottom_edit;
            FrameLayout lyBottomEdit = rootView.findViewById(id);
            if (lyBottomEdit == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.tv_cancel;
            TextView tvCancel = rootView.findViewById(id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_choose_all;
            TextView tvChooseAll = rootView.findViewById(id);
            if (tvChooseAll == null) {
                break missingId;
            }

            id = R.id.tv_save;
            TextView tvSave = rootView.findViewById(id);
            if (tvSave == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root must be a LinearLayout. Another root type throws ClassCastException only
            // after all eight lookups succeed.
            return new AtyZipPhotoBinding((LinearLayout) rootView, btnExport, ivBack, lyBottomEdit,
                    recyclerView, tvCancel, tvChooseAll, tvSave, tvTitle);
        }
        // The message carries the full resource name, such as one ending in id/tv_save, so the
        // failing view can be found in the layout without looking up the numeric id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
