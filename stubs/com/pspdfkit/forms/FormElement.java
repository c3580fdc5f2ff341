// Stand-in for PSPDFKit's com.pspdfkit.forms.FormElement (a form field of a page; the callers read its type).
package com.pspdfkit.forms;

public class FormElement {
    private final FormType type;

    public FormElement(FormType type) {
        this.type = type;
    }

    public FormType getType() {
        return type;
    }
}
