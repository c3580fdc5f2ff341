/*
 * Wraps the common_toolbar2 layout, whose root is itself an AppBarLayout holding a Toolbar and a
 * title TextView. It is created through inflate, or through bind on an included view, as
 * AtyWebBinding does for its layout_toolbar. bind casts the root first, then finds toolbar and
 * tv_title, and throws a NullPointerException naming the first id it cannot find.
 */
package com.solnero.androidpdfchanger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.solnero.androidpdfchanger.R;

public final class CommonToolbar2Binding implements ViewBinding {
    @NonNull
    private final AppBarLayout rootView;

    /**
     * The same object as rootView: bind passes the cast root for both, so this is a public handle
     * on the root AppBarLayout.
     */
    @NonNull
    public final AppBarLayout lyToolbar;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tvTitle;

    private CommonToolbar2Binding(@NonNull AppBarLayout rootView,
            @NonNull AppBarLayout lyToolbar, @NonNull Toolbar toolbar, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.lyToolbar = lyToolbar;
        this.toolbar = toolbar;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public AppBarLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CommonToolbar2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CommonToolbar2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so that bind receives the AppBarLayout root. attachToParent true
        // requires a non-null parent.
        View root = inflater.inflate(R.layout.common_toolbar2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CommonToolbar2Binding bind(@NonNull View rootView) {
        // This cast runs before any lookup. A root that is not an AppBarLayout throws
        // ClassCastException even when toolbar and tv_title are both present.
        AppBarLayout lyToolbar = (AppBarLayout) rootView;

        int id;
        // With toolbar and tv_title both missing, id is R.id.toolbar at the break, so only toolbar
        // is named.
        missingId: {
            id = R.id.toolbar;
            Toolbar toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            return new CommonToolbar2Binding((AppBarLayout) rootView, lyToolbar, toolbar, tvTitle);
        }
        // The resource name, in package:id/entry form, goes into the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
