/*
 * Wraps the bga_pp_al_photo_picker_preview layout, a RelativeLayout root, around a submit TextView
 * and a title TextView. inflate creates the tree and calls bind. bind finds the submit view first,
 * then the title, and throws a NullPointerException naming the first id that is absent.
 */
package com.solnero.androidpdfchanger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solnero.androidpdfchanger.R;

public final class BgaPpAlPhotoPickerPreviewBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView tvPhotoPickerPreviewSubmit;

    @NonNull
    public final TextView tvPhotoPickerPreviewTitle;

    private BgaPpAlPhotoPickerPreviewBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView tvPhotoPickerPreviewSubmit,
            @NonNull TextView tvPhotoPickerPreviewTitle) {
        this.rootView = rootView;
        this.tvPhotoPickerPreviewSubmit = tvPhotoPickerPreviewSubmit;
        this.tvPhotoPickerPreviewTitle = tvPhotoPickerPreviewTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BgaPpAlPhotoPickerPreviewBinding inflate(@NonNull LayoutInflater inflater) {
        // The root comes back detached; with no parent, its layout_* attributes from XML are
        // dropped.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BgaPpAlPhotoPickerPreviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches, so its return value is the layout root that bind expects.
        // When attachToParent is true, parent must be non-null for addView.
        View root = inflater.inflate(R.layout.bga_pp_al_photo_picker_preview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BgaPpAlPhotoPickerPreviewBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // Because submit is looked up first, a layout missing both views reports
        // tv_photo_picker_preview_submit, never the title.
        missingId: {
            id = R.id.tv_photo_picker_preview_submit;
            // A view under this id that is not a TextView makes the typed findViewById throw
            // ClassCastException.
            TextView tvPhotoPickerPreviewSubmit = rootView.findViewById(id);
            if (tvPhotoPickerPreviewSubmit == null) {
                break missingId;
            }

            id = R.id.tv_photo_picker_preview_title;
            TextView tvPhotoPickerPreviewTitle = rootView.findViewById(id);
            if (tvPhotoPickerPreviewTitle == null) {
                break missingId;
            }

            // The layout root must be a RelativeLayout. Any other type throws ClassCastException
            // at this cast, after both lookups succeeded.
            return new BgaPpAlPhotoPickerPreviewBinding((RelativeLayout) rootView,
                    tvPhotoPickerPreviewSubmit, tvPhotoPickerPreviewTitle);
        }
        // getResourceName yields a package:id/entry string, so the message identifies the view by
        // name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
