/*
 * Wraps the aty_voice_translate layout in typed fields. Both inflate overloads hand the inflated
 * root to bind. bind finds a toolbar include, a MagicIndicator and an XViewPager under that root.
 * It then builds the instance, or throws a NullPointerException that names the first id it could
 * not find. The toolbar include gets its own CommonToolbarBinding, so its inner Toolbar and title
 * are reached through layoutToolbar.
 */
package com.solnero.androidpdfchanger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solnero.androidpdfchanger.R;
import com.solnero.framework.widget.XViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class AtyVoiceTranslateBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Nested binding over the included toolbar, whose root is the view found under
     * R.id.layout_toolbar.
     */
    @NonNull
    public final CommonToolbarBinding layoutToolbar;

    @NonNull
    public final MagicIndicator tabLayout;

    @NonNull
    public final XViewPager viewPager;

    private AtyVoiceTranslateBinding(@NonNull LinearLayout rootView,
            @NonNull CommonToolbarBinding layoutToolbar, @NonNull MagicIndicator tabLayout,
            @NonNull XViewPager viewPager) {
        this.rootView = rootView;
        this.layoutToolbar = layoutToolbar;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AtyVoiceTranslateBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater has no container to build layout params from, so the
        // root's layout_* attributes are ignored until a caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AtyVoiceTranslateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so inflate returns the layout's own root for bind to cast.
        // parent only supplies layout params. When attachToParent is true, parent must be non-null
        // or addView throws.
        View root = inflater.inflate(R.layout.aty_voice_translate, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AtyVoiceTranslateBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.layout_toolbar;
            View layoutToolbar = rootView.findViewById(id);
            if (layoutToolbar == null) {
                break missingId;
            }
            // The nested bind runs before tabLayout and viewPager are checked. A view missing
            // inside the toolbar layout is therefore reported first, by that binding's own
            // exception.
            CommonToolbarBinding binding_layoutToolbar = CommonToolbarBinding.bind(layoutToolbar);

            id = R.id.tabLayout;
            MagicIndicator tabLayout = rootView.findViewById(id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.viewPager;
            XViewPager viewPager = rootView.findViewById(id);
            if (viewPager == null) {
                break missingId;
            }

            // The layout root must be a LinearLayout. Any other root fails here with
            // ClassCastException, even when all three ids were found.
            return new AtyVoiceTranslateBinding((LinearLayout) rootView, binding_layoutToolbar,
                    tabLayout, viewPager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
