// Stand-in for PSPDFKit's com.pspdfkit.listeners.OnVisibilityChangedListener (a reader panel shown or hidden).
package com.pspdfkit.listeners;

import android.view.View;

public interface OnVisibilityChangedListener {
    void onShow(View view);

    void onHide(View view);
}
