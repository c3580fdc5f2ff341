/*
 * Declares the injection method that Hilt_AboutActivity reaches by casting its generated
 * component.
 */
package com.solnero.androidpdfchanger.pdfConverter.aty;

public interface AboutActivity_GeneratedInjector {
  void injectAboutActivity(AboutActivity aboutActivity);
}
