/*
 * Component entry point that Hilt_EditToolsFragment casts its generated component to for field
 * injection.
 */
package com.solnero.androidpdfchanger.pdfConverter.frag;

public interface EditToolsFragment_GeneratedInjector {
    void injectEditToolsFragment(EditToolsFragment editToolsFragment);
}
