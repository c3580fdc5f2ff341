// Stand-in for PSPDFKit's com.pspdfkit.ui.special_mode.manager.FormManager (the form field click listener).
package com.pspdfkit.ui.special_mode.manager;

import com.pspdfkit.forms.FormElement;

public interface FormManager {
    interface OnFormElementClickedListener {
        boolean isFormElementClickable(FormElement formElement);

        boolean onFormElementClicked(FormElement formElement);
    }
}
