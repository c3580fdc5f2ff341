/*
 * Wraps the aty_zip_photo_save layout, a LinearLayout root, around two ColorButtons, a
 * RecyclerView and an XTitleBar. The inflate overloads produce the view tree and pass its root to
 * bind. bind finds each view by id in a set order and builds the instance. If any id is absent, it
 * throws a NullPointerException naming the first one it misses.
 */
package com.solnero.androidpdfchanger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solnero.androidpdfchanger.R;
import com.solnero.androidpdfchanger.ui.widget.XTitleBar;
import com.solnero.framework.widget.ColorButton;

public final class AtyZipPhotoSaveBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ColorButton btnExport;

    /**
     * Found under R.id.btnPreview, a camelCase id, while the export button uses btn_export. A
     * rename of either id in the layout has to be matched in bind.
     */
    @NonNull
    public final ColorButton btnPreview;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final XTitleBar titleBar;

    private AtyZipPhotoSaveBinding(@NonNull LinearLayout rootView, @NonNull ColorButton btnExport,
            @NonNull ColorButton btnPreview, @NonNull RecyclerView recyclerView,
            @NonNull XTitleBar titleBar) {
        this.rootView = rootView;
        this.btnExport = btnExport;
        this.btnPreview = btnPreview;
        this.recyclerView = recyclerView;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AtyZipPhotoSaveBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing no parent means the root's layout params from XML are not resolved.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AtyZipPhotoSaveBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so bind gets the layout root back. A true attachToParent
        // requires a non-null parent for addView.
        View root = inflater.inflate(R.layout.aty_zip_photo_save, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AtyZipPhotoSaveBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // Order matters for the error text. With btnPreview and titleBar both absent, the block
        // exits while id is R.id.btnPreview, and only that id is reported.
        missingId: {
            id = R.id.btn_export;
            ColorButton btnExport = rootView.findViewById(id);
            if (btnExport == null) {
                break missingId;
            }

            id = R.id.btnPreview;
            ColorButton btnPreview = rootView.findViewById(id);
            if (btnPreview == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.titleBar;
            XTitleBar titleBar = rootView.findViewById(id);
            if (titleBar == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws ClassCastException after all
            // four lookups have passed.
            return new AtyZipPhotoSaveBinding((LinearLayout) rootView, btnExport, btnPreview,
                    recyclerView, titleBar);
        }
        // Resolves the failing int id to its full package:id/name form for a readable message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
