// Stand-in for PSPDFKit's com.pspdfkit.configuration.forms.SignaturePickerOrientation (orientation of the signature picker).
package com.pspdfkit.configuration.forms;

public enum SignaturePickerOrientation {
    LOCKED_LANDSCAPE
}
