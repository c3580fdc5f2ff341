// Stand-in for PSPDFKit's com.pspdfkit.forms.FormType (the kind of a form field).
package com.pspdfkit.forms;

public enum FormType {
    SIGNATURE
}
