/*
 * Wraps the aty_web layout, whose root is a CoordinatorLayout, in typed fields: a
 * CommonToolbar2Binding, a ProgressBar and a LollipopFixedWebView. The inflate overloads inflate
 * the layout and pass its root to bind. bind resolves the three ids in a fixed order and either
 * builds the instance or throws a NullPointerException naming the first id it did not find.
 */
package com.solnero.androidpdfchanger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.solnero.androidpdfchanger.R;
import com.solnero.framework.widget.LollipopFixedWebView;

public final class AtyWebBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final CommonToolbar2Binding layoutToolbar;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final LollipopFixedWebView webView;

    private AtyWebBinding(@NonNull CoordinatorLayout rootView,
            @NonNull CommonToolbar2Binding layoutToolbar, @NonNull ProgressBar progressBar,
            @NonNull LollipopFixedWebView webView) {
        this.rootView = rootView;
        this.layoutToolbar = layoutToolbar;
        this.progressBar = progressBar;
        this.webView = webView;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AtyWebBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the returned root is detached and its layout_* attributes are not
        // resolved against any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AtyWebBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // In both cases the returned binding's root is the inflated layout, never the parent. When
        // attachToParent is true, a null parent makes addView throw.
        View root = inflater.inflate(R.layout.aty_web, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AtyWebBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.layout_toolbar;
            View layoutToolbar = rootView.findViewById(id);
            if (layoutToolbar == null) {
                break missingId;
            }
            // The include's root must be an AppBarLayout or the nested bind throws
            // ClassCastException. If its toolbar or title is absent, the message names that inner
            // id rather than layout_toolbar.
            CommonToolbar2Binding binding_layoutToolbar = CommonToolbar2Binding.bind(layoutToolbar);

            id = R.id.progressBar;
            // The generic findViewById takes its type from the target. A view with this id but
            // another type raises ClassCastException instead of returning null.
            ProgressBar progressBar = rootView.findViewById(id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.webView;
            LollipopFixedWebView webView = rootView.findViewById(id);
            if (webView == null) {
                break missingId;
            }

            return new AtyWebBinding((CoordinatorLayout) rootView, binding_layoutToolbar, progressBar,
                    webView);
        }
        // getResourceName returns the full package:type/entry name. For example, when the progress
        // bar is the first absent view, the message ends in id/progressBar.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
